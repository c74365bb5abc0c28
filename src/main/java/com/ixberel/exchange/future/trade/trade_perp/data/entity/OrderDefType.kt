/*
 * Declares an empty annotation, kept at source level only, nested in a companion object.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

class OrderDefType {
    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class OrderDefType {
        }
    }
}
