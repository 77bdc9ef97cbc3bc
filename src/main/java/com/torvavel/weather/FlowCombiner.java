/*
 * Combines two flows into one. Collecting it builds a CombinedCollector from the stored combiner
 * and hands it, both source flows and the downstream collector to CoroutineRunner.launch.
 */
package com.torvavel.weather;

public final class FlowCombiner implements Sl {
    public final Sl first;
    public final Sl second;
    public final AdLikeCombiner combiner;

    public FlowCombiner(Sl flow, Sl flow2, AdLikeCombiner function3) {
        this.first = flow;
        this.second = flow2;
        this.combiner = function3;
    }

    @Override
    public final Object KeS(SuspendConsumer flowCollector, Q7 continuation) {
        Sl[] flowArray = new Sl[]{this.first, this.second};
        CombinedCollector combinedCollector = new CombinedCollector(this.combiner, null);
        Object result = CoroutineRunner.launch(continuation, flowCollector, Sentinels.UNDEFINED, combinedCollector, flowArray);
        // The suspension marker is passed through so the caller suspends; any other outcome is
        // reported as Unit.
        return result == L8.COROUTINE_SUSPENDED ? result : UnitObject.INSTANCE;
    }
}
