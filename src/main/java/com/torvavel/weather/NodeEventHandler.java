/*
 * Declares a handler that takes three kinds of input (a Flow to collect, a ValueConverter and a
 * ConnectionExecutor) and carries a Companion of shared static function objects that any caller
 * can reach through the interface.
 */
package com.torvavel.weather;

public interface NodeEventHandler {
    /**
     * Points at the same object as Companion.INSTANCE, so either name reaches the same static
     * fields.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Shared function objects, each forwarding to one EventHandler method, so callers can pass a
     * method around without allocating.
     */
    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final EventHandler$Companion$CollectHandler collectHandler;
        public static final Composition$Entry composition;
        public static final EventHandler$Companion$ConvertHandler convertHandler;
        public static final EventHandler$Companion$ExecuteHandler executeHandler;
        public static final EventHandler$Companion$IntHandler intHandler;

        static {
            // Static initializers run in source order, so INSTANCE exists before this block fills
            // the five fields when Companion is first loaded.
            composition = Composition.ENTRY;
            executeHandler = EventHandler$Companion$ExecuteHandler.W;
            convertHandler = EventHandler$Companion$ConvertHandler.W;
            collectHandler = EventHandler$Companion$CollectHandler.W;
            intHandler = EventHandler$Companion$IntHandler.W;
        }
    }

    void collect(Flow flow);

    void convert(ValueConverter converter);

    void execute(ConnectionExecutor execute);

}
