/*
 * Bottom-sheet form for adding or editing an internal transfer address identified by EMAIL or UID,
 * with an optional alias and a default flag. onViewCreated seeds type, value and alias from
 * addressData when it is given, or from EMAIL and empty strings otherwise. It then wires listeners
 * that keep those fields and addressTypeIndex in step with the inputs. The type can change through
 * a drop-down list or by pasting an email from the clipboard.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.PopInternalAddAddressBinding
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InternalAddAddressDialog(
    val addressData: InternalAddressQryRspData?,
    val onConfirm: (Any?) -> Unit
) : Hilt_InternalAddAddressDialog<PopInternalAddAddressBinding>() {
    /**
     * Order matters: index 0 is EMAIL and index 1 is UID, matching addressTypeIndex.
     */
    val addressTypes by lazy { arrayListOf("EMAIL", "UID") }
    /**
     * Set from type on creation, then changed by the paste icon and by the drop-down selection.
     */
    var addressTypeIndex = 0
    var isDefaultAddress = false


    /**
     * The current form values, updated by the text-change and selection listeners below.
     */
    var type = "EMAIL"
    var value = ""
    var alias = ""
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun getGravity(): Int = 80

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopInternalAddAddressBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        value = addressData?.value ?: ""
        type = addressData?.type ?: "EMAIL"
        alias = addressData?.alias ?: ""
        mBinding.remarkEdit.setItemValue(alias)
        mBinding.nameEdit.setItemValue(value)
        // Any stored type other than EMAIL, compared ignoring case, selects UID; "email" gives 0,
        // while "uid" or any other string gives 1.
        addressTypeIndex = if (type.equals("EMAIL", ignoreCase = true)) {
            0
        } else {
            1
        }

        mBinding.pasteIcon.setDebouncedClickListener {
            // Does nothing when the clipboard holds no email; otherwise it fills in the value and
            // forces the type back to EMAIL.
            CommonUtilsOfSystem.findEmailInClipboard(requireContext())?.let { email ->
                value = email
                mBinding.nameEdit.setItemValue(value)
                type = "EMAIL"
                addressTypeIndex = 0
                mBinding.addressEdit.setItemValue(addressTypes[addressTypeIndex])
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.number_copied_successfully))
            }

        }
        // The initial selector text, name prefix and name hint all reflect the resolved type.
        mBinding.nameEdit.viewModle.prefixField.set(addressTypes[addressTypeIndex])
        mBinding.addressEdit.setItemValue(addressTypes[addressTypeIndex])
        mBinding.nameEdit.setInputHint(addressTypes[addressTypeIndex])
        mBinding.remarkEdit.setInputHint(stringsManager.getOnlineString(context, 2131952772))

        // The list opens on ACTION_UP, after hiding the keyboard, anchored to the touched view.
        mBinding.addressEdit.itemMain.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                SelectItemDropPop(
                    requireContext(),
                    addressTypes,
                    addressTypeIndex,
                    object : SelectItemDropPop.SelectItemDropCallBack {
                        override fun onItemSelected(index: Int) {
                            // Index, type, selector text and hint change together, so type then
                            // holds the uppercase label.
                            addressTypeIndex = index
                            type = addressTypes[addressTypeIndex]
                            mBinding.addressEdit.setItemValue(addressTypes[addressTypeIndex])
                            mBinding.nameEdit.setInputHint(addressTypes[addressTypeIndex])

                        }
                    }
                ).showAt(v)
            }
            // Returning true for every event consumes the touch.
            true
        }
        // Only this checkbox changes isDefaultAddress.
        mBinding.defaultCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isDefaultAddress = isChecked
        }
        // Edits are copied into alias, with null text becoming an empty string.
        mBinding.remarkEdit.setEditTextAfterTextChanged(object :
            EditTextAfterTextChangedListener {
            override fun onAfterTextChanged(s: String?) {
                alias = s.orEmpty()
            }
        })
        // Likewise, name edits are copied into value, with null becoming an empty string.
        mBinding.nameEdit.setEditTextAfterTextChanged(object : EditTextAfterTextChangedListener {
            override fun onAfterTextChanged(s: String?) {
                value = s.orEmpty()
            }
        })
        // The help dialog is shown on the child fragment manager, so it belongs to this dialog.
        mBinding.hintText.setDebouncedClickListener {
            EmailRemarkInfoDialog().show(childFragmentManager, "emailInfoDialog")
        }
    }
}
