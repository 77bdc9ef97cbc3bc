/*
 * Runtime-visible annotation holding name strings; its empty @Target allows it only as a value
 * inside other annotations.
 */
package com.torvavel.weather;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Names {
   String[] names();
}
