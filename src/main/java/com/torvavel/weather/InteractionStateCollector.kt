/*
 * Turns interaction events into per-kind counts. Each start event adds one and each end event
 * subtracts one. A flag is true while its count is positive, so overlapping interactions keep the
 * state until all of them end.
 */
package com.torvavel.weather

class InteractionStateCollector(
    val pressed: ElementCounter,
    val hovered: ElementCounter,
    val focused: ElementCounter,
    val indication: DebugIndication.DebugIndicationInstance
) : SuspendConsumer<AdTag> {
    override suspend fun consume(value: AdTag) {
        // Event types not listed here leave the counts unchanged, but the flags are still
        // recomputed.
        when (value) {
            is NoOpImpl -> pressed.count++
            is PressRelease -> pressed.count--
            is PressCancel -> pressed.count--
            is EmptyServiceMarker -> hovered.count++
            is NoOpImpl2 -> hovered.count--
            is FocusEnter -> focused.count++
            is FocusExit -> focused.count--
        }
        // Example: press, press, release gives a count of 2 then 1, so isPressed stays true and
        // nothing changes.
        val pressedNow = pressed.count > 0
        val hoveredNow = hovered.count > 0
        val focusedNow = focused.count > 0
        var hasState = false
        if (indication.isPressed != pressedNow) {
            indication.isPressed = pressedNow
            hasState = true
        }
        if (indication.isHovered != hoveredNow) {
            indication.isHovered = hoveredNow
            hasState = true
        }
        if (indication.isFocused != focusedNow) {
            indication.isFocused = focusedNow
            hasState = true
        }
        // finishIfNeeded is called only when at least one flag changed.
        if (hasState) {
            CompletionHelper.finishIfNeeded(indication)
        }
    }
}
