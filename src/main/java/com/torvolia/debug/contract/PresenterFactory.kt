/*
 * Builds a presenter by reflection from its class. It passes the view, plus the model when one is
 * given, to a public constructor chosen only by its parameter count. Any failure is logged and
 * turned into a null result.
 */
package com.torvolia.debug.contract

import com.torvolia.debug.contract.base.IBaseModel
import com.torvolia.debug.contract.base.IBasePresenter
import com.torvolia.debug.contract.base.IBaseView
import com.torvolia.debug.util.DebugLog
import java.lang.reflect.Constructor

class PresenterFactory {
    companion object {
        fun <V : IBaseView, M : IBaseModel, P : IBasePresenter> createPresenter(
            view: V,
            model: M? = null,
            presenterClass: Class<P>
        ): P? {
            try {
                val constructors = presenterClass.constructors
                var constructor: Constructor<*>? = null
                // Takes the first public constructor with two parameters when a model is given, or
                // one parameter otherwise. Parameter types are not checked.
                for (ctor in constructors) {
                    if (ctor.parameterTypes.size == (if (model != null) 2 else 1)) {
                        constructor = ctor
                        break
                    }
                }
                // A constructor's name is its declaring class name, so this logs which presenter
                // class was matched.
                DebugLog.d("PresenterFactory", "createPresenter() >>> constructor: ${constructor?.name}")
                return if (model != null) {
                    constructor?.newInstance(view, model) as P
                } else {
                    constructor?.newInstance(view) as P
                }
            } catch (throwable: Throwable) {
                DebugLog.e(
                    "PresenterFactory",
                    "createPresenter() >>> failed: ${throwable.stackTrace[0]}"
                )
            }

            return null
        }
    }
}
