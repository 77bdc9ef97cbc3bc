/*
 * Editable factory that builds SpannableEditable objects of a globally set class, and falls back
 * to the platform editable while that class is null.
 */
package com.torvavel.weather;

import android.text.Editable;

public final class ReflectiveEditableFactory extends Editable.Factory {
    public static Class<?> editableClass;
    public static volatile ReflectiveEditableFactory instance;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // The class is read once into a local, so the value that was checked is the one passed to
        // the constructor.
        Class<?> cls = editableClass;
        return cls != null ? new SpannableEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
