/*
 * Declares only a companion holding a source-retained marker annotation.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

class OrdersFilterType {
    companion object{
        @Retention(AnnotationRetention.SOURCE)
        annotation class OrdersFilterTypeAnnotation
    }
}
