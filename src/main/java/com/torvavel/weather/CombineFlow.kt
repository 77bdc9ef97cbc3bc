/*
 * Collection is handed to CoroutineRunner.launch with the wrapped flows.
 */
package com.torvavel.weather

/**
 * 组合三个流的最新值，经变换后发射给下游。
 */
class CombineFlow(
    private val f : Array<Collector<Any?>>,
    private val t : suspend (Any?, Any?, Any?) -> Any?
) : Collector<Any?> {

    override suspend fun collect(collector: SuspendConsumer) {
        // The transform reads only array slots 0 to 2, passes them to t, and forwards its result.
        CoroutineRunner.launch(collector, Sentinels.arrayFactory,
            transform = { consumer, array ->
                consumer.consume(t(array[0], array[1], array[2]))
            },
            flows = f)
    }
}
