/*
 * Represents one row of a linear constraint solver in the form pivot = constant + the sum of
 * coefficient times variable. The terms are stored in a RowSystem, which is a RowArray when the
 * row is built with a cache. A row is set up from an inequality using slack and error variables.
 * It is then reduced by substituting other rows or known variable values, and normalised around a
 * chosen pivot. When substitution leaves a row with no terms, the row is flagged dirty and the
 * owning LinearSystem is marked changed.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public class ArrayRow implements LinearSystem.SolverRowSystem  {

    /**
     * Null until setPivot runs; toString prints 0 in its place.
     */
    public SolverVariable pivot = null;
    public float constant = 0;
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    /**
     * Set when substitution leaves the row with no terms, together with the LinearSystem's changed
     * flag.
     */
    public boolean dirty = false;
    /**
     * Stays null after the no-argument constructor, so it must be assigned before any method that
     * reads or writes terms.
     */
    public RowSystem system;

    public interface RowSystem {
        float getCoefficient(SolverVariable variable);
        float getPivotCoefficient(SolverVariable variable, boolean removeFromRow);
        SolverVariable getVariableAt(int index);
        int size();
        float getCoefficientAt(int index);
        void scaleRow(float v);
        float getDeltaFor(ArrayRow arrayRow, boolean b);
        void add(SolverVariable variable, float value, boolean removeFromRow);
        void invert();
        boolean contains(SolverVariable variable);
        void clear();
        void put(SolverVariable variable, float coefficient);
    }

    /**
     * Constructor
     */
    public ArrayRow() {
    }

    public ArrayRow(RowCache cache) {
        system = new RowArray(this, cache);
    }

    /**
     * Returns true if this row is unnecessary
     *
     * @return true if this row is unnecessary
     */
    public boolean isEmpty() {
        return pivot == null && constant == 0 && system.size() == 0;
    }

    /**
     * The magnitude of margin becomes the constant and its sign picks the term signs. Margin 5
     * gives constant 5 with pivot -1, slack +1 and error +1. Margin -5 gives constant 5 with pivot
     * +1, slack -1 and error -1. Margin 0 leaves the constant as it was and uses the first sign
     * set.
     */
    public final void initGreaterThan(SolverVariable pivot, SolverVariable slack, SolverVariable error,
             int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negative = true;
            }
            this.constant = margin;
        }
        if (!negative) {
            system.put(pivot, -1);
            system.put(slack, 1);
            system.put(error, 1);
        } else {
            system.put(pivot, 1);
            system.put(slack, -1);
            system.put(error, -1);
        }
    }

    /**
     * Same as initGreaterThan except that the error term takes the opposite sign: margin 3 gives
     * constant 3 with pivot -1, slack +1 and error -1.
     */
    public final void initLessThan(SolverVariable pivot, SolverVariable slack, SolverVariable error,
    int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                negative = true;
            }
            this.constant = margin;
        }
        if (!negative) {
            system.put(pivot, -1);
            system.put(slack, 1);
            system.put(error, -1);
        } else {
            system.put(pivot, 1);
            system.put(slack, -1);
            system.put(error, 1);
        }
    }


    @Override
    public SolverVariable pickPivot(boolean[] avoidVariables) {
        return findPivotCandidate(avoidVariables, null);
    }

    /**
     * Picks the slack or error variable with the most negative coefficient.
     */
    public final SolverVariable findPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        int count = this.system.size();
        SolverVariable pivotCandidate = null;
        float strength = 0;
        for (int i = 0; i < count; i++) {
            float value = system.getCoefficientAt(i);
            if (value < 0) {
                SolverVariable v = system.getVariableAt(i);
                // avoid is indexed by variable id, so it must be long enough to cover every id in
                // the row. A null array skips this check.
                if (avoid != null && avoid[v.id]) {
                    continue;
                }
                if (v == exclude) {
                    continue;
                }
                if (v.type == SolverVariable.VariableType.SLACK || v.type == SolverVariable.VariableType.ERROR) {
                    // The strict comparison keeps the earliest variable on ties. With slack -2 and
                    // error -5, the error wins. Other variable types and non-negative terms are
                    // ignored, so the result is null when no negative slack or error term remains.
                    if (value < strength) {
                        strength = value;
                        pivotCandidate = v;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    /**
     * Adds a pair of error variables with the given strength to the row.
     *
     * @param strength weight to apply on the error variable
     */
    public final void addError(LinearSystem linearSystem, int strength) {
        // Both error variables share the strength but enter the row with opposite signs, +1 and
        // -1.
        this.system.put(linearSystem.createErrorVariable(strength), 1);
        this.system.put(linearSystem.createErrorVariable(strength), -1);
    }

    /**
     * Substitute the given row's definition into this row
     *
     * @param row operation row
     */
    public void addRow(LinearSystem linearSystem, ArrayRow row, boolean removeFromSystem) {
        float value = system.getDeltaFor(row, removeFromSystem);
        // The value from getDeltaFor scales the other row's constant: a value of 2 with
        // row.constant 3 adds 6 here.
        constant += row.constant * value;
        if (removeFromSystem) {
            row.pivot.removeFromRow(this);
        }
        // Only a row that keeps a pivot but has no terms left is flagged; a pivotless empty row is
        // left alone here.
        if (pivot != null && system.size() == 0) {
            dirty = true;
            linearSystem.changed = true;
        }
    }

    /**
     * Substitute the known value of the given variable into this row
     *
     * @param variable variable
     * @param negative whether the variable is also removed from this row's variables
     */
    public final void addSingleVariable(LinearSystem linearSystem, SolverVariable variable, boolean negative) {
        if (variable != null) {
            // Only variables flagged inRow contribute; any other variable leaves the row
            // unchanged.
            if (variable.inRow) {
                float value = system.getCoefficient(variable);
                // The variable's known weight is folded into the constant: coefficient 2 and
                // weight 10 add 20.
                constant = constant + (value * variable.weight);
                // Only the side effect is used here; negative is passed on as the removal flag.
                system.getPivotCoefficient(variable, negative);
                if (negative) {
                    variable.removeFromRow(this);
                }
                // Unlike addRow, this flags the row as soon as no terms remain, whether or not it
                // has a pivot.
                if (system.size() == 0) {
                    dirty = true;
                    linearSystem.changed = true;
                }
            }
        }
    }

    /**
     * Set the pivot variable for this row
     *
     * @param v the variable to set as a pivot
     */
    public final void setPivot(SolverVariable v) {
        // An existing pivot goes back into the terms with coefficient -1, so pivot = expr becomes
        // 0 = expr - pivot. Its index is then reset to -1.
        if (pivot != null) {
            system.put(pivot, -1);
            this.pivot.index = -1;
            this.pivot = null;
        }

        // First, normalize the entire expression in relation to v
        float pivotCoefficient = this.system.getPivotCoefficient(v, true) * -1;
        this.pivot = v;
        // Nothing needs rescaling when v's negated coefficient is exactly 1.
        if (pivotCoefficient == 1) {
            return;
        }
        // Example: v's coefficient -2 gives pivotCoefficient 2, so constant 6 becomes 3 and
        // scaleRow receives 2.
        this.constant = this.constant / pivotCoefficient;
        this.system.scaleRow(pivotCoefficient);
    }

    /**
     * Builds text such as "x = 5.0 - y + 2.0 z". Null and zero terms are skipped, and a
     * coefficient of magnitude 1 omits the number. A row with no constant and no terms prints
     * "0.0" after the equals sign.
     */
    @Override
    public String toString() {
        String s = "";
        s += pivot == null ? "0" : "" + pivot;

        s += " = ";

        boolean addedVariable = false;
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        }

        int count = system.size();
        for (int i = 0; i < count; i++) {
            SolverVariable v = system.getVariableAt(i);
            if (v == null) {
                continue;
            }
            float amount = system.getCoefficientAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }

            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }

            addedVariable = true;
        }
        if (!addedVariable) {
            s += "0.0";
        }
        return s;
    }
}
