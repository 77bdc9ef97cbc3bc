/*
 * Function1 that runs the wrapped Function0 only when given ResultCode.SUCCESS and ignores every
 * other code.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SuccessCallbackAdapter implements Function1 {
	public final Function0 callback;

	public SuccessCallbackAdapter(Function0 function0) {
		this.callback = function0;
	}

	@Override
	public final Object invoke(Object obj) {
		ResultCode resultCode = (ResultCode) obj;
		if (ResultCode.SUCCESS == resultCode) {
			this.callback.invoke();
		}
		// Returns Unit whether or not the callback ran.
		return UnitObject.INSTANCE;
	}
}
