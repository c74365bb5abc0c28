/*
 * Inflates perpetual_position_top_line and drives a two-state title header. Tapping the first
 * title view switches to the detail state, and tapping the second collapses it. In both cases the
 * view updates itself before it tells the registered ShowDetailCallBack. updateDetailVisibility is
 * public, so a peer can sync this view without firing the callback again.
 */
package com.ixberel.exchange.views.kLine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class PerpPositionLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_PerpPositionLineView(context, attrs, 0) {

    /**
     * This field is injected by Hilt and used inside init, so the generated base class must inject
     * it before this class's initializers run.
     */
    @Inject lateinit var mStringManager: StringsManager
    private val firstActionView: View
    private val secondActionView: View

    private val titleIcon: ImageView
    private val toggleIcon: ImageView

    /**
     * Stays null until setDetailShowCallBack is called, so earlier taps change only this view.
     */
    private var detailCallBack: ShowDetailCallBack? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.perpetual_position_top_line,
            this,
            true
        )

        mStringManager.getOnlineString(context, R.string.Key_6543)
        mStringManager.getOnlineString(context, R.string.key_10248)
        firstActionView = view.findViewById(R.id.first_title_view)
        secondActionView = view.findViewById(R.id.second_title_view)

        val firstLabel: CustomTextView = view.findViewById(2131364639)
        val firstImage: ImageView = view.findViewById(2131363638)
        titleIcon = view.findViewById(2131362795)
        val secondLabel: CustomTextView = view.findViewById(2131364637)
        toggleIcon = view.findViewById(2131364633)
        val thirdLabel: CustomTextView = view.findViewById(2131366400)
        val fourthLabel: CustomTextView = view.findViewById(2131362048)

        // 设置点击事件
        firstActionView.setOnClickListener {
            updateDetailVisibility(true)
            detailCallBack?.onShowDetailChanged(true)
        }

        secondActionView.setOnClickListener {
            updateDetailVisibility(false)
            detailCallBack?.onShowDetailChanged(false)
        }

        ColorManager.getInstance(context)

    }

    fun setOutTop(selected:Boolean){
    }



    /**
     * 同步展开/收起状态
     * @param showDetail 是否展开
     */
    fun updateDetailVisibility(showDetail: Boolean) {
        // Both states clear the toggle icon's selection and hide the first title view. They differ
        // only in the second title view, which is hidden when detail is shown and visible
        // otherwise. For example, updateDetailVisibility(false) leaves only the second title view
        // shown.
        if (showDetail) {
            toggleIcon.isSelected = false
            firstActionView.visibility = View.GONE
            secondActionView.visibility = View.GONE
        } else {
            toggleIcon.isSelected = false
            firstActionView.visibility = View.GONE
            secondActionView.visibility = View.VISIBLE
        }
    }


    /**
     * 设置详情展示回调
     */
    fun setDetailShowCallBack(callBack: ShowDetailCallBack) {
        // Replaces any earlier callback, since only one listener is kept.
        this.detailCallBack = callBack
    }


}
