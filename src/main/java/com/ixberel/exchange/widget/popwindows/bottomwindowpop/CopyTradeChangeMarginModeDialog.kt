/*
 * Bottom dialog that lets the user pick a margin mode for a copy-trade portfolio and reports the
 * pick through CallBack. The constructor's mode sets which row starts selected. onViewCreated then
 * wires the row clicks and builds a two-colour title and description. Last, it checks the leader
 * and copy position maps for mPortfolioId. If either map holds a buy position on mInstrument, the
 * mode rows are disabled and a hint is shown. The dialog only dismisses itself; what a new mode
 * means is left to the caller's onMarginModeChanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager

/**
 * mode sets the initial selection; mPortfolioId is the key for both position maps read at the end
 * of onViewCreated.
 */
class CopyTradeChangeMarginModeDialog(private val mode:Int,val mInstrument: Instrument,private val mPortfolioId: String,val callBack: CallBack): MyBaseDialogFragment<PopChangeMarginModeBinding>() {

    interface CallBack{
        fun onMarginModeChanged(marginMode: MarginModeType)
    }


    /**
     * Resolved on first access, which happens when the spans are built; the result is cast to
     * ColorManager, so a provider returning another type throws ClassCastException there.
     */
    private val colorManager by lazy { DialogValueProvider(this, 3).invoke() as ColorManager }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopChangeMarginModeBinding.inflate(layoutInflater,container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Any value other than 0 or 1 leaves both rows and both icons as the layout defines them.
        // The third row is never marked selected here, even though it reports UserMode.
        when(mode){
            0 ->{
                mBinding.firstRow.isSelected  = true
                mBinding.fourthRow.isSelected = false

                mBinding.arrowIcon.isVisible  = true
                mBinding.badgeIcon.isVisible = false
            }

            1 ->{
                mBinding.firstRow.isSelected  = false
                mBinding.fourthRow.isSelected = true
                mBinding.arrowIcon.isVisible  = false
                mBinding.badgeIcon.isVisible = true
            }

            else ->{

            }
        }

        // valueText and iconImage only close the dialog without reporting a mode.
        mBinding.valueText.setDebouncedClickListener { dismissAllowingStateLoss() }

        mBinding.firstRow.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callBack.onMarginModeChanged(MarginModeType.LocalMode)

        }

        mBinding.fourthRow.setDebouncedClickListener {
            dismissAllowingStateLoss()
            callBack.onMarginModeChanged(MarginModeType.PortfolioMode)
        }

        // The first and fourth rows dismiss before calling back, while this row calls back first.
        // A callback that relies on the dialog still being shown sees different states depending
        // on the row.
        mBinding.thirdRow.setDebouncedClickListener {
            callBack.onMarginModeChanged(MarginModeType.UserMode)
            dismissAllowingStateLoss()
        }

        mBinding.iconImage.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Only the first part of each text is highlighted
        var titleText = stringsManager.getOnlineString(context,R.string.margin_mode_45841,4)+
                stringsManager.getOnlineString(context,R.string.margin_mode_45842,4)

        // The title is both strings joined, and the colour covers only the length of the first,
        // fetched again. For example, a 6-character first part and a 20-character second part
        // colour indices 0 to 5 of the 26-character text.
        var titleSpanText = SpannableStringBuilder(titleText)
        var  len =  stringsManager.getOnlineString(context,R.string.margin_mode_45841,4).length

        // INCLUSIVE_INCLUSIVE lets text inserted at either edge of the span take the colour too,
        // which only matters if the text is edited later.
        titleSpanText.setSpan(ForegroundColorSpan(colorManager.getCommonValueColor()), 0, len , Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        mBinding.titleText.setText(titleSpanText)


        var desText = stringsManager.getOnlineString(context,R.string.margin_mode_45843,4)+
                stringsManager.getOnlineString(context,R.string.margin_mode_45844,4)

        var desSpanText = SpannableStringBuilder(desText)
         len =  stringsManager.getOnlineString(context,R.string.margin_mode_45843,4).length

        desSpanText.setSpan(ForegroundColorSpan(colorManager.getCommonValueColor()), 0, len , Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        mBinding.descriptionText.setText(desSpanText)


        // Both lookups use safe calls, so a missing map or no entry for mPortfolioId gives null
        // and leaves the rows enabled.
        var leaderMarginModel = UserManager.getInstance().getCopyTradingDataStore().positions.value?.get(mPortfolioId)
        var copyTradingMarginModel = UserManager.getInstance().getCopyTradingDataStore().copyPositions.value?.get(mPortfolioId)

        // Only positions with the same instrument_name and the buy direction count; a sell-only
        // position leaves the rows enabled.
        var isPositionStream = leaderMarginModel?.stream()?.filter{Position -> Position.instrument_name == mInstrument.instrument_name && Position.direction == MakeOrderDir.Buy.key}?.findFirst()

        var isCPositionStream = copyTradingMarginModel?.stream()?.filter{Position -> Position.instrument_name == mInstrument.instrument_name && Position.direction == MakeOrderDir.Buy.key}?.findFirst()

        // The mode cannot be switched while a matching position is open
        if(isPositionStream?.isPresent == true || isCPositionStream?.isPresent == true){
            // iconImage is left out of both branches, so its state does not depend on this check.
            mBinding.valueText.isEnabled = false
            mBinding.firstRow.isEnabled = false
            mBinding.thirdRow.isEnabled = false
            mBinding.fourthRow.isEnabled = false
            mBinding.hintText.isVisible = true
        }else{
            mBinding.valueText.isEnabled = true
            mBinding.firstRow.isEnabled = true
            mBinding.thirdRow.isEnabled = true
            mBinding.fourthRow.isEnabled = true
            mBinding.hintText.isVisible = false
        }

    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }
  
}
