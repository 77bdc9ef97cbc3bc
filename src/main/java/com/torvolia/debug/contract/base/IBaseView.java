package com.torvolia.debug.contract.base;

/** A debugger screen a presenter talks to. */
public interface IBaseView {
    default void showMessage(String msg) {
    }
}
