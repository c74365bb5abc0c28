/*
 * Declares a nested MarketFloatStyle annotation that is kept only in source.
 */
package com.ixberel.exchange.future.set.data.entity

class MarketFloatStyle {
    companion object {

        @Retention(AnnotationRetention.SOURCE)
        annotation class MarketFloatStyle


    }
}
