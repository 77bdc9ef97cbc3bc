package com.torvavel.weather;

/** Bus event posted when a purchase makes the user VIP: screens hide their ads. */
public final class PurchaseEvent {
}
