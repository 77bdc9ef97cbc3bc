package com.torvavel.weather;

public interface Request<T> {

    RequestStatus getStatus();
    
    void start();
    
    void enqueue(RequestQueue requestQueue, Callback<? super T> callback);
    
    void cancel();
    
    Class<T> getDataClass();
    
    /**
     * onSuccess carries the data typed T, and onError carries the exception.
     */
    interface Callback<T> {
        void onSuccess(T data);
        void onError(Exception exception);
    }
}
