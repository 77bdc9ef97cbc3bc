/*
 * A deprecated method annotation, kept at runtime so reflection can read it, that ties a method to
 * one Lifecycle.Event.
 */
package com.torvavel.weather;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker {
    Lifecycle.Event value();
}
