package com.torvavel.weather;

/** Billing state handed to the billing flow: who hears about purchases, and whether one is pending. */
public final class PaymentState {
    public BillingStateCallback callback;
    public boolean pending;
}
