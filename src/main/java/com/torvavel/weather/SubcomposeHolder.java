/*
 * Holds the slot table that links a subcompose layout to its Composition, reached through three
 * Function2 actions. MeasureAction attaches the holder by taking or creating the composition's
 * table and syncing its reuse policy. SetContextAction and SubcomposeAction then read that table
 * through getState, so they throw until MeasureAction has run. The reuse policy is fixed at
 * construction and is Default.INSTANCE when none is given.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubcomposeHolder {
    public SubcomposeSlotTable state;
    public final LayoutPolicy slotReusePolicy;
    public final MeasureAction measureAction;
    public final SetContextAction setContextAction;
    public final SubcomposeAction subcomposeAction;

    public interface SubcomposeController {
        void dispose();
        int getSlotCount();
        void measure(int i, long j);
        void setCallback(TraversalVisitor visitor);
    }

    public final SubcomposeSlotTable getState() {
        // state stays null until MeasureAction runs, so an earlier call throws
        // IllegalArgumentException.
        SubcomposeSlotTable table = this.state;
        if (table == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return table;
    }

    public SubcomposeHolder() {
        this(Default.INSTANCE);
    }

    public SubcomposeHolder(LayoutPolicy layoutPolicy) {
        this.slotReusePolicy = layoutPolicy;
        this.measureAction = new MeasureAction();
        this.setContextAction = new SetContextAction();
        this.subcomposeAction = new SubcomposeAction();
    }

    /* Attaches the slot table of the given root to this holder and applies the reuse policy. */
    public final class MeasureAction extends Lambda implements Function2 {
        public MeasureAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composition composition = (Composition) obj;
            SubcomposeHolder subcomposeHolder = (SubcomposeHolder) obj2;
            SubcomposeSlotTable table = composition.subcomposeState;
            SubcomposeHolder holder = SubcomposeHolder.this;
            // A composition keeps one table: an existing table is reused, and only a missing one
            // is created with this holder's policy.
            if (table == null) {
                table = new SubcomposeSlotTable(composition, holder.slotReusePolicy);
                composition.subcomposeState = table;
            }
            holder.state = table;
            // ensureConsistent runs on every attach, before the policy check.
            holder.getState().ensureConsistent();
            SubcomposeSlotTable current = holder.getState();
            LayoutPolicy currentPolicy = current.reusePolicy;
            LayoutPolicy policy = holder.slotReusePolicy;
            // The policies are compared by reference, so a different object triggers the update
            // even if it is equal. The table then takes this holder's policy, refreshes its slots
            // with false and invalidates the nodes under its root.
            if (currentPolicy != policy) {
                current.reusePolicy = policy;
                current.refreshSlots(false);
                Composition.invalidateNodes(current.root, false, 7);
            }
            return UnitObject.INSTANCE;
        }
    }

    public final class SetContextAction extends Lambda implements Function2 {
        public SetContextAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composition composition = (Composition) obj;
            Context2 context = (Context2) obj2;
            // The context is stored on the attached table rather than on the holder, so it travels
            // with the composition's table.
            SubcomposeHolder.this.getState().compositionContext = context;
            return UnitObject.INSTANCE;
        }
    }

    public final class SubcomposeAction extends Lambda implements Function2 {
        public SubcomposeAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composition composition = (Composition) obj;
            Function2 function2 = (Function2) obj2;
            SubcomposeSlotTable table = SubcomposeHolder.this.getState();
            // The content lambda is wrapped, together with the attached table, in a Subcompose
            // before it is set as the composition's content.
            composition.setContent(new Subcompose(table, function2));
            return UnitObject.INSTANCE;
        }
    }
}
