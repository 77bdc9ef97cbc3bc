/*
 * Contract for a data fetch whose result of type T, or an exception, is delivered to the Callback
 * passed to enqueue along with a Glide Priority.
 */
package com.torvavel.weather;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface Request<T> {

    DataSource getStatus();
    
    void start();
    
    void enqueue(Priority priority, Callback<? super T> callback);
    
    void cancel();
    
    Class<T> getDataClass();
    
    interface Callback<T> {
        void onSuccess(T data);
        void onError(Exception exception);
    }
}
