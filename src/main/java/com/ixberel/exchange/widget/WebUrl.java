/*
 * Declares a memberless annotation whose Kotlin target is limited to value parameters.
 */
package com.ixberel.exchange.widget;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@Target(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
public @interface WebUrl{

}
