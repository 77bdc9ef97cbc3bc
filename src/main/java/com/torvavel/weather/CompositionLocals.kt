package com.torvavel.weather

object CompositionLocals {
    @JvmStatic
    fun mergeProviders(
        providers: Array<out ProvidedValue<*>>,
        parentScope: LocalValueMap,
        parentLifecycle: LocalValueMap,
    ): LocalValueMap {
        val builder = LocalValueHashMap.Builder(LocalValueHashMap.EMPTY)
        for (i in providers.indices) {
            @Suppress("UNCHECKED_CAST")
            val provider = providers[i] as ProvidedValue<Any?>
            val local = provider.source
            // An invalid provider is used only when the parent scope lacks the local, so it does
            // not override an inherited value.
            if (provider.isValid || !parentScope.containsKey(local)) {
                builder.put(local, local.valueSource(provider, parentLifecycle[local]))
            }
        }
        return builder.build()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentValue(
        map: LocalValueMap,
        local: FlowProvider<T>,
    ): T {
        val stored = map[local as FlowProvider<Any?>]
        // A missing or null entry falls back to the local's shared flow.
        val finalConverter = stored ?: local.getSharedFlow()
        return (finalConverter as Converter<Any?>).convert(map) as T
    }
}
