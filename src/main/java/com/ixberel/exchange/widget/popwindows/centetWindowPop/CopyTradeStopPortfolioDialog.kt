/*
 * Shows a bottom sheet that summarises a copy-trade portfolio before it is stopped. The summary
 * covers the net copy amount, total PnL, profit sharing and the amount to be returned, each shown
 * in USDT. getViewBinding builds the binding from the inflated layout. onViewCreated then fills
 * the texts from info and gives each button and tip label a debounced
 * CopyTradeStopPortfolioAction, which receives this dialog and an index naming the control.
 * mStringManager is injected by Hilt and must be ready before onViewCreated, which passes it a
 * precision of 2 for every amount except the net copy amount.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogStuCopyCloseBinding
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyTradeStopPortfolioDialog(
    val info: StudentPortfolioEntity,
    val closeCallBack: CloseCallBack?,
) :
    Hilt_CopyTradeStopPortfolioDialog<DialogStuCopyCloseBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager
    override fun getDialogStyle(): DialogStyle? = DialogStyle.BOTTOM

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogStuCopyCloseBinding {
        val view = inflater.inflate(R.layout.dialog_stu_copy_close, container, false)
        // 缺少布局中必需的控件时抛出异常
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup must succeed, or missing() throws with the resource name of the absent
        // view. A layout that drops one of these ids therefore fails at inflation rather than
        // later.
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, 2131363527) ?: missing(2131363527)
        val cardConfirm = ViewBindings.findChildViewById<CardView>(view, 2131365469) ?: missing(2131365469)
        val tvCopyAmountTip = ViewBindings.findChildViewById<DashedTv>(view, 2131365482) ?: missing(2131365482)
        val tvCopyAmount = ViewBindings.findChildViewById<CustomTextView>(view, 2131365483) ?: missing(2131365483)
        val tvReturnAmountTip = ViewBindings.findChildViewById<DashedTv>(view, 2131365484) ?: missing(2131365484)
        val tvReturnAmount = ViewBindings.findChildViewById<CustomTextView>(view, 2131365485) ?: missing(2131365485)
        val tvPnlTip = ViewBindings.findChildViewById<DashedTv>(view, 2131365486) ?: missing(2131365486)
        val tvPnl = ViewBindings.findChildViewById<CustomTextView>(view, 2131365487) ?: missing(2131365487)
        // This view is required in the layout but is not kept in the binding.
        ViewBindings.findChildViewById<CustomTextView>(view, 2131365488) ?: missing(2131365488)
        val tvProfitSharing = ViewBindings.findChildViewById<CustomTextView>(view, 2131365489) ?: missing(2131365489)
        return DialogStuCopyCloseBinding(
            view as LinearLayout, ivClose, cardConfirm, tvCopyAmountTip, tvCopyAmount,
            tvReturnAmountTip, tvReturnAmount, tvPnlTip, tvPnl, tvProfitSharing
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mBinding.tvCopyAmount.text = "${info.netCopyAmount} USDT"
        info.totalPnl?.let { totalPnl ->
            val totalPnlStr = if (totalPnl.toFloat() > 0) {
                "+" + mStringManager.showWithAccuracy(2, totalPnl) + " USDT"
            } else {
                mStringManager.showWithAccuracy(2, totalPnl) + " USDT"
            }
            mBinding.tvPnl.text = totalPnlStr
            // ColorManager picks the color from the raw totalPnl value. When totalPnl is null,
            // both the text and the color keep their layout defaults.
            mBinding.tvPnl.setTextColor(ColorManager.getInstance(requireContext())
                .getColorByValue(totalPnl))
        }

        mBinding.tvProfitSharing.text = mStringManager.showWithAccuracy(2, info.profitSharing) + " USDT"

        // 净跟单金额 + 总盈亏 - 分润
        info.netCopyAmount?.let { netCopyAmount ->
            info.totalPnl?.let { totalPnl ->
                info.profitSharing?.let { profitSharing ->
                    val value =
                        (netCopyAmount.toString().toBigDecimal() + totalPnl.toString().toBigDecimal() -
                            profitSharing.toString().toBigDecimal()).toPlainString()
                    mBinding.tvReturnAmount.text = mStringManager.showWithAccuracy(2, value) + " USDT"
                }
            }
        }

        // Indices 0 to 4 tell CopyTradeStopPortfolioAction which control fired: 0 is confirm, 1
        // close, 2 the copy-amount tip, 3 the PnL tip and 4 the return-amount tip.
        mBinding.cardConfirm.setDebouncedClickListener(CopyTradeStopPortfolioAction(this, 0))
        mBinding.ivClose.setDebouncedClickListener(CopyTradeStopPortfolioAction(this, 1))
        mBinding.tvCopyAmountTip.setDebouncedClickListener(CopyTradeStopPortfolioAction(this, 2))
        mBinding.tvPnlTip.setDebouncedClickListener(CopyTradeStopPortfolioAction(this, 3))
        mBinding.tvReturnAmountTip.setDebouncedClickListener(CopyTradeStopPortfolioAction(this, 4))


    }


    /**
     * Contract for the caller that builds the dialog, passed in as closeCallBack. onClose receives
     * a string type chosen by the code that triggers it.
     */
    interface CloseCallBack {
        fun onClose(type: String)
    }


}
