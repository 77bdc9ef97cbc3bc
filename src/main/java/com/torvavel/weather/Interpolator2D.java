/*
 * Declares a combine operation over two long values and a FrameClock, two nested int function
 * interfaces, and an Alignment table of shared Integrator constants.
 */
package com.torvavel.weather;

public interface Interpolator2D {
    long combine(long start, long stop, FrameClock progress);

    interface IntLongFunction {
        int combineInt(int start, int stop, FrameClock progress);
    }

    interface IntPairFunction {
        int combinePair(int x, int y);
    }

    /**
     * Each of the nine two-axis constants takes x then y from -1, 0 and 1: LEFT names use x -1 and
     * RIGHT 1, TOP names use y -1 and BOTTOM 1, CENTER 0 on its axis. The single-axis Horizontal
     * and Vertical constants cover only -1 and 0.
     */
    final class Alignment {
        public static final Integrator TOP_LEFT = new Integrator(-1f, -1f);

        public static final Integrator TOP_CENTER = new Integrator(0f, -1f);

        public static final Integrator TOP_RIGHT = new Integrator(1f, -1f);

        public static final Integrator CENTER_LEFT = new Integrator(-1f, 0f);

        public static final Integrator CENTER = new Integrator(0f, 0f);

        public static final Integrator CENTER_RIGHT = new Integrator(1f, 0f);

        public static final Integrator BOTTOM_LEFT = new Integrator(-1f, 1f);

        public static final Integrator BOTTOM_CENTER = new Integrator(0f, 1f);

        public static final Integrator BOTTOM_RIGHT = new Integrator(1f, 1f);

        public static final Integrator.Horizontal HORIZONTAL_START = new Integrator.Horizontal(-1f);

        public static final Integrator.Horizontal HORIZONTAL_CENTER = new Integrator.Horizontal(0f);

        public static final Integrator.Vertical VERTICAL_START = new Integrator.Vertical(-1f);

        public static final Integrator.Vertical VERTICAL_CENTER = new Integrator.Vertical(0f);
    }
}
