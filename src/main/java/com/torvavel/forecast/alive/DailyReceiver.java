/*
 * Declares a final receiver that inherits all of its behaviour from AliveReceiver unchanged.
 */
package com.torvavel.forecast.alive;

import keepalive.AliveReceiver;

public final class DailyReceiver extends AliveReceiver {
}
