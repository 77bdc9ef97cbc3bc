/*
 * Records integer change notifications as Callback3 events: SinkAdapter turns each onChanged call
 * into an Event tied to the current sink and the recorder's shared EventBuffer. The sink is read
 * at call time, so changes arriving while currentSink is null are dropped.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class ChangeRecorder {
	public final EventBuffer buffer;

	public Callback3 currentSink;

	public final Scope scope;

	public final Function1<IntChangeListener, UnitObject> onEvent;

	public ChangeRecorder() {
		// Leaves both the scope and the event callback null.
		this(null, null);
	}

	public ChangeRecorder(final Scope scope, final Function1<? super IntChangeListener, UnitObject> function1) {
		this.scope = scope;
		this.onEvent = (Function1<IntChangeListener, UnitObject>) function1;
		buffer = new EventBuffer();
	}

	public final class SinkAdapter implements IntChangeListener {
		public final ArrayList<Callback3.Event> items = new ArrayList<>();

		public SinkAdapter() {
		}

		@Override
		public final void onChanged(final int n) {
			long value = Defaults.value;
			Callback3 sink = currentSink;
			if (sink != null) {
				items.add(sink.new Event(n, value, buffer));
			}
		}
	}

	public interface Listener {
		void cancel();

		void onDone();
	}
}
