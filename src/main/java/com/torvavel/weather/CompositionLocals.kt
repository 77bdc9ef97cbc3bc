/*
 * Merges provided composition-local values into a new value map and reads a local's current value
 * from such a map, using Compose runtime internals reached by suppressing visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.torvavel.weather

import androidx.compose.runtime.CompositionLocal as FlowProvider
import androidx.compose.runtime.PersistentCompositionLocalMap as LocalValueMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State as Converter
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap as LocalValueHashMap

object CompositionLocals {
    @JvmStatic
    fun mergeProviders(
        providers: Array<out ProvidedValue<*>>,
        parentScope: LocalValueMap,
        parentLifecycle: LocalValueMap,
    ): LocalValueMap {
        // Starts empty, so the result holds only entries from providers, never copies of
        // parentScope's entries.
        val builder = LocalValueHashMap.Builder(LocalValueHashMap.Empty)
        for (i in providers.indices) {
            @Suppress("UNCHECKED_CAST")
            val provider = providers[i] as ProvidedValue<Any?>
            val local = provider.compositionLocal
            // A non-overriding provider is skipped if parentScope already has its local; a later
            // duplicate in the array replaces an earlier one.
            if (provider.canOverride || !parentScope.containsKey(local)) {
                builder.put(local, local.updatedStateOf(provider.value, parentLifecycle[local]))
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
        // A local missing from the map falls back to its default value holder.
        val finalConverter = stored ?: local.defaultValueHolder
        return (finalConverter as Converter<Any?>).value as T
    }
}
