/*
 * Runtime-retained method annotation, so its options can be read by reflection. The options are
 * priority (default 0), sticky (default false) and a greenrobot EventBus ThreadMode (default
 * POSTING).
 */
package com.torvavel.weather;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Target({ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscription {
    int priority() default 0;

    boolean sticky() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
