/*
 * Base for an activity-result contract: a subclass turns an input into a launch Intent, then
 * parses the returned result code and Intent into an output. getSynchronousResult checks only the
 * context and returns null unless a subclass overrides it to supply an ImmediateResult.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ResultContract<I, O> {
    public static final class ImmediateResult<T> {
        public final Serializable value;

        public ImmediateResult(Serializable value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(Context context, I input);

    public ImmediateResult<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);
}
