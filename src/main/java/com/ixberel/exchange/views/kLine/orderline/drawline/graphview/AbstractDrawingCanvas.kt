/*
 * Base class for a Hilt-injected custom view that draws chart shapes from a list of KLineDrawNode
 * anchors. Subclasses implement drawShapes, which receives the chart rects, the period, the
 * instrument and the node list. The base holds shared paints for lines, dots and text, the shape
 * type and a selection flag. updateSelect notifies the registered listener, stores the flag and
 * requests a redraw.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineShapeDrawType
import com.ixberel.exchange.views.kLine.orderline.drawline.entity.MyDefinedRect
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
abstract class AbstractDrawingCanvas(context: Context) : Hilt_AbstractDrawingCanvas(context, null) {
    @Inject lateinit var mDrawLineManager: DrawLineManager
    var mDrawLineViewListener: DrawLineViewSelectedListener? = null
    var mRealRect: Rect? = null
    var mRect: MyDefinedRect? = null
    var mLongPressDisposable: Disposable?=null
    var mDownTime:Long = 0L
    var select:Boolean=false

    var moving=false

    var mInstrumentKey:String?=null
    var mInstrument:Instrument?=null
    var mKLineDrawFragLayout:KLineDrawFragLayout?=null


    /**
     * 9sp converted to pixels with the display's scaling; it is first read in init below.
     */
    private val mTextSize by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, resources.displayMetrics) }
    val mDotPaint: Paint=Paint()
    val mLinePaint: Paint=Paint()
    val mTextPaint: Paint=Paint()
    var mPeriod: KLinePeriod= KLinePeriod.m15




    var mDataList=ArrayList<KLineDrawNode>()
    init {
        mLinePaint.style = Paint.Style.STROKE
        mTextPaint.style = Paint.Style.STROKE
        mTextPaint.style = Paint.Style.FILL

        mTextPaint.textSize = mTextSize
        mDotPaint.style = Paint.Style.FILL
    }

    @KLineShapeDrawType.Companion.KLineDrawShapeType
    var mDrawShapeType=KLineShapeDrawType.TYPE_TREND_LINE




    /**
     * The listener runs before select changes, so inside onSelectedChanged the view's select still
     * holds the old value; invalidate then redraws with the new one.
     */
    public fun updateSelect(k:Boolean){

        mDrawLineViewListener?.onSelectedChanged(this,k )

        select=k
        invalidate()
    }



    abstract fun drawShapes(
        rectRealRect: Rect?,
        rect: MyDefinedRect?,
        period: KLinePeriod,
        instrumentKey: String?,
        instrument: Instrument?,
        klineValueDrawList: List<KLineDrawNode>,
        pointAdapter: KLineDrawFragLayout
    )

    /**
     * Returns half the font's full line height, since ascent is negative: ascent -10 and descent 3
     * give 6.5.
     */
    fun getTextHeight():Float{
    val f=mTextPaint. fontMetrics
        return (f.descent - f.ascent) / 2
    }








    fun setListener(listener: DrawLineViewSelectedListener) {
        mDrawLineViewListener = listener
    }

    interface DrawLineViewSelectedListener {
        fun onSelectedChanged(view: AbstractDrawingCanvas, selected: Boolean)
    }
}
