/*
 * Collects the click and data actions of the teacher order-entry screen into one function object,
 * with actionIndex choosing the branch. Clicks open dropdowns whose choices return through
 * TeacherOrderEntrySelectCallBack with their own indexes. They also switch the trade unit, submit
 * orders, or toggle sections of the fragment's binding. Choosing a trade unit is a two-step flow:
 * case 4 posts an event carrying a new handler with index 8, and that handler receives the chosen
 * position. Cases 14 and the default branch only store event data on the fragment for later use.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

/**
 * Each instance is bound to one fragment and one fixed actionIndex. The same class is therefore
 * created once per view or event that needs it.
 */
class TeacherOrderEntryHandler(
    val fragment: TeacherOrderEntryFrg,
    val actionIndex:Int
) : (Any?) ->Unit{
    /**
     * The type of arg depends on actionIndex: a view for click cases, an Int for 8, and event
     * objects for 14 and the default branch. The unchecked `as` casts throw ClassCastException if
     * a caller passes any other type.
     */
    override fun invoke(arg: Any?) {
        fragment.apply {
            when (this@TeacherOrderEntryHandler.actionIndex) {
                0 -> {
                    var child: CustomTextView = arg as CustomTextView

                    // The price-type dropdown is sized to layoutU1 and preselects priceTypeIndex.
                    // A choice comes back through select callback 0.
                    SelectItemSupendPop(
                        requireContext(),
                        stringsManager,
                        priceTypeLabels,
                        priceTypeIndex,
                        binding!!.layoutU1.width,
                        SelectItemContentType.TYPE_TRANSLATE,
                        false
                    ).apply {
                        showDropDown(requireActivity(), binding!!.layoutU1)

                        this.callback = TeacherOrderEntrySelectCallBack(fragment, 0)
                    }
                }
                1 -> {
                    var child: CustomTextView = arg as CustomTextView
                    // LastPrice maps to row 0 and any other trigger price type to row 1, so the
                    // dropdown assumes secondaryLabels lists the last-price option first.
                    val index =
                        if (triggerPriceType == StplPriceType.StplPriceType_LastPrice) 0 else 1
                    SelectItemSupendPop(
                        requireContext(),
                        stringsManager,
                        secondaryLabels,
                        index,
                        binding!!.layoutH.width,
                        SelectItemContentType.TYPE_TRANSLATE,
                        false
                    ).apply {
                        showDropDown(requireActivity(), binding!!.layoutH)
                        // Trigger-price choices are reported through select callback 2.
                        this.callback = TeacherOrderEntrySelectCallBack(fragment, 2)
                    }
                }
                2 -> {
                    var child: CustomTextView = arg as CustomTextView
                    // Both the label and the edit text are cleared before the edit is shown and
                    // given focus. The keyboard then opens on an empty field.
                    binding!!.labelX1Text.text = ""
                    binding!!.currencyEdit.setText("")
                    ViewUtils.showOnlyFirst(binding!!.currencyEdit,binding!!.labelX1Text)
                    binding!!.currencyEdit.isFocusable = true
                    binding!!.currencyEdit.isFocusableInTouchMode = true
                    CommonUtilsOfSystem.showSoftKeyboard(binding!!.currencyEdit)

                }
                3 -> {
                    var child: CustomTextView = arg as CustomTextView
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    SelectItemSupendPop(
                        requireActivity(),
                        stringsManager,
                        timeInForceList,
                        selectedMode,
                        binding!!.labelQText.width,
                        SelectItemContentType.TYPE_TRANSLATE,
                        false
                    ).apply {
                        // The time-in-force dropdown preselects selectedMode. Its result arrives
                        // through select callback 1.
                        callback = TeacherOrderEntrySelectCallBack(fragment, 1)
                        showDropDown(requireActivity(), binding!!.labelQText)
                    }
                }
                4 -> {
                    var child: CustomTextView = arg as CustomTextView
                    // Amount maps to 0, Cost to 1, and Usdt or any other unit to 2. This is the
                    // reverse of the mapping case 8 applies to the returned position.
                    val index = when (tradeUnit) {
                        TradeUnit.Amount -> 0
                        TradeUnit.Cost -> 1
                        else ->2
                    }

                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())

                    // No local popup is shown here; the options and current position travel in an
                    // event. The selection is delivered to a new handler with index 8, which
                    // receives the chosen position as an Int.
                    val event = OrderPlaceMethodEvent(
                        TeacherOrderEntryFrg::class.java,
                        TeacherOrderEntryFrg::class.java.name
                    ).apply {
                        options = unitLabels
                        selectedPosition = index
                        onSelected = TeacherOrderEntryHandler(fragment,8)
                    }
                    eventManager.postEvent(event)
                }
                5 -> {
                    var child: CustomTextView = arg as CustomTextView
                    // Nothing happens unless checkLogin returns true. Without a portfolioId, only
                    // a notice tip is shown.
                    if (userAccountDataStore.checkLogin(requireContext())){
                        if (portfolioId != null) {
                            CopyTransferAct.start(requireContext(), portfolioId)
                        }else{
                            messageShowManager.showTipForCode(requireActivity(), stringsManager.getOnlineString(context, 2131952251),
                                NoticeTipType.NOTICE
                            )
                        }

                    }
                }
                6 -> {
                    var v: RelativeLayout = arg as RelativeLayout
                    // Cases 6 and 9 both open the same take-profit/stop-loss dialog from different
                    // views.
                    showTpslDialog()
                }
                7 -> {
                    var v: LinearLayout = arg as LinearLayout
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    // The current order type label is looked up in orderTypeNames, and an absent
                    // label falls back to 0. For example, if the label is not in the list, the
                    // dropdown preselects the first entry.
                    pendingIndexA = if (orderTypeNames
                            .indexOf(
                                orderType.label
                            ) != -1
                    ) {
                        orderTypeNames
                            .indexOf(orderType.label)
                    } else {
                        0
                    }

                    SelectItemSupendPop(
                        requireActivity(),
                        stringsManager,
                        orderTypeNames,
                        pendingIndexA,
                        binding!!.layoutB.width,
                        SelectItemContentType.TYPE_TRANSLATE,
                        false
                    ).apply {
                        callback = TeacherOrderEntrySelectCallBack(fragment, 3)
                        showDropDown(requireActivity(), binding!!.layoutB)
                    }
                }
                8->{
                    // A returned 0 selects Amount, 1 selects Cost, and any other value selects
                    // Usdt. The quantity field is emptied before the unit changes.
                    val index = arg as Int
                    binding!!.currencyEdit.setText("")
                    // 更新交易单位
                    fragment.tradeUnit = when (index) {
                        0 -> TradeUnit.Amount
                        1 ->  TradeUnit.Cost
                        else ->  TradeUnit.Usdt
                    }
                    // 保存新的单位选择到companion object
                    BasePlaceOrderFragment.defaultTradeUnit = fragment.tradeUnit
                    
                    // 更新LiveData
                    BasePlaceOrderFragment.tradeUnitLiveData.postValue(fragment.tradeUnit)
                    
                    // 通知父组件交易单位已变更
                    placeOrderCallback?.onTradeUnitChanged(fragment.tradeUnit)
                    
                    // 更新单位标签显示
                    updateUnitLabels()
                    
                    // 更新订单摘要显示
                    refreshOrderInfo()

                    // The success tip comes only after the unit, labels and order info have all
                    // been updated.
                    messageShowManager.showTipForCode(requireActivity(), stringsManager.getOnlineString(context, 2131953558),
                        NoticeTipType.SUCCESS)
                }
                9 -> {
                    var v: CustomTextView = arg as CustomTextView
                    showTpslDialog()
                }
                10 -> {
                    var child: ImageView = arg as ImageView
                    // Removing take-profit/stop-loss clears the stored entity and its label, then
                    // resets the layout visibility through ViewUtils.showOnlyFirst.
                    tpslEntity = null
                    binding!!.labelC1Text.text = ""
                    ViewUtils.showOnlyFirst(binding!!.layoutI,binding!!.layoutK1)
                }
                11 -> {

                    var v: CustomTextView = arg as CustomTextView
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    // return@apply leaves only the apply block, but since nothing follows it this
                    // also ends invoke.
                    if(!userAccountDataStore.checkLogin(requireContext())) return@apply

                    if (portfolioId != null) {
                        // A tradeSide of 0 opens a long position, and any other value submits
                        // CloseShort. For example, with tradeSide 1 the order closes a short
                        // whatever tpslEntity holds.
                        if (tradeSide==0){

                            if (tpslEntity==null){
                                validateAndSubmit(  MakeOrderViewType.OpenLong)
                            }else{
                                // An attached take-profit/stop-loss whose index is not 0 does not
                                // match the long side. For example, index 1 shows a confirmation
                                // dialog instead of submitting.
                                if (tpslEntity!!.index==0){
                                    validateAndSubmit(  MakeOrderViewType.OpenLong)
                                }else{
                                    CommonDialogNew.Builder().run {
                                        dialogShowStyle = CommonDialogNew.DialogShowStyle.Three
                                        dialogShowEntity = DialogShowEntity(
                                            stringsManager.getOnlineString(
                                                context,
                                                2131954402
                                            ),
                                            stringsManager.getOnlineString(
                                                context,
                                                2131954852
                                            )
                                        )
                                        // this@apply is the fragment, so confirmation action 4
                                        // runs against it.
                                        callback = TeacherOrderEntryAction(this@apply, 4)
                                        show(childFragmentManager)
                                    }
                                }
                            }
                        }else{
                            validateAndSubmit(  MakeOrderViewType.CloseShort)
                        }
                    }
                    else{
                        messageShowManager.showTipForCode(requireActivity(), stringsManager.getOnlineString(context, 2131952251),
                            NoticeTipType.NOTICE
                        )
                    }
                }
                12 -> {
                    var v: CustomTextView = arg as CustomTextView
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    if(!userAccountDataStore.checkLogin(requireContext())) return@apply

                    if (portfolioId != null) {
                        if (tradeSide==0){

                            // This mirrors case 11 for the short side. A missing entity or index 1
                            // submits OpenShort, and any other index asks for confirmation through
                            // action 5.
                            if (tpslEntity==null){
                                validateAndSubmit(  MakeOrderViewType.OpenShort)
                            }else{
                                if (tpslEntity!!.index==1){
                                    validateAndSubmit(  MakeOrderViewType.OpenShort)
                                }else{
                                    CommonDialogNew.Builder().run {
                                        dialogShowStyle = CommonDialogNew.DialogShowStyle.Three
                                        dialogShowEntity = DialogShowEntity(
                                            stringsManager.getOnlineString(
                                                context,
                                                2131952157
                                            ),
                                            stringsManager.getOnlineString(
                                                context,
                                                2131954852
                                            )
                                        )
                                        callback = TeacherOrderEntryAction(this@apply, 5)
                                        show(childFragmentManager)
                                    }
                                }
                            }
                        }else{
                            // With tradeSide not 0, this button closes a long position.
                            validateAndSubmit(  MakeOrderViewType.CloseLong)
                        }
                    }else{
                        messageShowManager.showTipForCode(requireActivity(), stringsManager.getOnlineString(context, 2131952251),
                            NoticeTipType.NOTICE
                        )
                    }

                }
                13->{
                    var v: LinearLayout = arg as LinearLayout
                    // Only VISIBLE counts as expanded. GONE or INVISIBLE both switch the section
                    // to VISIBLE and set the downward arrow.
                    if(binding!!.layoutKTwo.visibility==View.VISIBLE){
                        binding!!.layoutKTwo.visibility =View.GONE
                        binding!!.iconS.setImageResource(R.drawable.arrow_right)
                    }else{
                        binding!!.layoutKTwo.visibility =View.VISIBLE
                        binding!!.iconS.setImageResource(R.drawable.bottom_arrow_icon)
                    }
                }
                14->{
                    val event = arg as PositionListDataEvent
                    // The latest position list replaces the stored one as a whole.
                    positionEntities = event.positionDataList
                }
                else->{
                    // Every actionIndex not matched above, including negative values, expects an
                    // OpenOrdersDataEvent.
                    val event = arg as OpenOrdersDataEvent
                    openOrders = event.openOrderDataList

                }
            }
        }
    }
}
