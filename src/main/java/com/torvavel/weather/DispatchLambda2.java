/*
 * One-argument Kotlin function whose behaviour is chosen by kind. Kind 0 wraps the stored payload
 * in a ViewStateHolder and ignores the argument; any other kind writes the payload into the
 * argument event and returns UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final Object payload;

    public DispatchLambda2(final Object payload, final int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {
        Object payload = this.payload;
        int kind = this.kind;
        switch (kind) {
            case 0: return new ViewStateHolder((ViewState)payload);
            default:
                // The argument must be an Event2 and the payload a String, or these casts throw
                // ClassCastException; the text is stored as a one-element list under
                // EventKeys.TEXT.
                final Event2 event = (Event2)o;
                final String text = (String)payload;
                PrefProperty<Object>[] properties = EventDispatcher.properties;
                event.set(EventKeys.TEXT, WeatherHelper.singletonListOf(text));
                return UnitObject.INSTANCE;
        }
    }
}
