/*
 * Shows a withdrawal confirmation sheet built from the WithDrawMakeSureData it is given, and
 * reports the confirm tap through WithDrawMakeSureCallBack. onViewCreated fills every field and
 * decides which sections show. It also computes an approximate value from the currency's funding
 * mark price and sends both buttons to one debounced handler. In this class only the close button
 * dismisses; confirm leaves the sheet open.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopWithdrawMakesureBinding
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithDrawMakeSureDialog(val data: WithDrawMakeSureData, val event: WithDrawMakeSureCallBack) : Hilt_WithDrawMakeSureDialog<PopWithdrawMakesureBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopWithdrawMakesureBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recipient sections show only for a non-empty platform other than the two names excluded
        // case-insensitively; a null or empty platform hides them.
        if(data.platform!=null&&data.platform!!.isNotEmpty()&&!"Other".equals(data.platform,true)&&!"orangex".equals(data.platform,true)){
            mBinding.headerLayout.visibility = View.VISIBLE
            mBinding.contentLayout.visibility = View.VISIBLE
            // Personal recipients show first and last name joined by a space; others show
            // entityName, and a null name leaves the text unset.
            if("personal".equals(data.recipientType,true)){
                data.firstName?.let { mBinding.cancelTextView.text ="${it} ${data.lastName}" }
            }else{
                data.entityName?.let { mBinding.cancelTextView.text = it }
            }
        }else{
            mBinding.headerLayout.visibility = View.GONE
            mBinding.contentLayout.visibility = View.GONE
        }
        // The memo section is hidden for a null or empty memo.
        if(data.memo == null||data.memo!!.isEmpty()){
            mBinding.bottomLayout.visibility = View.GONE
        }  else{
            mBinding.bottomLayout.visibility = View.VISIBLE
        }
        // A missing map, missing entry or null mark price falls back to 1.0, and a null, empty or
        // non-numeric amount counts as 0.0; commas are stripped first, so an amount of 1,250.5 at
        // mark price 2 gives 2501.0 before formatting to 2 places.
        val tab =(mUserRepo.userManager.getAssetDataStore().fundingDetails.value as Map<*, *>?)?.get(data.currency) as FundingDetail?
        val num =  data.amount.takeIf { !it.isNullOrEmpty() }?.replace(",","")?.toDoubleOrNull() ?: 0.0
        mBinding.tipTextView.setText(stringsManager.formatApproxAmount(((tab?.current_mark_price?:1.0)*num).toString(),2,mMarketManager))
        mBinding.titleTextView.setText(stringsManager.localizeTransactionType(requireContext(), data.assetType))
        mBinding.noticeTextView.setText(data.platform)
        mBinding.amountTextView.setText("${data.amount} ${data.currency}")
        mBinding.addressTextView.setText(data.address)
        mBinding.networkTextView.setText(data.network)
        mBinding.memoTextView.text = data.memo
        mBinding.coinTextView.text = data.currency
        mBinding.feeTextView.text = data.fee
        mBinding.receiveTextView.text = data.receiveAmount
        // Both buttons share one handler, which tells them apart by view identity.
        mBinding.confirmTextView.setDebouncedClickListener(this::onClickHandler)
        mBinding.closeImageView.setDebouncedClickListener(this::onClickHandler)
        lockDismiss()
    }

    fun onClickHandler(view:View)
    {
        when(view)
        {
            mBinding.closeImageView ->{
                dismissAllowingStateLoss()
            }
            mBinding.confirmTextView ->{
                // Confirm reports the platform only when it is non-null, and it does not dismiss
                // the dialog.
                data.platform?.let { event.onFeeClick(it) }
            }

        }
    }

    override fun getGravity(): Int = 80

    interface WithDrawMakeSureCallBack{
        fun onFeeClick(platform: String)
    }
}
