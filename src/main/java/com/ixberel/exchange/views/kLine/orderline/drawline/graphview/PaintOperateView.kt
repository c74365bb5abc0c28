/*
 * A floating toolbar for a chart line-drawing tool. The user can drag it inside a parent area,
 * pick a line color, width and dash style from popups, toggle a lock, or delete. Each popup choice
 * is saved to the injected key-value store and copied into the private selected-value fields that
 * the getters return. It is then reported by type code through PaintOperateListener.
 * updateInitParams loads settings from a drawn node or from the store, and resetInitParams
 * restores fixed defaults. setAttachViewSize supplies the bounds that dragging is clamped to.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectColorPop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectStylePop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectWidthPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_PaintOperateView base and injects mMMkvUtil while that base is
 * constructed. The updateInitParams(null) call at the end of this class's constructor reads the
 * store, so it depends on that injection.
 */
@AndroidEntryPoint
class PaintOperateView : Hilt_PaintOperateView {
    /**
     * A new popup is built each time one is opened. The latest reference is kept so that
     * onDetachedFromWindow can dismiss it if it is still showing.
     */
    private var mDrawLineSelectStylePop: DrawLineSelectStylePop? = null
    private var mDrawLineSelectWidthPop: DrawLineSelectWidthPop? = null
    private var mDrawLineSelectColorPop: DrawLineSelectColorPop? = null
    /**
     * selectView is the drag handle: touches on it move this whole toolbar, not just the handle.
     */
    val selectView: ImageView
    val selectColorLL: LinearLayout
    val selectColorValue: ImageView
    val selectColorIcon: ImageView
    val selectLineHeightLL: LinearLayout
    val selectLineHeightValue: ImageView
    val selectLineHeightIcon: ImageView
    val selectLineStyleLL: LinearLayout
    val selectLineStyleValue: ImageView
    val selectLineStyleIcon: ImageView
    val viewLock: ImageView
    val viewDelete: ImageView

    /**
     * This flag is toggled by viewLock and mirrored in viewLock.isSelected. updateInitParams and
     * resetInitParams overwrite it.
     */
    var mLocked: Boolean = false
    /**
     * These defaults pair type 2 with color3, the same pairing resetInitParams restores. Any other
     * color type is resolved through DrawLineUtil.getColorByType.
     */
    var mPaintColorType: Int = 2
    /**
     * These cached values are derived from the type codes. Every place that changes a type code
     * also recomputes its matching value, so the getters stay in step.
     */
    private var mSelectedColor: Int = DrawLineUtil.color3
    private var mSelectedWith = DrawLineUtil.paintWidth1
    private var mSelectedStyle: DashPathEffect = DrawLineUtil.paintStyle4
    var mPaintWidthType: Int = DrawLineUtil.paintWidthType10
    /**
     * This default style type is paintStyle23, but resetInitParams sets paintStyle20 instead.
     */
    var mPaintStyleType: Int = DrawLineUtil.paintStyle23

    /**
     * These are the parent bounds used to clamp dragging. They stay 0 until setAttachViewSize is
     * called.
     */
    var mViewWidth: Int = 0
    var mViewheight: Int = 0
    private var mListener: PaintOperateListener? = null

    @Inject
    lateinit var mMMkvUtil: MMKVManager

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with this view as its parent, so every child looked up below sits
        // inside this view.
        val view = LinearLayout.inflate(context, R.layout.view_paint_operate,this)

        selectView = view.findViewById(R.id.selectView)
        selectColorLL = view.findViewById(R.id.selectColorLL)
        selectColorValue = view.findViewById(R.id.selectColorValue)
        selectColorIcon = view.findViewById(R.id.selectColorIcon)
        selectLineHeightLL = view.findViewById(R.id.selectLineHeightLL)
        selectLineHeightValue = view.findViewById(R.id.selectLineHeightValue)
        selectLineHeightIcon = view.findViewById(R.id.selectLineHeightIcon)
        selectLineStyleLL = view.findViewById(R.id.selectLineStyleLL)
        selectLineStyleValue = view.findViewById(R.id.selectLineStyleValue)
        selectLineStyleIcon = view.findViewById(R.id.selectLineStyleIcon)
        viewLock = view.findViewById(R.id.viewLock)
        viewDelete = view.findViewById(R.id.viewDelete)

