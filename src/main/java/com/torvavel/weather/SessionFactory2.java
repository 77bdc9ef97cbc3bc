/*
 * Stores a composition, a channel and an ArrayDeque2, and builds sessions from them. Each
 * createSession call returns a new Session that shares the stored channel and composition, with
 * fresh default SessionParams and the boolean flag set to false.
 */
package com.torvavel.weather;

public final class SessionFactory2 {
    public final Composition scope;
    public final Channel channel;
    public final ArrayDeque2 logger;
    public final ListenerList<ResultCallback9> listeners;

    public SessionFactory2(Composition composition, Channel channel, ArrayDeque2 arrayDeque2) {
        this.scope = composition;
        this.channel = channel;
        this.logger = arrayDeque2;
        this.listeners = new ListenerList<>(2);
    }

    public final Session createSession() {
        SessionParams sessionParams = new SessionParams();
        return new Session(this.channel, false, this.scope, sessionParams);
    }
}
