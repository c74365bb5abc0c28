/*
 * Shows a centered status dialog driven by an integer status and a ThirdFiatOrderStatusRsp. It
 * also reads the cached user profile to fill some rows. getViewBinding requires every listed view.
 * onViewCreated then sets the visibility of three areas, a headline and, for some statuses, the
 * phone, KYC and email rows. The main button gets a CryptoStatusAction index that differs per
 * status, so the action can tell which variant was tapped. A few other controls are wired the same
 * way for every status. Unlike the two dialogs above, it extends MyBaseDialogFragment directly,
 * with no Hilt entry point.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopCryptoStatusBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * status selects the layout variant, and only values 1 to 4 are handled. popCallback may be null.
 */
class CryptoStatusDialog(
    val manager: FragmentManager?,
    val status: Int,
    val statusRsp: ThirdFiatOrderStatusRsp,
    val popCallback: CallBack?,
) : MyBaseDialogFragment<PopCryptoStatusBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopCryptoStatusBinding {
        val view = inflater.inflate(R.layout.pop_crypto_status, container, false)
        // 缺少布局中必需的控件时抛出异常
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws through missing() when its id is absent, including the two views that
        // are not kept in the binding.
        val llEmail = ViewBindings.findChildViewById<LinearLayout>(view, 2131361856) ?: missing(2131361856)
        val tvLater = ViewBindings.findChildViewById<CustomTextView>(view, 2131361952) ?: missing(2131361952)
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, 2131362487) ?: missing(2131362487)
        val tvEmail = ViewBindings.findChildViewById<CustomTextView>(view, 2131362891) ?: missing(2131362891)
        val tvCancel = ViewBindings.findChildViewById<CustomTextView>(view, 2131362915) ?: missing(2131362915)
        val tvAction = ViewBindings.findChildViewById<CustomTextView>(view, 2131362916) ?: missing(2131362916)
        val llKycPhone = ViewBindings.findChildViewById<LinearLayout>(view, 2131363734) ?: missing(2131363734)
        val ivKycStatus = ViewBindings.findChildViewById<ImageView>(view, 2131363735) ?: missing(2131363735)
        val tvKycStatus = ViewBindings.findChildViewById<CustomTextView>(view, 2131363737) ?: missing(2131363737)
        val ivPhoneStatus = ViewBindings.findChildViewById<ImageView>(view, 2131364521) ?: missing(2131364521)
        val tvPhone = ViewBindings.findChildViewById<CustomTextView>(view, 2131364526) ?: missing(2131364526)
        ViewBindings.findChildViewById<CustomTextView>(view, 2131364527) ?: missing(2131364527)
        val tvTitle = ViewBindings.findChildViewById<CustomTextView>(view, 2131365675) ?: missing(2131365675)
        val tvContactService =
            ViewBindings.findChildViewById<CustomTextView>(view, 2131366383) ?: missing(2131366383)
        ViewBindings.findChildViewById<ImageView>(view, 2131366384) ?: missing(2131366384)
        val llNotice = ViewBindings.findChildViewById<LinearLayout>(view, 2131366385) ?: missing(2131366385)
        // The root must be a LinearLayout, or the cast throws.
        return PopCryptoStatusBinding(
            view as LinearLayout, llEmail, tvLater, ivClose, tvEmail, tvCancel, tvAction,
            llKycPhone, ivKycStatus, tvKycStatus, ivPhoneStatus, tvPhone, tvTitle,
            tvContactService, llNotice
        )
    }

    override fun getGravity(): Int
        = Gravity.CENTER
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.CENTER


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss listeners take an index too: 0 here and 1 for coinPrice below.
        mBinding.coinImage.setOnClickListener(CryptoStatusDismissListener(this,0))

        // Each handled branch shows exactly one of changeArea, contentArea and footerArea. Any
        // other status changes no visibility and sets no coinQuote listener, so the layout
        // defaults stay.
        when (status) {
            1 -> {
                mBinding.changeArea.visibility = View.GONE
                mBinding.contentArea.visibility = View.GONE
                mBinding.footerArea.visibility = View.VISIBLE
                // Status 1 shows only the footer, with a cancel-withdrawal message, and uses
                // action index 0.
                mBinding.tvRiseData.text = resources.getText(R.string.cancel_withdrawal)
                mBinding.coinQuote.setDebouncedClickListener(CryptoStatusAction(this, 0))
            }
            2 -> {
                mBinding.changeArea.visibility = View.GONE
                mBinding.contentArea.visibility = View.VISIBLE
                mBinding.footerArea.visibility = View.GONE
                mBinding.tvRiseData.text = resources.getText(R.string.warn2)

                //手机号
                if (statusRsp.phoneAvailable == true){
                    mBinding.timeshareData.text = statusRsp.mobileNo
                    mBinding.quoteSymbolMark.setImageResource(R.drawable.ic_rsp_success)
                    mBinding.coinQuote.text = stringsManager.getOnlineString(context, R.string.update_phone)
                }else{
                    mBinding.timeshareData.text = getText(R.string.not_bound)
                    mBinding.quoteSymbolMark.setImageResource(R.drawable.ic_rsp_no)
                    mBinding.coinQuote.text = stringsManager.getOnlineString(context, R.string.bind_now)
                }
                mBinding.coinQuote.setDebouncedClickListener(CryptoStatusAction(this, 1))
            }
            3 -> {
                mBinding.changeArea.visibility = View.GONE
                mBinding.contentArea.visibility = View.VISIBLE
                mBinding.footerArea.visibility = View.GONE
                mBinding.tvRiseData.text = resources.getText(R.string.warn2)

                // The profile is read once from the store's current value. If it is null, none of
                // the KYC or phone rows are filled, but the button still gets index 2.
                val userInfo: QryUserInfoRsp? = UserManager.instance.getUserProfileDataStore().userInfo.value

                userInfo?.let {
                    //kyc
                    if(statusRsp.kycAvailable == true){
                        mBinding.quoteName.text = "KYC ${it.kycState}"
                        mBinding.quoteImage.setImageResource(R.drawable.ic_rsp_success)
                    }else{
                        mBinding.quoteName.text = stringsManager.getOnlineString(context, 2131954535)
                        mBinding.quoteImage.setImageResource(R.drawable.ic_rsp_no)
                    }

                    //手机号
                    if (statusRsp.phoneAvailable == true){
                        mBinding.timeshareData.text = statusRsp.mobileNo
                        mBinding.quoteSymbolMark.setImageResource(R.drawable.ic_rsp_success)
                        mBinding.coinQuote.text = stringsManager.getOnlineString(context, R.string.update_phone)
                    }else{
                        mBinding.timeshareData.text = getText(R.string.not_bound)
                        mBinding.quoteSymbolMark.setImageResource(R.drawable.ic_rsp_no)
                        mBinding.coinQuote.text = stringsManager.getOnlineString(context, R.string.bind_now)
                    }


                }
                mBinding.coinQuote.setDebouncedClickListener(CryptoStatusAction(this, 2))
            }
            4 -> {
                // Status 4 shows the change area with the user's email. With no cached profile,
                // the email text keeps its layout default.
                mBinding.changeArea.visibility = View.VISIBLE
                mBinding.contentArea.visibility = View.GONE
                mBinding.footerArea.visibility = View.GONE
                mBinding.tvRiseData.text = resources.getText(R.string.warn1)

                //邮箱地址
                val userInfo: QryUserInfoRsp? = UserManager.instance.getUserProfileDataStore().userInfo.value
                userInfo?.let {
                    mBinding.coinName.text = it.email
                }
                mBinding.coinQuote.setDebouncedClickListener(CryptoStatusAction(this, 3))
            }
        }
        // These listeners are set for every status, including unhandled ones: indices 4 and 5 go
        // to CryptoStatusAction, and coinPrice gets a dismiss with index 1.
        mBinding.coinContractName.setDebouncedClickListener(CryptoStatusAction(this, 4))
        mBinding.coinPrice.setOnClickListener(CryptoStatusDismissListener(this,1))

        mBinding.volume.setDebouncedClickListener(CryptoStatusAction(this, 5))
    }


    /**
     * Callback the caller supplies as popCallback.
     */
    interface CallBack {
        /** info is the user's country code, sent to activate the third-party fiat service. */
        fun comfirm(info: String)
        /**
         * Has a default empty body, so implementers need only override comfirm.
         */
        fun pass() {}
    }
}
