/*
 * Stateless singleton PendingState whose only behavior is printing itself as "Active".
 */
package com.torvavel.weather;

public final class ActiveState implements PendingState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

}
