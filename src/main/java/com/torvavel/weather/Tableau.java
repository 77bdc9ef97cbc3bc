/*
 * Goal row for a linear solver. It holds a growable list of SolverVariable items, each with a
 * nine-slot values array. add appends an item and marks it inGoal; remove deletes it by shifting
 * later entries down. pickPivot returns the item whose values are lexicographically smallest and
 * negative, reading slot 8 first. addRow substitutes another row into this goal and drops
 * variables whose values all become zero. The cursor field is one shared view that these methods
 * point at each variable in turn.
 */
package com.torvavel.weather;

import java.util.Arrays;

public final class Tableau extends ArrayRow {
    public SolverVariable[] sortedItems;
    /**
     * Count of live entries at the front of items; slots at or past size hold stale references.
     */
    public int size;
    public SolverVariable[] items;
    public Cursor2 cursor;

    public Tableau(ViewBindingHolder viewBindingHolder) {
        super(viewBindingHolder);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Appends without checking for duplicates, doubles items when full, then flags the variable
     * inGoal and links it to this row through addToTableau. For example, a fifth add to items of
     * length 4 copies them into length 8.
     */
    public final void add(SolverVariable solverVariable) {
        int length = this.items.length;
        int newSize = this.size + 1;
        if (newSize > length) {
            SolverVariable[] oldItems = this.items;
            this.items = Arrays.copyOf(oldItems, oldItems.length * 2);
            SolverVariable[] grownItems = this.items;
            this.sortedItems = Arrays.copyOf(grownItems, grownItems.length * 2);
        }
        SolverVariable[] currentItems = this.items;
        int index = this.size;
        int count = index + 1;
        this.size = count;
        currentItems[index] = solverVariable;
        if (count <= 1 || currentItems[index].id <= solverVariable.id) {
            solverVariable.inGoal = true;
            solverVariable.addToTableau(this);
            return;
        }
        int sortCount;
        int copyIndex = 0;
        while (true) {
            sortCount = this.size;
            if (copyIndex >= sortCount) {
                break;
            }
            this.sortedItems[copyIndex] = this.items[copyIndex];
            copyIndex++;
        }
        Arrays.sort(this.sortedItems, 0, sortCount, new ByValueComparator());
        for (int restoreIndex = 0; restoreIndex < this.size; restoreIndex++) {
            this.items[restoreIndex] = this.sortedItems[restoreIndex];
        }
        solverVariable.inGoal = true;
        solverVariable.addToTableau(this);
    }

    /**
     * Searches by identity and removes only the first match. Later entries shift left, size drops
     * and inGoal is cleared. For example, removing b from [a, b, c] leaves [a, c, c] with size 2.
     * An absent variable changes nothing.
     */
    public final void remove(SolverVariable solverVariable) {
        int index = 0;
        while (true) {
            int count = this.size;
            if (index >= count) {
                return;
            }
            if (this.items[index] == solverVariable) {
                while (index < count - 1) {
                    SolverVariable[] currentItems = this.items;
                    int next = index + 1;
                    currentItems[index] = currentItems[next];
                    index = next;
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
            index++;
        }
    }

    /**
     * excluded is indexed by variable id, so its length must exceed every id. An item becomes the
     * first pick only if its highest nonzero slot is negative. After that, an item replaces the
     * pick when it is smaller at the first differing slot from 8 down. Example: slot 8 = -1 beats
     * slot 8 = 0 with slot 7 = -2, because slot 8 is compared first. Returns null when no item
     * qualifies.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] excluded) {
        boolean better;
        int chosen = -1;
        for (int index = 0; index < this.size; index++) {
            SolverVariable[] currentItems = this.items;
            SolverVariable candidate = currentItems[index];
            if (!excluded[candidate.id]) {
                Cursor2 cursor = this.cursor;
                cursor.variable = candidate;
                if (chosen == -1) {
                    int slot = 8;
                    while (true) {
                        better = false;
                        // Every slot was zero, so an all-zero variable is never the first pick.
                        if (slot < 0) {
                            break;
                        }
                        float value = cursor.variable.values[slot];
                        if (value > 0.0f) {
                            break;
                        } else if (value < 0.0f) {
                            better = true;
                            break;
                        } else {
                            slot--;
                        }
                    }
                    if (better) {
                        chosen = index;
                    }
                } else {
                    SolverVariable current = currentItems[chosen];
                    int slot = 8;
                    better = false;
                    // The first differing slot, from the highest down, decides
                    while (slot >= 0) {
                        float[] currentValues = current.values;
                        float currentValue = currentValues[slot];
                        float candidateValue = cursor.variable.values[slot];
                        if (candidateValue == currentValue) {
                            slot--;
                        } else {
                            // Only a strictly smaller value wins, so equal arrays keep the earlier
                            // item.
                            better = candidateValue < currentValue;
                            break;
                        }
                    }
                    if (better) {
                        chosen = index;
                    }
                }
            }
        }
        if (chosen == -1) {
            return null;
        }
        return this.items[chosen];
    }

    /**
     * Prints the constant, then each item through the shared cursor, which is left pointing at the
     * last item.
     */
    @Override
    public final String toString() {
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            SolverVariable solverVariable = this.items[i];
            Cursor2 cursor = this.cursor;
            cursor.variable = solverVariable;
            str = str + cursor + " ";
        }
        return str;
    }

    /**
     * Each variable in arrayRow's system, with coefficient c, gets c times the pivot's values
     * added into its own values, and this constant gets arrayRow.constant times c added. The pivot
     * is removed at the end. A row with a null pivot leaves the goal unchanged.
     */
    @Override
    public final void addRow(LinearSystem linearSystem, ArrayRow arrayRow, boolean flag) {
        SolverVariable pivot = arrayRow.pivot;
        if (pivot == null) {
            return;
        }
        RowSystem rowSystem = arrayRow.system;
        int count = rowSystem.size();
        for (int index = 0; index < count; index++) {
            SolverVariable variableAt = rowSystem.getVariableAt(index);
            float coefficientAt = rowSystem.getCoefficientAt(index);
            Cursor2 cursor = this.cursor;
            cursor.variable = variableAt;
            boolean inGoal = variableAt.inGoal;
            float[] pivotValues = pivot.values;
            // A variable already in the goal accumulates. Sums below 1e-4 in magnitude snap to
            // zero, and a variable whose nine slots all end at zero is removed. Example: previous
            // 0.5, pivot slot 0.25 and c = -2 give 0.0.
            if (inGoal) {
                boolean allZero = true;
                for (int slot = 0; slot < 9; slot++) {
                    SolverVariable target = cursor.variable;
                    float previous = target.values[slot];
                    float updated = (pivotValues[slot] * coefficientAt) + previous;
                    if (Math.abs(updated) < 1.0E-4f) {
                        updated = 0.0f;
                    }
                    target.values[slot] = updated;
                    if (updated != 0.0f) {
                        allZero = false;
                    }
                }
                if (allZero) {
                    Tableau.this.remove(cursor.variable);
                }
            } else {
                // A new variable's values are overwritten with c times the pivot's values, tiny
                // products snapped to zero. Zero pivot slots write an explicit zero so stale
                // values are cleared before add.
                for (int slot = 0; slot < 9; slot++) {
                    float pivotValue = pivotValues[slot];
                    if (pivotValue != 0.0f) {
                        float scaled = pivotValue * coefficientAt;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        cursor.variable.values[slot] = scaled;
                    } else {
                        cursor.variable.values[slot] = 0.0f;
                    }
                }
                add(variableAt);
            }
            // Runs once per system entry, adding arrayRow.constant times that entry's coefficient.
            this.constant = (arrayRow.constant * coefficientAt) + this.constant;
        }
        // The pivot is removed only after its values have been used for every entry.
        remove(pivot);
    }

    /**
     * Reusable pointer to one variable. Callers set variable before reading through it or printing
     * it.
     */
    public final class Cursor2 {
        public SolverVariable variable;

        @Override
        public final String toString() {
            String str;
            SolverVariable solverVariable = this.variable;
            if (solverVariable != null) {
                str = "[ ";
                for (int i = 0; i < 9; i++) {
                    str = UiHelper.newBuilderWith(str).append(this.variable.values[i]).append(" ").toString();
                }
            } else {
                str = "[ ";
            }
            return EventTracker.newStringBuilder(str, "] ").append(this.variable).toString();
        }
    }
}
