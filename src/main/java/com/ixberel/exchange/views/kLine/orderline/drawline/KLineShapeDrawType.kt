/*
 * Defines the trend line shape code 100 and a source-retained annotation for shape type fields.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

class KLineShapeDrawType {




    companion object{
        /** "趋势线" */
         const val TYPE_TREND_LINE = 100

        @Retention(AnnotationRetention.SOURCE)
        annotation class KLineDrawShapeType {
        }
    }
}