        // This drag state is captured by the touch lambda. mDx and mDy track the toolbar's
        // position, and mAfterMoveLeft and mAfterMoveTop hold the last raw screen pointer
        // position.
        var mDx = 0f
        var mDy = 0f
        var mAfterMoveLeft = 0f
        var mAfterMoveTop = 0f
        selectView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Dragging starts from the view's current x and y, which include translation.
                    // Raw screen coordinates are used because event.x is relative to the handle,
                    // and the handle moves with the finger.
                    mDx = x
                    mDy = y
                    mAfterMoveLeft = event.rawX
                    mAfterMoveTop = event.rawY
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_MOVE -> {
                    // 获取手指的坐标
                    val eventRawX = event.rawX
                    val eventRawY = event.rawY

                    // 需要移动的距离
                    val diffX = eventRawX - mAfterMoveLeft
                    val diffY = eventRawY - mAfterMoveTop
                    //滑动后的组件x
                    mDx += diffX
                    mDy += diffY
                    // The position is kept within 0 to mViewWidth minus the toolbar width. For
                    // example, with a 1080 bound and a width of 400, x is capped at 680.
                    if (mDx < 0) {
                        //限制最小值
                        mDx = 0f
                    } else if (mDx > mViewWidth - width) {
                        //限制最大值
                        mDx = mViewWidth - width.toFloat()
                    }

                    // The vertical position gets the same clamp, from 0 to mViewheight minus the
                    // toolbar height.
                    if (mDy < 0) {
                        //限制最小值
                        mDy = 0f
                    } else if (mDy > mViewheight - height) {
                        //限制最大值
                        mDy = mViewheight - height.toFloat()
                    }
                    //更新控件的位置
                    x = mDx
                    y = mDy
                    invalidate()
                    // The last raw position is updated only after applying the move, so the next
                    // event measures from here. Without this, movement would add up again each
                    // time.
                    mAfterMoveLeft = eventRawX
                    mAfterMoveTop = eventRawY
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    if (event.x < 0) {
                        mAfterMoveLeft = 0f
                    }else if(event.x > mViewWidth - width) {
                        mAfterMoveLeft = mViewWidth - width.toFloat()
                    }

                    if (event.y < 0) {
                        mAfterMoveTop = 0f
                    }else if(event.y > mViewheight - height) {
                        mAfterMoveTop = mViewheight - height.toFloat()
                    }
                    return@setOnTouchListener true
                }
            }
            // Actions not handled above, such as cancel, are not consumed.
            false
        }

        // Opening a popup flips the arrow icon up. Each show method's dismiss listener sets the
        // arrow back to down.
        selectColorLL.clickWithTrigger {
            showSelectColorView()
            selectColorIcon.setImageResource(R.drawable.ic_kline_up_svg)
        }

        selectLineHeightLL.clickWithTrigger {
            showHightSelectPop()
            selectLineHeightIcon.setImageResource(R.drawable.ic_kline_up_svg)
        }

        selectLineStyleLL.clickWithTrigger {
            showStyleSelectPop()
            selectLineStyleIcon.setImageResource(R.drawable.ic_kline_up_svg)
        }

        // The lock toggle updates the flag, the selected state of the icon and the listener, in
        // that order.
        viewLock.clickWithTrigger {
            mLocked = !mLocked
            viewLock.isSelected = mLocked
            mListener?.lock(mLocked)
        }

        // Delete hides this toolbar and then tells the listener. It does not reset any of the
        // stored settings.
        viewDelete.clickWithTrigger {
            visibility = GONE
            mListener?.delete()
        }
        // Without a node, the toolbar starts from the stored settings, falling back to defaults.
        updateInitParams(null)
    }


    /**
     * The size of the area the toolbar may be dragged within. It is needed before dragging,
     * because the clamp uses these values.
     */
    fun setAttachViewSize(viewWidth: Int, viewHeight: Int) {
        mViewWidth = viewWidth

        mViewheight = viewHeight
    }

    fun setListener(listener: PaintOperateListener) {
        mListener = listener
    }

    /**
     * Any popup that is still showing is dismissed when the toolbar leaves the window, so none
     * stays open after the view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mDrawLineSelectColorPop?.isShowing == true) {
            mDrawLineSelectColorPop?.dismiss()
        }

        if (mDrawLineSelectWidthPop?.isShowing == true) {
            mDrawLineSelectWidthPop?.dismiss()
        }

        if (mDrawLineSelectStylePop?.isShowing == true) {
            mDrawLineSelectStylePop?.dismiss()
        }
    }

    /**
     * Each setting comes from the node if the node is not null, otherwise from the store,
     * otherwise from the default. The lock state comes only from the node, and is false when there
     * is none. This reads the store but never writes to it, and it does not notify the listener.
     */
    fun updateInitParams(bean: KLineDrawNode?) {
        mPaintColorType = bean?.mPaintColorType ?: mMMkvUtil.getIntValue(mMMkvUtil.mDrawLineColorType, 2)
        mPaintWidthType = bean?.mPaintWidthType ?: mMMkvUtil.getIntValue(mMMkvUtil.mDrawLineWidthType, DrawLineUtil.paintWidthType10)
        mPaintStyleType = bean?.mPaintStyleType ?: mMMkvUtil.getIntValue(mMMkvUtil.mDrawLineStyleType, DrawLineUtil.paintStyle23)
        mLocked = bean?.locked ?: false
        viewLock.isSelected = mLocked

        mSelectedColor = DrawLineUtil.getColorByType(mPaintColorType)
        selectColorValue.imageTintList = ColorStateList.valueOf(mSelectedColor)

        mSelectedWith = DrawLineUtil.getPaintWidth(mPaintWidthType)
        // A width type outside types 10 to 13 leaves the previous icon unchanged, although
        // mSelectedWith is still recomputed.
        when (mPaintWidthType) {
            DrawLineUtil.paintWidthType10 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_one)
            }
            DrawLineUtil.paintWidthType11 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_two)
            }
            DrawLineUtil.paintWidthType12 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_three)
            }
            DrawLineUtil.paintWidthType13 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_fouth)
            }
        }

        mSelectedStyle = DrawLineUtil.getPaintStyle(mPaintStyleType)
        when (mPaintStyleType) {
            DrawLineUtil.paintStyle20 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_one)
            }
            DrawLineUtil.paintStyle21 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_two)
            }
            DrawLineUtil.paintStyle22 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_three)
            }
            DrawLineUtil.paintStyle23 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_fouth)
            }
        }
    }

    /**
     * This restores hard-coded defaults without touching the store or notifying the listener. Its
     * style, paintStyle20 with paintStyle1, differs from the paintStyle23 default the constructor
     * loads.
     */
    fun resetInitParams() {
        mPaintColorType = 2
        mSelectedColor = DrawLineUtil.color3
        selectColorValue.imageTintList = ColorStateList.valueOf(mSelectedColor)

        mPaintWidthType = DrawLineUtil.paintWidthType10
        mSelectedWith = DrawLineUtil.paintWidth1
        when (mPaintWidthType) {
            DrawLineUtil.paintWidthType10 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_one)
            }
            DrawLineUtil.paintWidthType11 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_two)
            }
            DrawLineUtil.paintWidthType12 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_three)
            }
            DrawLineUtil.paintWidthType13 -> {
                selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_fouth)
            }
        }

        mPaintStyleType = DrawLineUtil.paintStyle20
        mSelectedStyle = DrawLineUtil.paintStyle1
        when (mPaintStyleType) {
            DrawLineUtil.paintStyle20 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_one)
            }
            DrawLineUtil.paintStyle21 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_two)
            }
            DrawLineUtil.paintStyle22 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_three)
            }
            DrawLineUtil.paintStyle23 -> {
                selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_fouth)
            }
        }
        mLocked = false
        viewLock.isSelected = false
    }

    /**
     * The selection callback updates the type, the cached color, the store, the tint and the
     * listener, in that order. Because the listener is called last, it can already read the new
     * value through getSelectedColorValue.
     */
    private fun showSelectColorView() {
        mDrawLineSelectColorPop = DrawLineSelectColorPop(context) { colorType ->
            mPaintColorType = colorType
            mSelectedColor = DrawLineUtil.getColorByType(colorType)
            mMMkvUtil.saveValue(mMMkvUtil.mDrawLineColorType, mPaintColorType)
            selectColorValue.imageTintList = ColorStateList.valueOf(mSelectedColor)
            mListener?.updateColor(colorType)
        }
        // The result of isTop() is passed along with the anchor, so the toolbar's position on
        // screen decides how the popup is placed.
        mDrawLineSelectColorPop!!.showAsView(
            selectColorLL,
            isTop()
        )

        mDrawLineSelectColorPop!!.setOnDismissListener {
            selectColorIcon.setImageResource(R.drawable.ic_kline_down_svg)
        }
    }

    private fun showHightSelectPop() {
        // As with color, the cached width and icon are updated before the listener is called.
        mDrawLineSelectWidthPop = DrawLineSelectWidthPop(context) {
            mPaintWidthType = it
            mMMkvUtil.saveValue(mMMkvUtil.mDrawLineWidthType, mPaintWidthType)
            when (it) {
                DrawLineUtil.paintWidthType10 -> {
                    selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_one)
                }
                DrawLineUtil.paintWidthType11 -> {
                    selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_two)
                }
                DrawLineUtil.paintWidthType12 -> {
                    selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_three)
                }
                DrawLineUtil.paintWidthType13 -> {
                    selectLineHeightValue.setImageResource(R.drawable.ic_paint_width_fouth)
                }
            }
            mSelectedWith = DrawLineUtil.getPaintWidth(it)
            mListener?.updateLineHeight(it)
        }
        mDrawLineSelectWidthPop!!.showAsView(
            selectLineHeightLL,
            isTop()
        )

        mDrawLineSelectWidthPop!!.setOnDismissListener {
            selectLineHeightIcon.setImageResource(R.drawable.ic_kline_down_svg)
        }
    }

    private fun showStyleSelectPop() {
        // The style popup follows the same order: type, store, icon, cached DashPathEffect, then
        // the listener.
        mDrawLineSelectStylePop = DrawLineSelectStylePop(context) {
            mPaintStyleType = it
            mMMkvUtil.saveValue(mMMkvUtil.mDrawLineStyleType, mPaintStyleType)
            when (it) {
                DrawLineUtil.paintStyle20 -> {
                    selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_one)
                }
                DrawLineUtil.paintStyle21 -> {
                    selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_two)
                }
                DrawLineUtil.paintStyle22 -> {
                    selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_three)
                }
                DrawLineUtil.paintStyle23 -> {
                    selectLineStyleValue.setImageResource(R.drawable.ic_paint_style_fouth)
                }
            }
            mSelectedStyle = DrawLineUtil.getPaintStyle(it)
            mListener?.updateStyle(it)
        }
        mDrawLineSelectStylePop!!.showAsView(
            selectLineStyleLL,
            isTop()
        )

        mDrawLineSelectStylePop!!.setOnDismissListener {
            selectLineStyleIcon.setImageResource(R.drawable.ic_kline_down_svg)
        }
    }

    /**
     * The getters return whichever values were set last, by updateInitParams, resetInitParams or a
     * popup choice.
     */
    fun getSelectedColorValue(): Int {
        return mSelectedColor
    }

    fun getSelectedWidthValue(): Float {
        return mSelectedWith
    }

    fun getSelectedStyleValue(): DashPathEffect {
        return mSelectedStyle
    }

    /**
     * This is true when the toolbar's top edge on screen is below the upper third of the full
     * display height. For example, with a height of 2400 the threshold is 800, so a top of 900
     * gives true.
     */
    private fun isTop(): Boolean {
        var heightScreen = Resources.getSystem().displayMetrics.heightPixels
        var location = IntArray(2)
        getLocationOnScreen(location)
        return location[1] > heightScreen / 3
    }

    /**
     * Callbacks receive the raw type codes. A receiver that needs the resolved color, width or
     * effect can read it from the getters.
     */
    interface PaintOperateListener {
        fun updateColor(colorType: Int)
        fun updateStyle(styleType: Int)
        fun updateLineHeight(lineType: Int)
        fun delete()
        fun lock(isLock: Boolean)
    }
}
