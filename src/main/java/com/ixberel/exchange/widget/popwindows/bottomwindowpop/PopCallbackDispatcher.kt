/*
 * Routes the callbacks of several bottom pop windows through one class: the constructor's kind
 * says which dialog type target is cast to, and each overridden callback writes the selection back
 * into that dialog's fields, views or listener. Item clicks branch on eight kind constants plus a
 * fallback, while the single-index callback splits between the address-type dialog and the
 * close-position dialog. The wheel and activity-result callbacks ignore kind and cast target
 * directly. A kind that does not match the real type of target fails at the `as` cast with a
 * ClassCastException.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.aigestudio.wheelpicker.WheelPicker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.SelectCoinName2Callback
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.widget.popwindows.SelectCoinImp
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

// Shared callback for several bottom pop windows; `kind` tells which dialog `target` is.
class PopCallbackDispatcher(
    val target: Any,
    val kind: Int,
) :
    OnItemClickListener,
    SelectItemSupendPop.SelectCallBack,
    WheelPicker.OnItemSelectedListener,
    ActivityResultCallback<ActivityResult>
{
    /**
     * Any kind other than KIND_INTERNAL_ADD_ADDRESS is handled as the close-position dialog.
     */
    override fun onItemSelected(index: Int) {
        when (kind) {
            KIND_INTERNAL_ADD_ADDRESS -> {
                val dialog = target as InternalAddAddressDialog
                dialog.addressTypeIndex = index
                // Index 0 maps to EMAIL and every other index maps to UID, so a new entry in
                // addressTypes would also send UID.
                dialog.type = if (index == 0) "EMAIL" else "UID"
                val binding = dialog.mBinding
                // The same addressTypes entry feeds the prefix, the hint and the item value, which
                // keeps the three in step; an index outside addressTypes throws.
                binding.nameEdit.viewModle.prefixField.set( dialog.addressTypes[dialog.addressTypeIndex])
                binding.nameEdit.setInputHint(dialog.addressTypes[dialog.addressTypeIndex])
                binding.addressEdit.setItemValue(dialog.addressTypes[dialog.addressTypeIndex] )
            }
            else -> {
                val dialog = target as TradeClosePositionPopNew
                dialog.selectedIndex = index
                dialog.mBinding.confirmText.text = dialog.sizeOptions[index]

                // Only 0 and 1 change the price field; any other index still sets selectedIndex
                // and confirmText and then refreshes the PnL text.
                when (index) {
                    0 -> {
                        // Index 0 clears and disables the price input and hides labelText6 before
                        // priceType is switched to market.
                        dialog.mBinding.priceEdit.setText("")
                        dialog.mBinding.priceEdit.isEnabled = false
                        dialog.mBinding.labelText6.visibility = View.GONE
                        dialog.mBinding.priceEdit.setHintText(14,dialog.stringsManager.getOnlineString(dialog.context,
                                    2131953341,
                                ) ,
                                )
                        dialog.priceType = PriceType.PriceType_market
                    }
                    1 -> {
                        dialog.mBinding.priceEdit.apply {
                            isEnabled = true
                            dialog.mBinding.labelText6.visibility = View.VISIBLE
                            dialog.mBinding.priceEdit.setHintText(14,dialog.stringsManager.getOnlineString(dialog.context, 2131954766))
                            // With market data present, the limit price is prefilled from
                            // last_price, formatted to the instrument's price accuracy; without it
                            // the field is left empty.
                            val record = dialog.marketData
                            if (record != null) {
                                val priceAccuracy = dialog.instrument.getPriceAccuracy()
                                val lastPriceEntity = record.last_price
                                setText(dialog.mStringManager.formatOrderBookPrice(priceAccuracy, lastPriceEntity))
                            } else {
                                setText("")
                            }
                        }
                        dialog.priceType = PriceType.PriceType_limit
                    }
                }
                // Runs last in every case, after selectedIndex, priceType and the price field have
                // been updated.
                dialog.updatePnlText()
            }
        }
    }

    /**
     * Only RESULT_OK acts, so a cancelled result leaves the dialog unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK){
            val dialog = target as WithdrawSwitchVerifyMethodDialog
            val userRepo: UserAccountDataStore = dialog.userAccountDataStore
            // User info is queried again before the views are switched.
            userRepo.qryUserInfo()
            dialog.mBinding.b.hideView()
            dialog.mBinding.d.showView()
            dialog.mBinding.d.setChecked(true)
            dialog.mBinding.c.setChecked(false)
        }
    }

    /**
     * Stores only the position; picker and data are ignored.
     */
    override fun onItemSelected(
        picker: WheelPicker?,
        data: Any?,
        position: Int
    ) {
        (target as SlideDialog).selectedIndex =position
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            // Matches the country type case-insensitively: ID_CARD gives IDCARD, PASSPORT gives
            // PASSPORT, and any other value gives DRIVER; the dialog then closes.
            KIND_CARD_TYPE_SELECT -> {
                val dialog = target as SelectCardTypeDialog
                val country  = dialog.mData.get(position) as CountrySupport
                if("ID_CARD".equals(country.type, ignoreCase = true))
                {
                    dialog.selectListener.onSelected(UploadType.IDCARD)
                }
                else if("PASSPORT".equals(country.type, ignoreCase = true))
                {
                    dialog.selectListener.onSelected(UploadType.PASSPORT)
                }
                else
                {
                    dialog.selectListener.onSelected(UploadType.DRIVER)
                }
                dialog.dismissAllowingStateLoss()
            }
            // The clicked item's toString() goes to instrumentVm; when instrumentVm is null,
            // nothing is invoked but the dialog still closes.
            KIND_SELECT_COIN_NAME -> {
                val dialog = target as SelectCoinNameDialog
                (adapter.data[position]).apply {
                    dialog.selectListener.callback.instrumentVm?.invoke(this.toString())
                    dialog.dismissAllowingStateLoss()
                }
            }
            KIND_SELECT_COIN_NAME_IMP -> {
                val dialog = target as SelectCoinNameDialog2<*>
                (adapter.data[position]).apply {
                    val item = (this as SelectEntityImp)
                    (dialog.selectListener as SelectCoinName2Callback).callback.rewardsFilter?.let {
                        it.viewModel.coinName.set(item.showName)
                        // A key of -1, in any case, stores a null rewardType, while coinName still
                        // shows that entry's showName.
                        it.viewModel.rewardType =item.key.takeIf { !item.key.equals("-1",true) }
                    }
                    dialog.dismissAllowingStateLoss()
                }
            }
            KIND_SELECT_COIN_NAME_IMP_COIN -> {
                val dialog = target as SelectCoinNameDialog3
                (adapter.data[position]).apply {
                    val item = (this as SelectCoinImp)
                    // The dialog closes even when callBack is null.
                    dialog.callBack?.onCoinSelected(item)
                    dialog.dismissAllowingStateLoss()
                }
            }
            KIND_SELECT_ITEM -> {
                // The size check turns an out-of-range position into a no-op that leaves the
                // dialog open.
                adapter.data.takeIf { position < adapter.data.size }?.apply {
                    (this[position] as Any).apply {
                        val dialog = target as SelectItemDialog<Any>
                        dialog.callBack.onSelect(this)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
            KIND_SELECT_ITEM_NEW -> {
                adapter.data.takeIf { position < adapter.data.size }?.apply {
                    val dialog = target as SelectItemDialogNew<*>
                    val selectItem = (this[position]) as? SelectEntity
                    // With showSearch, the reported index is the item's position in allItems, not
                    // the adapter position; a tapped first row holding allItems' third item
                    // reports 2, and indexOf gives -1 when the item is absent.
                    if(dialog.showSearch)
                    {
                        val index = dialog.allItems.indexOf(selectItem)
                        selectItem?.let { dialog.listener.onSelectItem(it, index) }

                    }
                    else
                    {
                        selectItem?.let { dialog.listener.onSelectItem(it, position) }
                    }
                    // Closes even when the row is not a SelectEntity and no listener was called.
                    dialog.dismissAllowingStateLoss()

                }
            }
            // Unlike the other cases, this closes with dismiss() instead of
            // dismissAllowingStateLoss().
            KIND_DROPDOWN_ITEM -> {
                val i: Int = SelectItemDropDownPopup.DEFAULT_INDEX
                adapter.data.takeIf { position < adapter.data.size }?.apply {
                    val dialog = target as SelectItemDropDownPopup<*>
                    (this[position] as? SelectEntity)?.let { dialog.listener.onSelectItem(it, position) }
                    dialog.dismiss()
                }
            }
            // Every row is cleared first, so at most one stays selected; if the picked row is not
            // allowed, all rows stay cleared, the adapter is not notified and the dialog stays
            // open.
            KIND_NETWORK_SELECT -> {
                val list = adapter.data as ArrayList<TokenConfig>
                list.forEach { it.isSelected = false }
                val dialog = target as SelectNetworkDialog
                // Unusable networks can only be picked when the adapter allows it
                if (list[position].netWorkCanUse == true || dialog.adapter.showDepositStatus) {
                    list[position].isSelected = true
                    dialog.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Fallback for any other kind: a disabled order type is ignored and the dialog
                // stays open, while an enabled one goes to onTypeSelected and closes it.
                adapter.data.takeIf { position < adapter.data.size }?.apply {
                    (this[position] as OrderTypeEntity).takeIf { it.enabled }?.apply {
                        val dialog = target as SelectOrderTypeByCancelDialog
                        dialog.callBack.onTypeSelected(this)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Private, so only this class can name these values; kind 0 steers onItemSelected, and the
     * other values steer only onItemClick.
     */
    companion object {
        private const val KIND_INTERNAL_ADD_ADDRESS = 0
        private const val KIND_CARD_TYPE_SELECT = 1
        private const val KIND_SELECT_COIN_NAME = 2
        private const val KIND_SELECT_COIN_NAME_IMP = 3
        private const val KIND_SELECT_COIN_NAME_IMP_COIN = 4
        private const val KIND_SELECT_ITEM = 5
        private const val KIND_SELECT_ITEM_NEW = 6
        private const val KIND_DROPDOWN_ITEM = 7
        private const val KIND_NETWORK_SELECT = 8
    }

}
