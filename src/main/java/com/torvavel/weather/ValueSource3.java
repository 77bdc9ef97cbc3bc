/*
 * A Flow.Source that also exposes its current value as a SourceValue.
 */
package com.torvavel.weather;

public interface ValueSource3 extends Flow.Source {
	SourceValue getSourceValue();
}
