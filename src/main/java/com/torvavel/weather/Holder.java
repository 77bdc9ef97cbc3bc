package com.torvavel.weather;

public final class Holder {
   /**
    * One shared box starting at 0; every user sees the same instance.
    */
   public static final ObservableBox EMPTY = new ObservableBox<>(0);
}
