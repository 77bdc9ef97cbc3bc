package com.torvolia.debug.contract.base;

/** Where a debugger presenter gets its data. */
public interface IBaseModel {
}
