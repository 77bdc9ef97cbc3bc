/*
 * Marks a type or type use with the KSerializer class given by with(), so code reading the
 * annotation can pick that serializer.
 */
package com.torvavel.weather;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlinx.serialization.KSerializer;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WithProcessor {
   // Defaults to KSerializer itself. Runtime retention lets reflection read it.
   Class<? extends KSerializer> with() default KSerializer.class;
}
