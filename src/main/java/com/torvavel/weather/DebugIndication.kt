/*
 * Draws a translucent black overlay on top of content while an element is pressed, hovered or
 * focused. The singleton factory creates one node for each interaction stream. When the node
 * attaches, it starts a coroutine that streams every interaction into InteractionStateCollector,
 * which sets the node's three flags. Drawing reads only those flags.
 */
package com.torvavel.weather

import kotlinx.coroutines.launch

object DebugIndication : IndicationFactory {

    class DebugIndicationInstance(val interactionSource: InteractionStream) : UiModifier.Node(), DrawNode {

        var isPressed = false
        var isHovered = false
        var isFocused = false

        override fun NodeDrawScope.drawIndication() {
            drawContent()
            // Press takes precedence: alpha 0.3 while pressed, 0.1 while hovered or focused but
            // not pressed, no overlay otherwise.
            when {
                isPressed -> {
                    val y = ColorValues.copy(ColorValues.Black, 0.3f)
                    DrawHelper.drawRect(this, y, drawSize(), 122)
                }
                isHovered||isFocused -> {
                    val y = ColorValues.copy(ColorValues.Black, 0.1f)
                    DrawHelper.drawRect(this, y, drawSize(), 122)
                }
            }
        }

        override fun onAttach() {
            scope().launch {
                // The counters are fresh on each attach, so counts start at zero every time.
                val pressed = ElementCounter()
                val hovered = ElementCounter()
                val focused = ElementCounter()
                val interactions = interactionSource.interactions()
                interactions.collect(InteractionStateCollector(pressed, hovered, focused, indication = this@DebugIndicationInstance))
            }
        }

        override fun onDetach() {
        }
    }

    /**
     * Identity equality paired with a constant hash is consistent, because the object has only one
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        return (other === this)
    }

    override fun hashCode(): Int {
        return -1
    }

    override fun onComplete(interactionSource: InteractionStream): DebugIndicationInstance {
        return DebugIndicationInstance(interactionSource)
    }

    // Opens and closes an empty composer group.
    override fun compose(composer: GroupComposer) {
        composer.startGroup(1257603829)
        composer.endGroup()
    }

}
