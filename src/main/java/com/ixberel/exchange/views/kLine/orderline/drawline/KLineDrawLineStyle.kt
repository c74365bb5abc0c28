/*
 * Defines the integer codes 20 to 23 for solid, short dot, short dash and long dash lines, plus a
 * source-retained annotation for fields that hold them.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

class KLineDrawLineStyle {



    companion object {
        /** "实线" */
        const val SOLID_LINE = 20
        /** "短点" */
        const val SHORT_DOT = 21
        /** "短虚线" */
        const val SHORT_DASH = 22
        /** "长虚线" */
        const val LONG_DASH = 23


        @Retention(AnnotationRetention.SOURCE)
        annotation class KLineDrawLineStyle {
        }
    }


}
