package com.torvavel.weather;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WithProcessor {
   // Defaults to ValueSource2 itself. Runtime retention lets reflection read it.
   Class<? extends ValueSource2<?>> with() default ValueSource2.class;
}
