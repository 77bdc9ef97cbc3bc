/*
 * Maps a state argument to a result by checking whether the owner's current state is the stored
 * target instance: the same instance gives null, anything else gives conditionFalse.
 */
package com.torvavel.weather;

public final class ConditionalMapper extends BaseState.Mapper {
    public final Owner owner;
    public final ActiveJobHolder target;

    public ConditionalMapper(ComponentScope componentScope, Owner owner, ActiveJobHolder activeJobHolder) {
        super(componentScope);
        this.owner = owner;
        this.target = activeJobHolder;
    }

    @Override
    public final ProxyHolder apply(Object o) {
        BaseState state = (BaseState) o;
        return owner.currentState() == target ? null : AlertIconMapper.conditionFalse;
    }
}
