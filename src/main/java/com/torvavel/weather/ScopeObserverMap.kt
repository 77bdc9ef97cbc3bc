/*
 * Keeps a two-way index between observed scopes and their dependencies; remove takes a scope's
 * entry out of scopesByObserver and then, for each dependency it held, drops from observersByScope
 * the observers belonging to that scope.
 */
package com.torvavel.weather

class ScopeObserverMap {
    val observersByScope = MutableScopedMap<Any, Any>()
    val scopesByObserver = MutableScopedMap<Any, Any>()

    fun remove(scope: ObservedScope) {
        val removed = scopesByObserver.remove(scope)
        // Null means the scope had no recorded dependencies, so neither map changes.
        if (removed != null) {
            // A key maps either to a single value or to a list of values
            if (removed is MutableValueList<*>) {
                val content = removed.content
                val size = removed.size
                for (i in 0 until size) {
                    val dependency = content[i]
                    observersByScope.removeValueIf(dependency as ScopeDependency) { (it as ScopedObserver).scope == scope }
                }
            } else {
                observersByScope.removeValueIf(removed as ScopeDependency) { (it as ScopedObserver).scope == scope }
            }
        }
    }
}
