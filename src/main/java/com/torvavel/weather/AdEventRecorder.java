package com.torvavel.weather;

/**
 * Records an ad event (Coordinator.settings): its name, its kind (ad event codes such as 6 error, 7 request,
 * 8 click, 9 close, 10 revenue, 11 show, or an analytics level) and its parameters, in the event log.
 */
public final class AdEventRecorder {
    public final void recordEvent(String name, int kind, DefaultingMap params) {
        EventLogger2.getInstance().logEvent(name, EventLevels.getDescription(kind), EventLevels.getTag(kind), params);
    }
}
