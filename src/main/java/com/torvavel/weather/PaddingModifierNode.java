/*
 * Layout modifier that pads its child by insets. When modifier locals are read, it combines the
 * inherited insets with its own scope into two states: one used for measuring, the other returned
 * as its content under INSETS_KEY. Measuring shrinks the constraints by the layout insets,
 * measures the child, then sizes itself to the child plus those insets and places the child at the
 * left and top offsets. Equality and hash depend only on scope, so two nodes with equal scopes
 * compare equal whatever their states hold.
 */
package com.torvavel.weather;

public final class PaddingModifierNode implements LayoutModifierElement, EventListener2, KeyedItem<InsetsValues> {
    public final LazyValue contentState;
    public final LazyValue layoutState;
    public final PaddingInsets scope;

    public PaddingModifierNode(PaddingInsets scope) {
        this.scope = scope;
        // Both states start as the bare scope and are replaced on each onEvent, so reads before
        // then see only this node's own insets.
        this.layoutState = StateFactory.mutableStateOf(scope);
        this.contentState = StateFactory.mutableStateOf(scope);
    }

    @Override
    public final InsetsValues getContent() {
        return (InsetsValues) this.contentState.getValue();
    }

    @Override
    public final boolean all(UnaryFunction predicate) {
        return AdUtils.testPredicate(this, predicate);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof PaddingModifierNode && Checks.areEqual(((PaddingModifierNode) object).scope, this.scope));
    }

    @Override
    public final ProducerWrapper<InsetsValues> getKey() {
        return InsetsLocals.INSETS_KEY;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public final Object foldIn(BinaryFunction operation, Object initial) {
        // Folding hands this single node to the operation together with the accumulated value.
        return operation.invoke(initial, this);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ModifierCombiner.combine(this, other);
    }

    @Override
    public final void onEvent(ModifierLocalReader reader) {
        InsetsValues insets = (InsetsValues) reader.read(InsetsLocals.INSETS_KEY);
        PaddingInsets scope = this.scope;
        // Scope and the read insets are passed in opposite orders to the two wrappers, one per
        // state.
        this.layoutState.setValue(new LayoutInsets(scope, insets));
        this.contentState.setValue(new ContentInsets(insets, scope));
    }

    // Measures the child inside the insets, then sizes the layout to include them.
    @Override
    public final ContentFunction measure(LayoutDirectionProvider measureScope, MeasurableItem measurable, long constraints) {
        ValueHolder layoutHolder = this.layoutState;
        // Left and right are queried with the layout direction while top and bottom are not.
        int left = ((InsetsValues) layoutHolder.getValue()).getLeft(measureScope, measureScope.getLayoutDirection());
        int top = ((InsetsValues) layoutHolder.getValue()).getTop(measureScope);
        int horizontal = ((InsetsValues) layoutHolder.getValue()).getRight(measureScope, measureScope.getLayoutDirection()) + left;
        int vertical = ((InsetsValues) layoutHolder.getValue()).getBottom(measureScope) + top;
        // With left 8, right 8, top 4 and bottom 4, horizontal is 16 and vertical is 8; the child
        // is measured with constraints shrunk by those amounts, and a 100 by 50 child gives a 116
        // by 58 layout, clamped to the original constraints.
        PlacedItem placeable = measurable.measure(ConstraintsUtils.offset(-horizontal, -vertical, constraints));
        int width = ConstraintsUtils.constrainWidth(placeable.width + horizontal, constraints);
        return measureScope.layout(width, ConstraintsUtils.constrainHeight(placeable.height + vertical, constraints), EmptyMapHolder.INSTANCE, new ItemUpdateLambda(placeable, left, top));
    }
}
