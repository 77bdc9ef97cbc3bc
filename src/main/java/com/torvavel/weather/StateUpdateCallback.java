/*
 * Two-argument callback taking an int and a Session. It acts only when the registry's channel does
 * not contain the session's key, and always returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateCallback extends Lambda implements Function2 {
    public final SessionRegistry session;
    public final SessionStateHolder holder;

    public StateUpdateCallback(SessionRegistry sessionRegistry, SessionStateHolder sessionStateHolder) {
        super(2);
        this.session = sessionRegistry;
        this.holder = sessionStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Session session = (Session) obj2;
        if (!this.session.channel.contains(session.key)) {
            SessionStateHolder sessionStateHolder = this.holder;
            sessionStateHolder.applyUpdate(intValue, session);
            // Emitting after applyUpdate means observers of updates see the state already changed.
            sessionStateHolder.updates.emit(UnitObject.INSTANCE);
        }
        return UnitObject.INSTANCE;
    }
}
