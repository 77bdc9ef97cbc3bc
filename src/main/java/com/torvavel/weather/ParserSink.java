/*
 * Encoder sink whose target type depends on kind. Kind 0 appends events to a StringBuilder, while
 * kind 1 stores pairs and events into a RankedEntry.
 */
package com.torvavel.weather;

public final class ParserSink extends AbstractSerialEncoder {
    public final int kind;
    public final Comparable target;

    public ParserSink(Comparable target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void recordPair(final String numStr, final String name) {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                // Throws NumberFormatException if numStr is not an integer. The name argument is
                // ignored, and kinds other than 1 discard the pair.
                int num = Integer.parseInt(numStr);
                ((RankedEntry)this.target).rank = num;
                return;

            }
        }
    }

    @Override
    public final void recordEvent(final String prefix) {
        int kind = this.kind;
        switch (kind) {
            case 0: ((StringBuilder)this.target).append(prefix); return;
            default: ((RankedEntry)this.target).displayValue = prefix; return;
        }
    }
}
