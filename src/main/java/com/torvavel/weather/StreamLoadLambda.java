/*
 * One-argument lambda whose branch field picks what invoke does with its four captured objects,
 * each cast to the type that branch expects. Branch 0 installs a new Callback3 as the controller's
 * current sink and returns a FlowWrapper over that controller; any other branch loads an
 * InputStream into an SvgaCache, using label and extra as strings and scope as the widget manager.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.io.InputStream;

public final class StreamLoadLambda extends Lambda implements Function1 {

	public final int branch;
    public final Object target;
    public final Object label;
    public final Object scope;
    public final Object extra;

	public StreamLoadLambda(
		final Object target,
		final Object label,
        final Object scope,
        final Object extra,
        final int branch) {
		super(1);
		this.branch = branch;
		    this.target = target;
            this.label = label;
            this.scope = scope;
            this.extra = extra;
	}

@Override
public Object invoke(final Object p1) {
	switch(branch) {

	case 0:
		final EventData event = (EventData) p1;
        final StreamConfig callback = (StreamConfig) extra;
        final ChannelOwner channelOwner = (ChannelOwner) label;
        final SubcomposeHolder binding = (SubcomposeHolder) scope;
        final AnimationController controller = (AnimationController) target;
        final Callback3 callback_ = new Callback3(channelOwner, binding, callback);
        controller.currentSink = callback_;
        return  new FlowWrapper(controller);


	default:
		InputStream it = (InputStream) p1;
        // A null stream throws here, so load is never reached with null.
        Intrinsics.checkNotNullParameter(it, "it");
        final WidgetUpdateManager manager = (WidgetUpdateManager) scope;
        ((SvgaCache) target).load(it, (String) label, manager, false, (String) extra);
        return UnitObject.INSTANCE;
		    }
		}
}
