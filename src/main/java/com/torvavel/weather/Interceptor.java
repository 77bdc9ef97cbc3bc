/*
 * An interceptor gets a Chain, reads its HttpRequest and calls proceed to obtain a Response.
 */
package com.torvavel.weather;

public interface Interceptor {

    Response intercept(Chain chain);

    interface Chain {
        HttpRequest request();

        Response proceed(HttpRequest request);
    }
}
