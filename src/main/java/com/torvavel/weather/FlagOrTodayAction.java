/*
 * Acts as a one-argument function whose behavior is fixed by mode. Mode 0 sets options on a
 * kotlinx JsonBuilder and returns the unit instance. Any other mode treats the argument as a
 * millisecond timestamp and returns whether it falls today.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import android.text.format.DateUtils;

public final class FlagOrTodayAction implements Function1 {

    public final int mode;

    public FlagOrTodayAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object subject) {
        switch (mode) {
            case 0:
                kotlinx.serialization.json.JsonBuilder receiver = (kotlinx.serialization.json.JsonBuilder) subject;
                // With lenient parsing, unknown keys skipped and invalid values coerced to
                // defaults, the built Json accepts loosely formed input.
                receiver.setLenient(true);
                receiver.setIgnoreUnknownKeys(true);
                receiver.setCoerceInputValues(true);
                return UnitObject.INSTANCE;
            default:
                // Subject must be a Long; DateUtils.isToday checks it against the current date in
                // the device's time zone.
                return Boolean.valueOf(
                        DateUtils.isToday(
                                ((Long) subject).longValue()));
        }
    }
}
