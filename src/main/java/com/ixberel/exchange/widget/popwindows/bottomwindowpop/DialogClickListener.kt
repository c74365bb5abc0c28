/*
 * Routes a click from one of several bottom dialogs to the action for that dialog, chosen by the
 * index fixed at construction. Indexes 0, 1 and 2 close guide or info dialogs, and any other index
 * validates and submits the take-profit and stop-loss form of a TradeTPSLDialog. The fragment is
 * cast to the dialog type that goes with its index, so the pairing must match or the cast throws.
 * For the TP/SL form, each enabled, non-empty trigger field becomes a price and is checked against
 * a reference price on the side set by the order direction. The values go into a TradeTPSLEntity,
 * which reaches the dialog's callback only if every filled field passed and at least one field was
 * filled.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.liqPriceGuideKey
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

/**
 * The same listener type serves unrelated dialogs: fragment is the dialog the click came from, and
 * index decides how that dialog is cast and handled.
 */
class DialogClickListener(val fragment: MyDialogFragment, private val index:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(index){
            0->{
                (fragment as HeatMapInfoDialog).dismiss()
            }
            1->{
                // The flag under liqPriceGuideKey is written as false before the dialog is
                // dismissed; the dismiss itself does not touch it.
                MMKVUtil.getInstance().put(false, liqPriceGuideKey)
                (fragment as LiqPriceGuideBottomDialog).dismiss()
            }
            2->{
                (fragment as TotalEquityGuideBottomDialog).let {
                    it.dismiss()
                    // The equity guide is dismissed first, and the liquidation price guide is then
                    // shown on the hosting activity's fragment manager; if the fragment is no
                    // longer attached, activity is null and no new dialog opens.
                    it.activity?.let {
                        LiqPriceGuideBottomDialog().show(it.supportFragmentManager, "LiqPriceGuide")
                    }
                }

            }
            else->{
                (fragment as TradeTPSLDialog).let {
                    // Both trigger edits lose focus before any of their values are read.
                    it.mBinding.slTriggerEdit.clearFocus()
                    it.mBinding.tpTriggerEdit.clearFocus()
                    val bean = TradeTPSLEntity()
                    // Any tab other than 0 maps to 1; for example, mTabIndex 2 gives index 1.
                    bean.index = if(it.mTabIndex == 0){
                        0
                    } else{
                        1
                    }
                    // quantity is the reference price for every direction check below. It is the
                    // last price of the market data for market orders and the request's own price
                    // otherwise, and it is null when mMarketData or its last_price is null.
                    it.req.let { request->
                        val quantity = if(request.priceType == PriceType.PriceType_market){
                            it.mMarketData?.last_price?.toString()
                        } else{
                            request.price
                        }
                        // isValid becomes true once either field passes every check. A failed
                        // check returns before submission, so a filled but bad field blocks the
                        // order even if the other field is fine.
                        var isValid = false
                        it.mBinding.let {binding->
                            if(binding.tpTriggerEdit.isEnabled && !binding.tpTriggerEdit.value.isNullOrEmpty()){
                                if(binding.tpTriggerEdit.isEnabled && !binding.tpTriggerEdit.value.isNullOrEmpty()){
                                    // tpTriggerEdit is read as a price, or converted through
                                    // calculateTpPrice when slUnit is not PriceUnit. The result
                                    // must be above zero and is stored as the trigger price.
                                    val tp = if(it.tpInputUnitValue == TPSLUnit.PriceUnit){
                                        // With tpInputUnitValue at PriceUnit the text is taken as
                                        // the price as it stands; any other unit goes through
                                        // calculateTPPrice.
                                        binding.tpTriggerEdit.value
                                    }else{
                                        it.calculateTPPrice(binding.tpTriggerEdit.value)
                                    }

                                    // A zero or negative result fails here: focus returns to the
                                    // field and the plain price notice is shown.
                                    if(!NumberUtils.isGreaterThanStrings(tp, "0")){
                                        binding.tpTriggerEdit.requestFocus(); it.mMessageShowUtil.showTip(it.requireActivity(), it.requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                                        return
                                    }

                                    // Take-profit fills the entity's trigger fields, while
                                    // stop-loss below fills price and priceType, so both can
                                    // travel in one entity.
                                    bean.triggerPriceType =  it.tpPriceTypeValue
                                    bean.triggerPrice = tp

                                    var tipContent = ""
                                    if(it.mDir == MakeOrderDir.Buy){
                                        // For a buy, take-profit must be strictly above the
                                        // reference: with a reference of 100, a trigger of 100
                                        // fails and 100.5 passes.
                                        if(!NumberUtils.isGreaterThanStrings(tp, quantity)){
                                            binding.tpTriggerEdit.requestFocus()
                                            // The notice text comes from getOnlineString, and its
                                            // {Price} placeholder is replaced, case-sensitively,
                                            // with the reference price formatted to the
                                            // instrument's price accuracy and tick.
                                            tipContent = StringsManager.getOnlineString(it.mStringManager, it.context,
                                                2131954641,4)
                                            tipContent = tipContent.replace("{Price}",
                                                StringsManager.showPriceWithAccuracy(request.instrument?.priceAccuracy,
                                                    quantity, request.instrument?.priceTick
                                                ),false)
                                            it.mMessageShowUtil.showTipForCode(
                                                it.requireActivity(),
                                                tipContent,
                                                NoticeTipType.NOTICE
                                            )
                                            return
                                        }
                                    }else{
                                        // For a sell, take-profit must be strictly below the
                                        // reference: with 100, a trigger of 100 fails and 99
                                        // passes.
                                        if(NumberUtils.isGreaterOrEqualStrings(tp, quantity)){
                                            binding.tpTriggerEdit.requestFocus()
                                            tipContent = StringsManager.getOnlineString(it.mStringManager, it.context,
                                                2131954642,4)
                                            tipContent = tipContent.replace("{Price}",
                                                StringsManager.showPriceWithAccuracy(request.instrument?.priceAccuracy,
                                                    quantity, request.instrument?.priceTick
                                                ),false)
                                            it.mMessageShowUtil.showTipForCode(
                                                it.requireActivity(),
                                                tipContent,
                                                NoticeTipType.NOTICE
                                            )
                                            return
                                        }
                                    }
                                    isValid = true
                                } else {
                                    return
                                }
                            }
                            if(binding.slTriggerEdit.isEnabled && !binding.slTriggerEdit.value.isNullOrEmpty()){
                                if(binding.slTriggerEdit.isEnabled && !binding.slTriggerEdit.value.isNullOrEmpty()){
                                    // slTriggerEdit is read as a price, or converted through
                                    // calculateSlPrice when tpUnit is not PriceUnit. It must be
                                    // above zero and is stored as price, not as trigger price.
                                    val sl = if(it.slInputUnitValue == TPSLUnit.PriceUnit){
                                        binding.slTriggerEdit.value
                                    }else{
                                        // Units other than PriceUnit go through calculateSLPrice;
                                        // PriceUnit takes the text as the price directly.
                                        it.calculateSLPrice(binding.slTriggerEdit.value)
                                    }

                                    if(!NumberUtils.isGreaterThanStrings(sl, "0")){
                                        binding.slTriggerEdit.requestFocus(); it.mMessageShowUtil.showTip(it.requireActivity(), it.requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                                        return
                                    }

                                    bean.priceType = it.slPriceTypeValue
                                    bean.price = sl

                                    var tipContent = ""
                                    if(it.mDir == MakeOrderDir.Buy){
                                        // For a buy, stop-loss must be strictly below the
                                        // reference: with 100, a value of 100 fails and 99 passes,
                                        // the mirror of the take-profit rule.
                                        if(NumberUtils.isGreaterOrEqualStrings(sl, quantity)){
                                            binding.slTriggerEdit.requestFocus()
                                            tipContent = StringsManager.getOnlineString(it.mStringManager, it.context,
                                                2131954640,4)
                                            tipContent = tipContent.replace("{Price}",
                                                StringsManager.showPriceWithAccuracy(request.instrument?.priceAccuracy,
                                                    quantity, request.instrument?.priceTick
                                                ),false)
                                            it.mMessageShowUtil.showTipForCode(
                                                it.requireActivity(),
                                                tipContent,
                                                NoticeTipType.NOTICE
                                            )
                                            return
                                        }
                                    }else{
                                        // For a sell, stop-loss must be strictly above the
                                        // reference: with 100, a value of 100 fails and 101
                                        // passes.
                                        if(!NumberUtils.isGreaterThanStrings(sl, quantity)){
                                            binding.slTriggerEdit.requestFocus()
                                            tipContent = StringsManager.getOnlineString(it.mStringManager, it.context,
                                                2131954639,4)
                                            tipContent = tipContent.replace("{Price}",
                                                StringsManager.showPriceWithAccuracy(request.instrument?.priceAccuracy,
                                                    quantity, request.instrument?.priceTick
                                                ),false)
                                            it.mMessageShowUtil.showTipForCode(
                                                it.requireActivity(),
                                                tipContent,
                                                NoticeTipType.NOTICE
                                            )
                                            return
                                        }
                                    }
                                    isValid = true
                                } else {
                                    return
                                }
                            }
                        }
                        // Neither enabled field held a value. Focus goes to tpTriggerEdit when both
                        // fields are enabled, and a notice is shown.
                        if(!isValid){
                            var focusView : View? = null
                            it.mBinding.let { binding ->
                                when {
                                    // When only one field is enabled, that field gets focus; with
                                    // neither enabled, focusView stays null and only the notice is
                                    // shown.
                                    binding.tpTriggerEdit.isEnabled && binding.slTriggerEdit.isEnabled -> {
                                        focusView =  binding.tpTriggerEdit
                                    }
                                    binding.slTriggerEdit.isEnabled -> {
                                        focusView =  binding.slTriggerEdit
                                    }
                                    binding.tpTriggerEdit.isEnabled -> {
                                        focusView =  binding.tpTriggerEdit
                                    }
                                }
                            }
                            focusView?.requestFocus()
                            it.mMessageShowUtil.showTipForCode(it.requireActivity(),  StringsManager.getOnlineString(it.mStringManager, it.context,2131954598,4),
                                NoticeTipType.NOTICE
                            )
                            return
                        }
                        // Reached only after every filled field passed, so the entity carries
                        // either or both price pairs when the dialog's callback places the order.
                        it.mCallBack.makeSTPLOrder(bean)

                        // 把键盘神马的收起
                        it.view?.let { view ->
                            CommonUtilsOfSystem.hideSoftKeyboardForView(
                                it.requireContext(),
                                view
                            )
                        }
                        // dismissAllowingStateLoss closes the dialog even after the host's state
                        // has been saved, where a plain dismiss would throw.
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }

    }
}
