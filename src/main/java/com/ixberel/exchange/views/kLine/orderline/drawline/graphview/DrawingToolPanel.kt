/*
 * A floating toolbar for chart drawing: it inflates pickers for color, line width and line style
 * plus lock and delete buttons, and reports lock and delete taps through a PaintOperateListener
 * that must be set before either is tapped. applyNode fills the pickers from a node's own type
 * codes or, with no node, from values stored under MMKV keys, mapping each code through
 * DrawLineUtil to a paint value and an icon. A handle view moves with the finger's drag, and
 * detaching the panel dismisses any open picker popup.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.DashPathEffect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawColor
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawLineStyle
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawLineWitdh
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectColorPop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectStylePop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectWidthPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint
@AndroidEntryPoint
class DrawingToolPanel (context: Context): Hilt_DrawingToolPanel(context, null, 0){

    /**
     * Must be injected before init finishes, because applyNode(null) at the end of init already
     * reads stored settings from it.
     */
    @Inject
    lateinit var mMMkvUtil: MMKVManager

    /**
     * A null popup counts as not showing, both in the click guards and in onDetachedFromWindow.
     */
    var colorPopup: DrawLineSelectColorPop? = null
    var widthPopup: DrawLineSelectWidthPop? = null
    var stylePopup: DrawLineSelectStylePop? = null

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit setListener
     * function below.
     */
    @set:JvmName("setListenerProperty")
    lateinit var listener: PaintOperateListener

    /**
     * Mirrors the lock button's selected state; taps toggle it and applyNode overwrites it.
     */
    var mLocked = false
    fun setListener(listener: PaintOperateListener) {
        this.listener = listener
    }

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
      * These are initial paint values, which applyNode replaces from DrawLineUtil to match the
      * type codes below.
      */
     var selectedColorValue: Int = DrawLineUtil.colorYellow
     var selectedWidthValue: Float = DrawLineUtil.lineWidthThin
     var selectedStyleValue: DashPathEffect? = null

    /**
     * The color code is an index passed to DrawLineUtil.getColorByIndex; width and style hold
     * KLineDrawLineWitdh and KLineDrawLineStyle constants.
     */
    @KLineDrawColor.Companion.KLineDrawColor
     var mPaintColorType=2
    @KLineDrawLineWitdh.Companion.KLineDrawLineWitdh
    var mPaintWidthType=KLineDrawLineWitdh.THIN_LINE
    @KLineDrawLineStyle.Companion.KLineDrawLineStyle
    var mPaintStyleType=KLineDrawLineStyle.LONG_DASH
    /**
     * The parent's measured size, refreshed on every drag move.
     */
    var mViewWidth=0
    var mViewheight=0
    init {
        // Inflating with this panel as root attaches the layout and returns the panel, so the
        // lookups below search its children.
        val view = inflate(context, R.layout.layout_draw_line_Panel, this)
        selectView = view.findViewById<ImageView>(R.id.selectView)

        selectColorLL = view.findViewById<LinearLayout>(R.id.selectColorLL)
        selectColorValue = view.findViewById<ImageView>(R.id.selectColorValue)
        selectColorIcon = view.findViewById<ImageView>(R.id.selectColorIcon)
        selectLineHeightLL = view.findViewById<LinearLayout>(R.id.selectLineHeightLL)
        selectLineHeightValue = view.findViewById<ImageView>(R.id.selectLineHeightValue)
        selectLineHeightIcon = view.findViewById<ImageView>(R.id.selectLineHeightIcon)
        selectLineStyleLL = view.findViewById<LinearLayout>(R.id.selectLineStyleLL)
        selectLineStyleValue = view.findViewById<ImageView>(R.id.selectLineStyleValue)
        selectLineStyleIcon = view.findViewById<ImageView>(R.id.selectLineStyleIcon)
        viewLock = view.findViewById<ImageView>(R.id.viewLock)
        viewDelete = view.findViewById<ImageView>(R.id.viewDelete)

        // 最近一次原始输入坐标
        var last_raw_x = 0f
        // Locals captured by the touch lambda, so they persist across events: the finger's last
        // accepted raw screen position.
        var last_raw_y = 0f

        // 面板左上角(面板自身坐标系)
        var offset_x = 0f
        // The accumulated drag offset, kept within the handle's measured size.
        var offset_y = 0f


        // Every path returns true, so the handle consumes the whole gesture; ACTION_DOWN only
        // records the start point and then falls through to the final else.
        selectView.setOnTouchListener { view, event ->
//            如果是ACTION_DOWN时，把父容器的手势都关了。这样就能好好的滑动了
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 这一步很重要，告诉父容器不要拦截，由我自己处理
                view.parent.requestDisallowInterceptTouchEvent(true)
                last_raw_x = event.rawX
                last_raw_y = event.rawY
                true
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                mViewWidth = (view.parent as View).measuredWidth
                mViewheight = (view.parent as View).measuredHeight

                // 1. 计算当前滑动中心（面板坐标系）
                val move_offset_x = offset_x + (event.rawX - last_raw_x)
                val move_offset_y = offset_y + (event.rawY - last_raw_y)






                // 2. 仅当滑动中心在 View 内部时才移动（保证做的是“surface”的移动，而不是自邻抬一条边）
                if (move_offset_x < 0 || move_offset_x > view.measuredWidth ||
                    move_offset_y < 0 || move_offset_y > view.measuredHeight
                ) {
                    // A rejected move keeps last_raw_x and last_raw_y, so the next delta is
                    // measured from the last accepted point.
                    return@setOnTouchListener true
                 }

                // 3. 按手指位移移动面板
                val new_x = view.x + (event.rawX - last_raw_x)
                val new_y = view.y + (event.rawY - last_raw_y)

                view.x = new_x
                view.y = new_y



                offset_x = move_offset_x
                offset_y = move_offset_y

                // Moving the reference point forward keeps each delta incremental rather than
                // cumulative.
                last_raw_x = event.rawX
                last_raw_y = event.rawY
                true
            } else {
                true
            }
        }

        // Taps while a popup shows are ignored. PanelSelectionCallback kinds 1, 2 and 3 open the
        // color, width and style popups, whose picks come back through kinds 6, 0 and 7.
        setDebouncedClickListener(selectColorLL){
            // The keyboard is hidden before the popup check, so it closes even when the tap is
            // then ignored.
            CommonUtilsOfSystem.hideSoftInputFromView(context, selectColorLL)
            if (colorPopup?.isShowing ==true) {
                return@setDebouncedClickListener
            }
            PanelSelectionCallback(this, 1).invoke(null)
        }

        setDebouncedClickListener(selectLineHeightLL){
            CommonUtilsOfSystem.hideSoftInputFromView(context, selectLineHeightLL)
            if (widthPopup?.isShowing==true) return@setDebouncedClickListener
            PanelSelectionCallback(this, 2).invoke(null)
        }

        setDebouncedClickListener(selectLineStyleLL){
            CommonUtilsOfSystem.hideSoftInputFromView(context, selectLineStyleLL)
            if (stylePopup?.isShowing == true) return@setDebouncedClickListener
            PanelSelectionCallback(this, 3).invoke(null)
        }

        setDebouncedClickListener(viewLock){
            // The lock flips locally and shows through the icon's selected state before the
            // listener hears of it; tapping before setListener throws, since listener is lateinit.
            mLocked=!mLocked
            viewLock.setSelected(mLocked)
            listener.onLockChanged(mLocked)

        }

        setDebouncedClickListener(viewDelete){
            // Deletion is left entirely to the listener; the panel changes none of its own state.
            listener.delete()
        }



        // ===============================
        // 初始化时按照默认值/MMkv恢复
        // ===============================
        applyNode(null)

    }
    /**
     * Returns true when the panel's top edge on screen lies below the first third of the display
     * height: a 2400-pixel screen gives a threshold of 800.
     */
    fun isNearBottom(): Boolean {
        val sh = Resources.getSystem().displayMetrics.heightPixels

        val loc = IntArray(2).apply { getLocationOnScreen(this) }

        val  panelY    = loc[ 1 ]               // 面板在屏幕上的纵坐标
        val panelH = getHeight()
        return panelY>sh/3
    }
    interface PaintOperateListener {

        /** 锁定状态变化 */
        fun   onLockChanged(lock: Boolean)

        /** 当前选中画笔颜色 */
        fun onColorChanged(color: Int)

        /** 当前选中画笔线宽 */
        fun onWidthChanged(width: Int)

        /** 当前选中线型 */
        fun onStyleChanged(type: Int)

        fun delete()

    }


    /* ------------------ 核心：加载节点配置 ------------------ */
    fun applyNode(node: KLineDrawNode?) {

        // 颜色
        mPaintColorType =  node?.colorType ?: mMMkvUtil.decodeInt(2,"mDrawLineColorType")
        // The node's own code wins; with no node or a null colorType, the value stored under
        // mDrawLineColorType is read, with 2 passed in, the same as the field's default.
        val color = DrawLineUtil.getColorByIndex(mPaintColorType)
        selectedColorValue = color
        // Tints the swatch so it shows the chosen color.
        selectColorValue.imageTintList = ColorStateList.valueOf(color)

        // 线宽
        mPaintWidthType =  node?.widthType ?: mMMkvUtil.decodeInt(KLineDrawLineWitdh.THIN_LINE,"mDrawLineWidthType")
        selectedWidthValue = DrawLineUtil.getLineWidth(mPaintWidthType)
        // There is no else branch, so an unknown width code leaves the previous icon in place.
        when (mPaintWidthType) {
            KLineDrawLineWitdh.THIN_LINE ->
                selectLineHeightValue.setImageResource(R.mipmap.icon_line_height_xixian)

            KLineDrawLineWitdh.COMMON_LINE ->
                selectLineHeightValue.setImageResource(R.mipmap.icon_line_height_zhuanxian)

            KLineDrawLineWitdh.WIDE_LINE ->
                selectLineHeightValue.setImageResource(R.mipmap.icon_line_height_jiacu)

            KLineDrawLineWitdh.THICK_LINE ->
                selectLineHeightValue.setImageResource(R.mipmap.icon_line_height_cu)
        }

        // 线型
        mPaintStyleType = node?.styleType ?: mMMkvUtil.decodeInt(KLineDrawLineStyle.LONG_DASH,"mDrawLineStyleType")
        selectedStyleValue = DrawLineUtil.getDashEffect(mPaintStyleType)
        // As with width, an unknown style code leaves the icon unchanged.
        when (mPaintStyleType) {
            KLineDrawLineStyle.SOLID_LINE ->
                selectLineStyleValue.setImageResource(R.mipmap.icon_line_style_shixian01)

            KLineDrawLineStyle.SHORT_DOT ->
                selectLineStyleValue.setImageResource(R.mipmap.icon_line_style_duandian01)

            KLineDrawLineStyle.SHORT_DASH ->
                selectLineStyleValue.setImageResource(R.mipmap.icon_line_style_xuxian01)
            KLineDrawLineStyle.LONG_DASH ->
                selectLineStyleValue.setImageResource(R.mipmap.icon_line_style_changxuxian)
        }

        // The lock state comes from the node's selected flag and resets to unlocked with no node;
        // the listener is not notified here.
        mLocked =node?.selected ?:false

        viewLock.setSelected(mLocked)
    }


    /**
     * Dismisses any popup still showing so that none stays on screen after the panel leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // View 被 detach 时，主动 dismiss PopupWindow
        if (colorPopup?.isShowing == true) {
            colorPopup?.dismiss()
        }

        if (widthPopup?.isShowing == true) {
            widthPopup?.dismiss()
        }

        if (stylePopup?.isShowing == true) {
            stylePopup?.dismiss()
        }
    }


}
