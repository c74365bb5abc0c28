/*
 * Holds only a source-retained annotation for tagging color type fields.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

class KLineDrawColor {

    companion object {

        @Retention(AnnotationRetention.SOURCE)
        annotation class KLineDrawColor {
        }
    }
}
