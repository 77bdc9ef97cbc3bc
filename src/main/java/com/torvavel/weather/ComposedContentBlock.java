/*
 * Composable lambda that runs a subcomposition slot's content only while the slot's active state
 * is true, and deactivates the group when it is false.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposedContentBlock extends Lambda implements Function2 {
    public final SubcomposeState.SlotState state;
    public final Function2<i5, Integer, UnitObject> content;

    public ComposedContentBlock(SubcomposeState.SlotState slotState, Function2<? super i5, ? super Integer, UnitObject> block) {
        super(2);
        this.state = slotState;
        this.content = (Function2<i5, Integer, UnitObject>) block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i5 composer = (i5) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped unless the low two bits of the flags differ from 2; bit 0 is passed
        // on separately.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            Boolean bool = (Boolean) this.state.activeState.getValue();
            boolean booleanValue = bool;
            composer.openGroup(bool);
            boolean changed = composer.hasChanged(booleanValue);
            if (booleanValue) {
                // The slot content is always invoked with flags 0.
                Integer integer = 0;
                this.content.invoke(composer, integer);
            } else {
                // When inactive, the result of hasChanged on the active flag goes to deactivate.
                composer.deactivate(changed);
            }
            composer.closeGroup();
        } else {
            composer.skipGroup();
        }
        return UnitObject.INSTANCE;
    }
}
