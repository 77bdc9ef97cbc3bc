/*
 * Abstract base for navigation targets, with one variant built from a NavArgument and a shared
 * empty singleton.
 */
package com.torvavel.weather;

public abstract class NavigationTarget {

    public static final class ArgTarget extends NavigationTarget {
        public ArgTarget(NavArgument navArgument) {
        }
    }

    public static final class EmptyTarget extends NavigationTarget {
        public static final EmptyTarget INSTANCE = new EmptyTarget();
    }
}
