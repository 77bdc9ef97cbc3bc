/*
 * Starts LazyListAnimator's animated scroll to the given item and offset, adapting this scrolling
 * scope together with the fragment state and passing the state's communicator.
 */
package com.torvavel.weather

internal suspend fun ScrollingScope.animateScrollToItem(state: FragmentState, index: Int, scrollOffset: Int) {
    val scope = ScrollScopeAdapter(this, state)
    val communicator =
        state.lazyStateDelegate.value.communicator
    LazyListAnimator.animateScrollToItem(
        scope,
        index,
        scrollOffset,
        100,
        communicator,
    )
}
