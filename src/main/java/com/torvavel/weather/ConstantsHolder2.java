/*
 * Holds three InstanceKey constants, each created once when Keys is first initialized.
 */
package com.torvavel.weather;

public interface ConstantsHolder2 {
    final class Keys {
        public static final InstanceKey PRIMARY = new InstanceKey();
        public static final InstanceKey SECONDARY = new InstanceKey();
        public static final InstanceKey TERTIARY = new InstanceKey();
    }
}
