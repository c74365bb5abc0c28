/*
 * Shows a form for adding an internal withdrawal address, optionally prefilled from an
 * InternalAddressQryRspData passed in the "data" extra. The fields address, addressType and
 * selectedIndex hold the form state. The address text watcher updates address.
 * InternalAddAddressItemSelectCallback, run from the popup opened by the name input, updates
 * selectedIndex, addressType and the labels. Saving is handed to a debounced dispatcher, and
 * InternalAddAddressWithDrawObserver finishes this activity when a request returns "ok".
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.ActivityInternalAddAddressBinding
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddInternalAddressViewModle
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InternalAddAddressAct : Hilt_InternalAddAddressAct() {
    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    /**
     * Indexes addressTypeList, so only 0 and 1 are valid; the popup callback overwrites it.
     */
    var selectedIndex=DEFAULT_SELECTED_INDEX

    /**
     * Stays null when the activity starts without a "data" extra; address and addressType then
     * start empty.
     */
    var  internalAddressData:  InternalAddressQryRspData ?=null
    /**
     * Only ever reset to false here, when the default box becomes checked; unchecking leaves it
     * unchanged.
     */
    var isEditing = false
    lateinit var mBinding: ActivityInternalAddAddressBinding
    val withDrawRecordQueryViewModel: AddInternalAddressViewModle by viewModels()
    /**
     * Built on first access during onCreate; its order is what the select callback maps onto, with
     * index 0 paired with "EMAIL" and index 1 with "UID".
     */
    val addressTypeList by lazy {
        arrayListOf(
           stringsManager.getOnlineString(id = R.string.LK00365),
            stringsManager.getOnlineString(id = R.string.v2_assets_withdraw_address_uid)
        )
    }
   /**
    * Mirrors the address field through the after-text-changed listener.
    */
   var address:String =""
   /**
    * Stays empty until the popup picks an entry, even though entry 0 is shown at start, unless the
    * passed data carries a type.
    */
   var addressType:String =""
    override fun onBaseCreated() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout picks up the theme.
        CommonUtilsOfSystem.applyColorTheme(this)
         mBinding = DataBindingUtil.setContentView(
            this@InternalAddAddressAct,
            R.layout.activity_internal_add_address
        )

        intent.extras?.let{
            if(it.containsKey("data")){
              internalAddressData = intent.extras?.get("data") as InternalAddressQryRspData
            }
        }
        // Example: data with value "abc" and type "UID" gives address "abc" and addressType "UID";
        // no data gives "" for both.
        address =internalAddressData?.value ?: ""
        addressType =internalAddressData?.type ?: ""

        mBinding.addressInput.setItemValue(address)
        // The hint and name label start from entry 0, whatever type the passed data holds.
        mBinding.memoInput.viewModle.hintField.set(addressTypeList[selectedIndex] )
        mBinding.addressNameInput.setItemValue(addressTypeList[selectedIndex])
        mBinding.memoInput.setInputHint(addressTypeList[selectedIndex])


        mBinding.addressNameInput.setItemMainClick {
              // Builds the two-choice popup with InternalAddAddressItemSelectCallback and drops it
              // below the name input.
              InternalAddAddressTabProvider(this@InternalAddAddressAct, 1).invoke()
        }

        mBinding.defaultCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isEditing = false
            }
        }

        mBinding.addressInput.setEditTextAfterTextChanged(object :EditTextAfterTextChangedListener{
            override fun onAfterTextChanged(s: String?) {
                address=s ?: ""
            }
        })

        mBinding.saveText.setDebouncedClickListener{
            com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher(this@InternalAddAddressAct, 18).invoke(mBinding.saveText)
        }

        // Runs after all views are wired, so insets apply to the finished layout.
        mBinding.root.setupWindowInsets()
    }



}
