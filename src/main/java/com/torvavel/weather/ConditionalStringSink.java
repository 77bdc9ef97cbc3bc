/*
 * JsonWriter variant whose string writes are switched by a flag fixed at construction. When
 * enabled, values take the normal escaping path; otherwise they are written through writeName
 * instead.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalStringSink extends JsonWriter {
    public final boolean enabled;

    public ConditionalStringSink(SerialOutput serialOutput, boolean z) {
        super(serialOutput);
        this.enabled = z;
    }

    @Override // com.torvavel.weather.JsonWriter
    public final void writeEscapedString(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (this.enabled) {
            super.writeEscapedString(str);
        } else {
            writeName(str);
        }
    }
}
