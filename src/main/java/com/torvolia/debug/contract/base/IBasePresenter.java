package com.torvolia.debug.contract.base;

/** Connects a debugger view with its model. */
public interface IBasePresenter {
}
