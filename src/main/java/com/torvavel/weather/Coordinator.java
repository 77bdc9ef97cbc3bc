/*
 * Lazily created singleton that holds one CustomBiddingDataSource and one AdEventRecorder, both
 * built along with the instance.
 */
package com.torvavel.weather;

public final class Coordinator {
    public static Coordinator instance;
    public final CustomBiddingDataSource repository = new CustomBiddingDataSource();
    public final AdEventRecorder settings = new AdEventRecorder();

    public static Coordinator getInstance() {
        if (instance == null) {
            // The inner check stops two threads that both saw null from each creating an instance.
            synchronized (Coordinator.class) {
                if (instance == null) {
                    instance = new Coordinator();
                }
            }
        }
        return instance;
    }

}
