/*
 * Turns a View into a BindingResult; DefaultHolder keeps one shared default factory.
 */
package com.torvavel.weather;

import android.view.View;

public interface BindingFactory {

    final class DefaultHolder {
        public static final DefaultBindingFactory DEFAULT_BINDING_FACTORY = new DefaultBindingFactory();
    }

    BindingResult bind(View view);
}
