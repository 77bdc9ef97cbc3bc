/*
 * Error type for unimplemented operations, carrying either a fixed default message or one passed
 * by the caller.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
        Intrinsics.checkNotNullParameter("An operation is not implemented.", "message");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
