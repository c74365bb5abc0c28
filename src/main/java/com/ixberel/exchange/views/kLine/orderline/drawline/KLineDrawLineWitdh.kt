/*
 * Defines the integer codes 10 to 13 for thin, standard, bold and thick line widths, plus a
 * source-retained annotation for fields that hold them.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

class KLineDrawLineWitdh {

    companion object {
        /** "细" */
        const val THIN_LINE = 10

        /** "标准" */
        const val COMMON_LINE = 11

        /** "加粗" */
        const val WIDE_LINE = 12

        /** "粗" */
        const val THICK_LINE = 13

        @Retention(AnnotationRetention.SOURCE)
        annotation class KLineDrawLineWitdh {}

    }


}
