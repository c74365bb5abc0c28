/*
 * Member-less marker for parameters; SOURCE retention drops it before class files, so it has no
 * runtime effect.
 */
package com.ixberel.exchange.baseui.banner.bannerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface AIndicatorGravity {
}
