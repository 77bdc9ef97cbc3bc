/*
 * Carries a message string by passing it to the ViewState2 constructor.
 */
package com.torvavel.weather;

public final class MessageException extends ViewState2 {

    public MessageException(final String msg) {
        super(msg);
    }

}
