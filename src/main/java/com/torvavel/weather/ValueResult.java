/*
 * Adds a presence flag to a value provider; ValueHolder stores the flag and the value
 * independently, so a null value can still report present.
 */
package com.torvavel.weather;

public interface ValueResult extends ValueProvider2<Object> {
    boolean isPresent();

    public final class ValueHolder implements ValueResult {

        public final boolean present;
        public final Object value;

        public ValueHolder(Object value, boolean present) {
            this.value = value;
            this.present = present;
        }

        @Override
        public final boolean isPresent() {
            return present;
        }

        @Override
        public final Object getValue() {
            return value;
        }
    }
}
