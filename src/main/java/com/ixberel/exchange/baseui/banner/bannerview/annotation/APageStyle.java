/*
 * Member-less parameter marker kept only in source, so compiled code and runtime never see it.
 */
package com.ixberel.exchange.baseui.banner.bannerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface APageStyle {
}
