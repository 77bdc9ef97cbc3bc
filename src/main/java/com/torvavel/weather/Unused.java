/*
 * Marker annotation kept in class files but not at runtime. Its empty @Target permits it on no
 * declaration.
 */
package com.torvavel.weather;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface Unused {
}
