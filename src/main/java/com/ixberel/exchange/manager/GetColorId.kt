/*
 * Declares a runtime-retained Hilt qualifier that separates the two ColorManager bindings in
 * ColorModule.
 */
package com.ixberel.exchange.manager

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class GetColorId
