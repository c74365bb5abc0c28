/*
 * Keeps an address-entry form in sync with an AddAddressViewModle, in both directions. Values flow
 * from the view model's observable fields into the coin, network, address, memo, source, remark
 * and whitelist views. Checkbox and text input flow back into the view model. Pending work is
 * tracked as bits in one dirty mask: each observed field slot 0 to 18 owns bit (1 shl slot),
 * setting the view model adds 0x80000, and invalidateAll sets 0x100000. executeBindings re-reads
 * and re-applies only the groups whose bits are set. Address edits run afterTextChanged, which
 * matches the text against every token config's pattern to pick or clear the network; clicks run
 * small Function0 handler classes that act through the view model.
 */
package com.ixberel.exchange.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressResultCallback
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressResultHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressVerifyCallback
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ItemSelectCallback
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputIcon
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setOnClickAction
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import kotlin.jvm.internal.Ref

/**
 * The eleven views passed to the parent come from fixed slots of the bindings array that
 * mapBindings fills. The slot numbers must stay in step with the layout's view order and with
 * sViewsWithIds, or the casts fail at construction.
 */
class ActivityAddressAddBindingImpl private constructor(
	component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ActivityAddressAddBinding(
	component,
	view,
	bindings[1] as EditTvItemNew,
	bindings[12] as EditTvItemNew,
	bindings[14] as CustomTextView,
	bindings[8] as EditTvItemNew,
	bindings[10] as EditTvItemNew,
	bindings[11] as EditTvItemNew,
	bindings[13] as CheckBox,
	bindings[5] as ImageView,
	bindings[6] as ImageView,
	bindings[4] as CustomEditText,
	bindings[9] as EditTvItemNew
),
	AfterTextChanged.Listener, EditTextAfterTextChangedListener.Listener {

	/**
	 * Walks the view tree once and collects 18 views into the bindings array; views found through
	 * sViewsWithIds land in slots 15 to 17.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(
		component,
		view,
		ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds)
	)

	/**
	 * Handler instances are created lazily in executeBindings and reused on later rebinds. Only
	 * their value field is swapped to the current view model.
	 */
	var selectCoinFunction: SelectCoinFunction? = null
	var selectNetworkFunction: SelectNetworkFunction? = null
	var scanAddressFunction: ScanAddressFunction? = null
	var submitFunction: SubmitFunction? = null
	var clearAddressFunction: ClearAddressFunction? = null
	var showAddressTipFunction: ShowAddressTipFunction? = null
	var showNetworkTipFunction: ShowNetworkTipFunction? = null
	var selectSourceFunction: SelectSourceFunction? = null
	var scanMemoFunction: ScanMemoFunction? = null
	var showMemoTipFunction: ShowMemoTipFunction? = null

	/**
	 * Write-back path for the whitelist checkbox: copies the checked state into whiteListField. If
	 * there is no view model or no field yet, the change is dropped.
	 */
	val whiteListViewModelWhiteListFieldAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			val checked = checkbox.isChecked
			val viewModel = mViewModel
			if (viewModel != null) {
				val field = viewModel.whiteListField
				if (field != null) {
					field.set(checked)
				}
			}
		}
	}

	/**
	 * Write-back path for the address edit text: copies its current text into addressField. That
	 * field change then marks bit 0x40 for the next rebind.
	 */
	val addressViewModelAddressFieldAttrChanged: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			val text = TextViewBindingAdapter.getTextString(rightContentEdit)
			val viewModel = mViewModel
			if (viewModel != null) {
				val field = viewModel.addressField
				if (field != null) {
					field.set(text)
				}
			}
		}
	}

	/**
	 * Starts as all bits set, so the binding counts as pending before init runs; invalidateAll in
	 * init then narrows it to the full-refresh bit.
	 */
	private var mDirtyFlags: Long = -1L
	val tipLayout: LinearLayout
	val addressLayout: ConstraintLayout
	val tipTextView: CustomTextView
	val mboundView4: EditTextAfterTextChangedListener
	val mboundView9: EditTextAfterTextChangedListener
	val mboundView8: EditTextAfterTextChangedListener
	val mboundView12: AfterTextChanged

	/**
	 * Clearing each view's tag removes the marker that mapBindings relies on, so these views are
	 * not collected again. setRootTag links the root view back to this binding.
	 */
	init {
		bindings[16] as RelativeLayout
		bindings[17] as Barrier
		bindings[15] as NavigationBarWidget
		this.addressLabelInput.setTag(null)
		this.addressLabelInput2.setTag(null)
		this.addressLabelInput3.setTag(null)
		this.addressLabelInput4.setTag(null)
		this.addressLabelInput5.setTag(null)
		this.addressLabelInput6.setTag(null)
		this.checkbox.setTag(null)
		this.imageView.setTag(null)
		this.imageView2.setTag(null)
		this.rightContentEdit.setTag(null)
		(bindings[0] as LinearLayout).setTag(null)
		this.tipLayout = bindings[2] as LinearLayout
		this.tipLayout.setTag(null)
		this.addressLayout = bindings[3] as ConstraintLayout
		this.addressLayout.setTag(null)
		this.tipTextView = bindings[7] as CustomTextView
		this.tipTextView.setTag(null)
		this.usdtNetwrok.setTag(null)
		setRootTag(view)
		// The numbers are callback ids that come back as the position in onEditTextAfterChanged: 4
		// feeds remark, 2 feeds memo, 3 feeds the source message. The AfterTextChanged with id 1
		// feeds the address box.
		this.mboundView4 = EditTextAfterTextChangedListener(this, 4)
		this.mboundView9 = EditTextAfterTextChangedListener(this, 2)
		this.mboundView8 = EditTextAfterTextChangedListener(this, 3)
		this.mboundView12 = AfterTextChanged(this, 1)
		// Must run after the listener fields are assigned. The first executeBindings attaches them
		// under the 0x100000 branch.
		invalidateAll()
	}

	/**
	 * Any set bit, including the flags set in init, counts as pending work.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	/**
	 * Replaces the mask with the single full-refresh bit rather than OR-ing into it. Every group
	 * test in executeBindings includes 0x100000, so that bit alone forces every group to run.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x100000L
		}
		requestRebind()
	}

	/**
	 * Only variable id 9 is accepted; any other id returns false so the caller knows this binding
	 * has no such variable.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		when (variableId) {
			9 -> setViewModel(variable as AddAddressViewModle?)
			else -> return false
		}
		return true
	}

	/**
	 * Adds 0x80000 rather than replacing the mask, so field changes already queued are kept. Every
	 * field group's mask includes this bit, so a new view model makes every field be read again.
	 */
	override fun setViewModel(viewModel: AddAddressViewModle?) {
		mViewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x80000L
		}
		notifyPropertyChanged(9)
		requestRebind()
	}

	/**
	 * Routes a change callback from observed slot n to the handler that sets bit (1 shl n). For
	 * example, slot 6, the address field, sets 0x40. Returning true tells the caller that a rebind
	 * is needed.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelAddressValidField(`object` as ObservableField<*>?, fieldId)
			}

			1 -> {
				return onChangeViewModelMemoVisibleField(`object` as ObservableField<*>?, fieldId)
			}

			2 -> {
				return onChangeViewModelRemarkField(`object` as ObservableField<*>?, fieldId)
			}

			3 -> {
				return onChangeViewModelNetworkField(`object` as ObservableField<*>?, fieldId)
			}

			4 -> {
				return onChangeViewModelCoinIconField(`object` as ObservableField<*>?, fieldId)
			}

			5 -> {
				return onChangeViewModelCoinField(`object` as ObservableField<*>?, fieldId)
			}

			6 -> {
				return onChangeViewModelAddressField(`object` as ObservableField<*>?, fieldId)
			}

			7 -> {
				return onChangeViewModelSourceMessageFocusableField(`object` as ObservableField<*>?, fieldId)
			}

			8 -> {
				return onChangeViewModelSourceValidField(`object` as ObservableField<*>?, fieldId)
			}

			9 -> {
				return onChangeViewModelMemoField(`object` as ObservableField<*>?, fieldId)
			}

			10 -> {
				return onChangeViewModelAddressErrorField(`object` as ObservableField<*>?, fieldId)
			}

			11 -> {
				return onChangeViewModelSourceMessageVisibleField(`object` as ObservableField<*>?, fieldId)
			}

			12 -> {
				return onChangeViewModelSourceField(`object` as ObservableField<*>?, fieldId)
			}

			13 -> {
				return onChangeViewModelWhiteListField(`object` as ObservableField<*>?, fieldId)
			}

			14 -> {
				return onChangeViewModelCoinFullNameField(`object` as ObservableField<*>?, fieldId)
			}

			15 -> {
				return onChangeViewModelNetworkHint(`object` as ObservableField<*>?, fieldId)
			}

			16 -> {
				return onChangeViewModelAddressHint(`object` as ObservableField<*>?, fieldId)
			}

			17 -> {
				return onChangeViewModelSourceMessageField(`object` as ObservableField<*>?, fieldId)
			}

			18 -> {
				return onChangeViewModelClearVisibleField(`object` as ObservableField<*>?, fieldId)
			}
		}
		return false
	}

	/**
	 * Reacts only when fieldId is 0, which is a change of the whole field object; any other
	 * property id is ignored and reports no rebind. The other eighteen slot handlers below follow
	 * the same rule, each with its own bit.
	 */
	private fun onChangeViewModelAddressValidField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelMemoVisibleField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelRemarkField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x4L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNetworkField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelCoinIconField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x10L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelCoinField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x20L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelAddressField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x40L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSourceMessageFocusableField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x80L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSourceValidField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x100L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelMemoField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x200L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelAddressErrorField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x400L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSourceMessageVisibleField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x800L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSourceField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelWhiteListField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelCoinFullNameField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x4000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNetworkHint(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelAddressHint(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x10000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelSourceMessageField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x20000L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelClearVisibleField(field: ObservableField<*>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x40000L
			}
			return true
		}
		return false
	}

	/**
	 * Takes a snapshot of the mask and clears it under the lock, so changes that arrive during
	 * this pass schedule a new pass instead of being lost. Work then happens in two phases: read
	 * only the dirty values from the view model, then push only those values to views.
	 */
	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val viewModel: AddAddressViewModle? = mViewModel
		var sourceMessageFocusable = false
		var addressLayoutBackground: Drawable? = null
		var tipVisible = false
		var selectCoin: SelectCoinFunction? = null
		var selectNetwork: SelectNetworkFunction? = null
		var scanAddress: ScanAddressFunction? = null
		var submit: SubmitFunction? = null
		var clearAddress: ClearAddressFunction? = null
		var showAddressTip: ShowAddressTipFunction? = null
		var showNetworkTip: ShowNetworkTipFunction? = null
		var selectSource: SelectSourceFunction? = null
		var scanMemo: ScanMemoFunction? = null
		var showMemoTip: ShowMemoTipFunction? = null
		var memoVisible: Boolean? = null
		var remark: String? = null
		var network: String? = null
		var coinIcon: String? = null
		var coin: String? = null
		var address: String? = null
		var sourceValid = false
		var memo: String? = null
		var addressError: String? = null
		var sourceMessageVisible: Boolean? = null
		var source: String? = null
		var whiteList = false
		var coinFullName: String? = null
		var networkHint: String? = null
		var addressHint: String? = null
		var sourceMessage: String? = null
		var clearVisible: Boolean? = null
		// 0x1fffff covers every bit that can be set in mDirtyFlags, so this skips all reads when
		// nothing is pending.
		if ((dirtyFlags and 0x1fffffL) != 0L) {
			// Each field's mask is its own bit plus 0x80000 (new view model) and 0x100000 (full
			// refresh). For example 0x180001 means address-valid changed, the view model was
			// swapped, or everything is being redone.
			val addressValidMask = dirtyFlags and 0x180001L
			if (addressValidMask != 0L) {
				val addressValidField = viewModel?.addressValidField
				// updateRegistration moves the listener in slot 0 to whatever field object the
				// current view model holds. It clears the slot when the view model is null, so a
				// swapped view model no longer notifies this binding.
				updateRegistration(0, addressValidField)
				val addressValid = ViewDataBinding.safeUnbox(addressValidField?.get())
				if (addressValidMask != 0L) {
					dirtyFlags = dirtyFlags or if (addressValid) 0x400000L else 0x200000L
				}
				// One flag drives two outputs. When addressValid is false the error tip is shown
				// and the address box gets the alternate background; when true the tip is hidden.
				// A null field unboxes to false, so it counts as invalid.
				tipVisible = !addressValid
				if (addressValid) {
					addressLayoutBackground = AppCompatResources.getDrawable(addressLayout.context, 2131230929)
				} else {
					addressLayoutBackground = AppCompatResources.getDrawable(addressLayout.context, 2131230932)
				}
			}
			// Click handlers are rebound only on a new view model or full refresh. With a null
			// view model they all stay null, so the 0x180000 block below removes the click actions
			// from the views.
			if ((dirtyFlags and 0x180000L) != 0L && viewModel != null) {
				selectCoin = selectCoinFunction
				if (selectCoin == null) {
					selectCoin = SelectCoinFunction()
					selectCoinFunction = selectCoin
				}
				selectCoin.value = viewModel
				selectNetwork = selectNetworkFunction
				if (selectNetwork == null) {
					selectNetwork = SelectNetworkFunction()
					selectNetworkFunction = selectNetwork
				}
				selectNetwork.value = viewModel
				scanAddress = scanAddressFunction
				if (scanAddress == null) {
					scanAddress = ScanAddressFunction()
					scanAddressFunction = scanAddress
				}
				scanAddress.value = viewModel
				submit = submitFunction
				if (submit == null) {
					submit = SubmitFunction()
					submitFunction = submit
				}
				submit.value = viewModel
				clearAddress = clearAddressFunction
				if (clearAddress == null) {
					clearAddress = ClearAddressFunction()
					clearAddressFunction = clearAddress
				}
				clearAddress.value = viewModel
				showAddressTip = showAddressTipFunction
				if (showAddressTip == null) {
					showAddressTip = ShowAddressTipFunction()
					showAddressTipFunction = showAddressTip
				}
				showAddressTip.value = viewModel
				showNetworkTip = showNetworkTipFunction
				if (showNetworkTip == null) {
					showNetworkTip = ShowNetworkTipFunction()
					showNetworkTipFunction = showNetworkTip
				}
				showNetworkTip.value = viewModel
				selectSource = selectSourceFunction
				if (selectSource == null) {
					selectSource = SelectSourceFunction()
					selectSourceFunction = selectSource
				}
				selectSource.value = viewModel
				scanMemo = scanMemoFunction
				if (scanMemo == null) {
					scanMemo = ScanMemoFunction()
					scanMemoFunction = scanMemo
				}
				scanMemo.value = viewModel
				showMemoTip = showMemoTipFunction
				if (showMemoTip == null) {
					showMemoTip = ShowMemoTipFunction()
					showMemoTipFunction = showMemoTip
				}
				showMemoTip.value = viewModel
			}
			if ((dirtyFlags and 0x180002L) != 0L) {
				val field = viewModel?.showWithdrawalMemo
				updateRegistration(1, field)
				memoVisible = field?.get()
			}
			if ((dirtyFlags and 0x180004L) != 0L) {
				val field = viewModel?.remarkField
				updateRegistration(2, field)
				remark = field?.get()
			}
			if ((dirtyFlags and 0x180008L) != 0L) {
				val field = viewModel?.mainChainShowField
				updateRegistration(3, field)
				network = field?.get()
			}
			if ((dirtyFlags and 0x180010L) != 0L) {
				val field = viewModel?.coinIconField
				updateRegistration(4, field)
				coinIcon = field?.get()
			}
			if ((dirtyFlags and 0x180020L) != 0L) {
				val field = viewModel?.coinField
				updateRegistration(5, field)
				coin = field?.get()
			}
			if ((dirtyFlags and 0x180040L) != 0L) {
				val field = viewModel?.addressField
				updateRegistration(6, field)
				address = field?.get()
			}
			if ((dirtyFlags and 0x180080L) != 0L) {
				val field = viewModel?.sourceMessageFocusableField
				updateRegistration(7, field)
				sourceMessageFocusable = ViewDataBinding.safeUnbox(field?.get())
			}
			if ((dirtyFlags and 0x180100L) != 0L) {
				val field = viewModel?.sourceValidField
				updateRegistration(8, field)
				sourceValid = ViewDataBinding.safeUnbox(field?.get())
			}
			if ((dirtyFlags and 0x180200L) != 0L) {
				val field = viewModel?.memoField
				updateRegistration(9, field)
				memo = field?.get()
			}
			if ((dirtyFlags and 0x180400L) != 0L) {
				val field = viewModel?.errorFiled
				updateRegistration(10, field)
				addressError = field?.get()
			}
			if ((dirtyFlags and 0x180800L) != 0L) {
				val field = viewModel?.sourceMessageVisibleField
				updateRegistration(11, field)
				sourceMessageVisible = field?.get()
			}
			if ((dirtyFlags and 0x181000L) != 0L) {
				val field = viewModel?.sourceField
				updateRegistration(12, field)
				source = field?.get()
			}
			if ((dirtyFlags and 0x182000L) != 0L) {
				val field = viewModel?.whiteListField
				updateRegistration(13, field)
				whiteList = ViewDataBinding.safeUnbox(field?.get())
			}
			if ((dirtyFlags and 0x184000L) != 0L) {
				val field = viewModel?.coinFullNameField
				updateRegistration(14, field)
				coinFullName = field?.get()
			}
			// This group's mask is 0x8000 plus the two view-model bits. It reads the hint field
			// through networkHintLazy and registers slot 15 on that object.
			if ((dirtyFlags and 0x188000L) != 0L) {
				val field = viewModel?.networkHintLazy?.value
				updateRegistration(15, field)
				networkHint = field?.get()
			}
			if ((dirtyFlags and 0x190000L) != 0L) {
				val field = viewModel?.addressHintLazy?.value
				updateRegistration(16, field)
				addressHint = field?.get()
			}
			if ((dirtyFlags and 0x1a0000L) != 0L) {
				val field = viewModel?.sourceMessageField
				updateRegistration(17, field)
				sourceMessage = field?.get()
			}
			if ((dirtyFlags and 0x1c0000L) != 0L) {
				val field = viewModel?.clearVisibleField
				updateRegistration(18, field)
				clearVisible = field?.get()
			}
		}
		// The coin item shows two values: the full name here and the short coin symbol under
		// 0x180020.
		if ((dirtyFlags and 0x184000L) != 0L) {
			this.addressLabelInput.setInputValueTwo(coinFullName)
		}
		// Installs the ten click handlers; several items take both a title-icon click and a
		// main-area click.
		if ((dirtyFlags and 0x180000L) != 0L) {
			this.addressLabelInput.setItemMainClick(selectCoin)
			setOnClickAction(this.addressLabelInput3, submit)
			UiBindingItemEditTextNew.setTitleIconClick(this.addressLabelInput4, showMemoTip)
			this.addressLabelInput4.setIconOneClick(scanMemo)
			this.addressLabelInput5.setItemMainClick(selectSource)
			setOnClickAction(this.imageView, clearAddress)
			setOnClickAction(this.imageView2, scanAddress)
			setOnClickAction(this.tipLayout, showAddressTip)
			UiBindingItemEditTextNew.setTitleIconClick(this.usdtNetwrok, showNetworkTip)
			this.usdtNetwrok.setItemMainClick(selectNetwork)
		}
		if ((dirtyFlags and 0x180020L) != 0L) {
			this.addressLabelInput.setItemValue(coin)
		}
		// Runs only on full refresh. It sets fixed titles and icons and attaches the text
		// listeners and inverse listeners exactly once, so a later swap of view model does not
		// stack duplicate watchers.
		if ((dirtyFlags and 0x100000L) != 0L) {
			this.addressLabelInput.initItemInput(
				null,
				false,
				null,
				null,
				CustomTextView.Rough.Middle,
				null,
				null,
				null,
				null
			)
			this.addressLabelInput.setItemTitle(
				null,
				this.addressLabelInput.resources.getString(2131951899),
				null,
				null,
				null,
				null
			)
			this.addressLabelInput.setItemActionIcon(AppCompatResources.getDrawable(this.addressLabelInput.context, 2131231325), null, null)
			// From here on, typing in this item calls onEditTextAfterChanged with position 4,
			// which updates remarkField.
			this.addressLabelInput2.setEditTextAfterTextChanged(this.mboundView4)
			this.addressLabelInput2.initItemInput(
				8,
				true,
				null,
				null,
				null,
				this.addressLabelInput2.resources.getString(2131954446),
				null,
				null,
				null
			)
			this.addressLabelInput2.setItemTitle(
				null,
				this.addressLabelInput2.resources.getString(2131954033),
				null,
				null,
				null,
				null
			)
			this.addressLabelInput4.setEditTextAfterTextChanged(this.mboundView9)
			this.addressLabelInput4.initItemInput(
				null,
				true,
				null,
				null,
				null,
				this.addressLabelInput4.resources.getString(2131955041),
				null,
				null,
				null
			)
			this.addressLabelInput4.setItemTitle(
				null,
				this.addressLabelInput4.resources.getString(2131951853),
				AppCompatResources.getDrawable(this.addressLabelInput4.context, 2131231551),
				null,
				null,
				null
			)
			this.addressLabelInput4.setItemActionIcon(AppCompatResources.getDrawable(this.addressLabelInput4.context, 2131231585), null, null)
			this.addressLabelInput5.initItemInput(
				null,
				false,
				null,
				null,
				null,
				null,
				null,
				null,
				null
			)
			this.addressLabelInput5.setItemTitle(
				null,
				this.addressLabelInput5.resources.getString(2131951879),
				null,
				null,
				null,
				null
			)
			this.addressLabelInput5.setItemActionIcon(AppCompatResources.getDrawable(this.addressLabelInput5.context, 2131231325), null, null)
			this.addressLabelInput6.setEditTextAfterTextChanged(this.mboundView8)
			this.addressLabelInput6.initItemInput(
				null,
				true,
				null,
				null,
				null,
				null,
				null,
				null,
				null
			)
			this.addressLabelInput6.setItemTitle(
				null,
				this.addressLabelInput6.resources.getString(2131955031),
				null,
				null,
				null,
				null
			)
			// Only the inverse listener is given, so checkbox toggles reach whiteListField through
			// whiteListViewModelWhiteListFieldAttrChanged.
			CompoundButtonBindingAdapter.setListeners(
				this.checkbox,
				null,
				this.whiteListViewModelWhiteListFieldAttrChanged
			)
			// mboundView12 runs address matching after each edit, and the inverse listener copies
			// the text into addressField. Both run on every text change, including changes made by
			// setText below.
			TextViewBindingAdapter.setTextWatcher(
				this.rightContentEdit,
				null, null,
				this.mboundView12,
				this.addressViewModelAddressFieldAttrChanged
			)
			this.usdtNetwrok.setItemTitle(
				null,
				this.usdtNetwrok.resources.getString(2131951857),
				AppCompatResources.getDrawable(this.usdtNetwrok.context, 2131231551),
				null,
				null,
				null
			)
			this.usdtNetwrok.setItemActionIcon(AppCompatResources.getDrawable(this.usdtNetwrok.context, 2131231325), null, null)
		}
		if ((dirtyFlags and 0x180010L) != 0L) {
			this.addressLabelInput.setInputIcon(null, coinIcon, true)
		}
		if ((dirtyFlags and 0x180004L) != 0L) {
			this.addressLabelInput2.setItemValue(remark)
		}
		if ((dirtyFlags and 0x180002L) != 0L) {
			this.addressLabelInput4.setVisible(memoVisible)
		}
		if ((dirtyFlags and 0x180200L) != 0L) {
			this.addressLabelInput4.setItemValue(memo)
		}
		if ((dirtyFlags and 0x180100L) != 0L) {
			this.addressLabelInput5.setNoticeVisible(sourceValid)
		}
		if ((dirtyFlags and 0x181000L) != 0L) {
			this.addressLabelInput5.setItemValue(source)
		}
		if ((dirtyFlags and 0x180800L) != 0L) {
			this.addressLabelInput6.setVisible(sourceMessageVisible)
		}
		if ((dirtyFlags and 0x180080L) != 0L) {
			// Focusability of the source-message item comes from sourceMessageFocusableField; a
			// null value unboxes to false.
			this.addressLabelInput6.isFocusable = sourceMessageFocusable
		}
		if ((dirtyFlags and 0x1a0000L) != 0L) {
			this.addressLabelInput6.setItemValue(sourceMessage)
		}
		if ((dirtyFlags and 0x182000L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.checkbox, whiteList)
		}
		if ((dirtyFlags and 0x1c0000L) != 0L) {
			this.imageView.setVisible(clearVisible)
		}
		// The data binding text adapter skips setText when the content is unchanged. This stops
		// the inverse listener and this assignment from bouncing the same address back and forth.
		if ((dirtyFlags and 0x180040L) != 0L) {
			TextViewBindingAdapter.setText(this.rightContentEdit, address)
		}
		if ((dirtyFlags and 0x190000L) != 0L) {
			this.rightContentEdit.hint = addressHint
		}
		// Background and tip visibility both come from the address-valid group, so they are
		// applied together.
		if ((dirtyFlags and 0x180001L) != 0L) {
			addressLayout.background = addressLayoutBackground
			this.tipTextView.setVisible(tipVisible)
		}
		if ((dirtyFlags and 0x180400L) != 0L) {
			TextViewBindingAdapter.setText(this.tipTextView, addressError)
		}
		if ((dirtyFlags and 0x180008L) != 0L) {
			this.usdtNetwrok.setItemValue(network)
		}
		// The network item is re-initialised with the current hint whenever that hint field
		// changes. The hint goes in the argument slot where other items receive a fixed resource
		// string.
		if ((dirtyFlags and 0x188000L) != 0L) {
			this.usdtNetwrok.initItemInput(
				null,
				false,
				null,
				null,
				null,
				networkHint,
				null,
				null,
				null
			)
		}
	}

	/**
	 * Called by the three edit-item listeners, keyed by the id each listener was built with.
	 * Unknown positions are ignored.
	 */
	override fun onEditTextAfterChanged(position: Int, text: String?) {
		when (position) {
			2 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					// The memo is written to a plain property, not to memoField, so typing does
					// not trigger a rebind of the memo item.
					viewModel.memo = text
				}
			}

			// Stores the message with null mapped to an empty string. The observable field is set
			// only when the text differs, which stops a rebind from echoing the same value back
			// through the listener.
			3 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					viewModel.resourceMsg = text ?: ""
					val field = viewModel.sourceMessageField
					if (text != field.get()) {
						field.set(viewModel.resourceMsg)
					}
				}
			}

			// Writes remarkField only when it differs from the typed text, for the same reason of
			// avoiding an update loop.
			4 -> {
				val viewModel = mViewModel
				if (viewModel != null) {
					val field = viewModel.remarkField
					if (field.get() != text) {
						field.set(text)
					}
				}
			}

			else -> {}
		}
	}

	/**
	 * Runs after every change to the address text. It toggles the clear icon, and unless this is
	 * the first call it works out network, validity and hints from the text. isFirstShow is
	 * cleared at the end, so only the very first call skips the matching.
	 */
	private fun afterTextChanged(editable: Editable?) {
		val viewModel = mViewModel
		if (viewModel != null) {
			val start: Boolean = viewModel.isFirstShow
			val networkField = viewModel.mainChainShowField
			val network: String? = networkField.get()
			LogUtil.logMessage("isFirstShow--address=$editable--afterText=start=$start network==$network")
			// The clear icon is visible for any non-empty text; null or empty text hides it.
			viewModel.clearVisibleField.set(!(editable == null || editable.length == 0))
			if (!viewModel.isFirstShow) {
				val address: String = editable.toString()
				val addressValidField = viewModel.addressValidField
				val networkHintLazy = viewModel.networkHintLazy
				val context: Context = viewModel.context
				val stringsManager: StringsManager = viewModel.mStringManager
				// Empty address: clears the network, removes any invalid state and restores the
				// default network hint.
				if (address.length == 0) {
					networkField.set(null)
					addressValidField.set(true)
					networkHintLazy.value.set(stringsManager.getOnlineString(context, 2131954943))
				} else {
					// networks whose address pattern accepts the typed address
					val filterArray = ArrayList<TokenConfig>()
					for (config in viewModel.tokenConfigList) {
						if (PatternUtils.matchesPattern(address, config.token_address_regular)) {
							filterArray.add(config)
						}
					}
					// The outcome depends on how many network patterns accept the address. For
					// example, if two configs' patterns both match, the network is cleared and the
					// user is asked to choose.
					when (filterArray.size) {
						// No match: shows the unsupported hint and error text, marks the address
						// invalid, and clears both the network and the selected token.
						0 -> {
							networkHintLazy.value.set(stringsManager.getOnlineString(context, 2131954983))
							viewModel.errorFiled.set(stringsManager.getOnlineString(context, 2131954932))
							addressValidField.set(false)
							networkField.set(null)
							viewModel.setTokenConfig(null)
						}

						// Exactly one match: that network is chosen automatically and becomes the
						// selected token config.
						1 -> {
							addressValidField.set(true)
							networkField.set(filterArray[0].main_chain_show)
							viewModel.setTokenConfig(filterArray[0])
						}

						else -> {
							// Several matches: the address stays valid, but no token is chosen
							// until the user picks one.
							addressValidField.set(true)
							viewModel.setTokenConfig(null)
							networkField.set(null)
							networkHintLazy.value.set(stringsManager.getOnlineString(context, 2131954982))
						}
					}
				}
			}
			LogUtil.logMessage("isFirstShow----onchange=end=${viewModel.isFirstShow} network==${networkField.get()}")
			// Cleared after the first call, so only that first text change, for example a value
			// filled in before the user types, skips the matching.
			viewModel.isFirstShow = false
		}
	}

	/**
	 * Only one AfterTextChanged listener exists (the address box), so the position is not checked.
	 */
	override fun onAfterTextChanged(position: Int, editable: Editable?) {
		afterTextChanged(editable)
	}

	/**
	 * Opens the coin chooser through a StartActivityEvent posted to the view model's event
	 * manager, tagged with the "SelectCoinType" option. The chosen result comes back through
	 * AddAddressResultCallback.
	 */
	class SelectCoinFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val bundle = Bundle()
			bundle.putSerializable("SelectCoinType", "addWithdrawDrawAddressInner")
			val callback = AddAddressResultCallback(viewModel, 0)
			val event = StartActivityEvent(
				AddAddressViewModle::class.java,
				viewModel.ACTIVITY.name,
				ChooseCoinForWithdrawAct::class.java
			)
			event.options = bundle
			event.handled = true
			event.resultCallback = callback
			viewModel.eventManager.postEvent(event)
		}
	}

	/**
	 * Builds the network list for the network picker and posts it as a SelectNetworkPopEvent. The
	 * selection comes back through AddAddressResultHandler.
	 */
	class SelectNetworkFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val list = ArrayList<TokenConfig>()
			val addressField = viewModel.addressField
			val address: CharSequence? = addressField.get()
			val tokenConfigs = viewModel.tokenConfigList
			// With an address, each config's netWorkCanUse is overwritten in place from its
			// pattern, and matching networks are listed first. For example, configs [A, B, C]
			// where only C matches gives [C, A, B], with the original order kept inside each
			// group.
			if (address != null && address.length != 0) {
				for (config in tokenConfigs) {
					config.netWorkCanUse = PatternUtils.matchesPattern(addressField.get(), config.token_address_regular)
				}
				// usable networks first, then the others
				val usable = ArrayList<TokenConfig>()
				for (config in tokenConfigs) {
					if (config.netWorkCanUse == true) {
						usable.add(config)
					}
				}
				val unusable = ArrayList<TokenConfig>()
				for (config in tokenConfigs) {
					if (config.netWorkCanUse == false) {
						unusable.add(config)
					}
				}
				list.addAll(usable)
				list.addAll(unusable)
			} else {
				// Without an address, every network is shown as usable in its original order. The
				// flags stay set on the shared config objects until the next call overwrites them.
				list.addAll(tokenConfigs)
				for (config in list) {
					config.netWorkCanUse = true
				}
			}
			val callback = AddAddressResultHandler(viewModel, 0)
			val stringsManager: StringsManager = viewModel.mStringManager
			val event = SelectNetworkPopEvent(viewModel.VIEWMODLE, stringsManager, list) { callback.invoke(it) }
			event.selectedNetwork = viewModel.coinName
			val currentAddress: CharSequence? = addressField.get()
			val addressEntered = !(currentAddress == null || currentAddress.length == 0)
			// The picker receives the coin name as selectedNetwork and the currently shown main
			// chain as networkName, and is addressed to the view model's activity by name.
			event.networkName = viewModel.mainChainShowField.get()
			event.isEnabled = true
			event.target = viewModel.ACTIVITY.name
			viewModel.eventManager.postEvent(event)
		}
	}

	/**
	 * Resets requestState to 0 before asking for storage permission. The memo scan differs only by
	 * setting REQUESTCODE, which lets the permission result tell the two scans apart.
	 */
	class ScanAddressFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			viewModel.requestState = 0
			viewModel.requestStoragePermission()
		}
	}

	/**
	 * Validates in a fixed order and stops at the first failure: main chain chosen, address
	 * non-empty and matching the selected token's pattern, then source filled in. Only after the
	 * risk check passes does it post a verification event. The address error flag is reset first
	 * so an earlier failure is not left showing.
	 */
	class SubmitFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val addressValidField = viewModel.addressValidField
			addressValidField.set(true)
			val mainChain = viewModel.mainChain
			val context: Context = viewModel.context
			val stringsManager: StringsManager = viewModel.mStringManager
			// No main chain selected: shows an error tip and leaves the address marked valid.
			if (mainChain == null) {
				viewModel.showTip(stringsManager.getOnlineString(context, 2131954589), NoticeTipType.ERROR)
			} else {
				val addressField = viewModel.addressField
				if (!TextUtils.isEmpty(addressField.get())) {
					val address = addressField.get()
					val tokenConfig: TokenConfig? = viewModel.selectedToken
					if (PatternUtils.matchesPattern(address, tokenConfig?.token_address_regular)) {
						val source: CharSequence? = viewModel.sourceField.get()
						if (source != null && source.length != 0) {
							// If the risk check fails, submission stops here without a tip from
							// this method.
							if (!viewModel.accessControlHandler.checkInRisk(viewModel.ACTIVITY)) {
								return
							}
							val params = HashMap<String, Any?>()
							params["address"] = addressField.get()
							params["coin_type"] = viewModel.coinName
							params["main_chain"] = viewModel.mainChain
							params["remark"] = viewModel.remarkField.get()
							val whiteListField = viewModel.whiteListField
							params["white_list"] = whiteListField.get()
							params["resource"] = viewModel.tag
							params["resource_msg"] = viewModel.resourceMsg
							params["memo"] = viewModel.memo
							// With the whitelist ticked, the request parameters go into the
							// verification event itself under the add-and-whitelist type, with
							// callback variant 0. Otherwise the event gets an empty map and the
							// parameters travel only in the callback, variant 1.
							if (whiteListField.get() == true) {
								val event: VerifyThreeCodeEvent =
									viewModel.createVerifyEvent(BizType.BizType_AddWithdrawAddressAndToWhite, params as HashMap<String, Any>)
								event.onResult = AddAddressVerifyCallback(viewModel, params, event, 0)
								viewModel.eventManager.postEvent(event)
								return
							}
							val event: VerifyThreeCodeEvent =
								viewModel.createVerifyEvent(BizType.BizType_AddWithdrawAddress, HashMap<String, Any>())
							event.onResult = AddAddressVerifyCallback(viewModel, params, event, 1)
							viewModel.eventManager.postEvent(event)
							return
						}
						// Address passed but source is empty: flags the source item and shows its
						// error tip.
						viewModel.sourceValidField.set(false)
						viewModel.showTip(stringsManager.getOnlineString(context, 2131953509), NoticeTipType.ERROR)
						return
					}
				}
				// Reached when the address is empty or fails the selected token's pattern.
				addressValidField.set(false)
				viewModel.showTip(stringsManager.getOnlineString(context, 2131954588), NoticeTipType.ERROR)
			}
		}
	}

	/**
	 * Clears the address and the selected token. The new empty text is pushed into the edit box on
	 * rebind, and that text change runs afterTextChanged's empty-address branch, which resets the
	 * network and hint.
	 */
	class ClearAddressFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			viewModel.addressValidField.set(true)
			viewModel.addressField.set("")
			viewModel.setTokenConfig(null)
		}
	}

	/**
	 * Opens the common dialog in style Seven with a title, two message bodies and a confirm label,
	 * all fetched through mStringManager for the current context.
	 */
	class ShowAddressTipFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val context: Context = viewModel.context
			val stringsManager: StringsManager = viewModel.mStringManager
			viewModel.showCommonDialog(
				DialogShowEntity(
					stringsManager.getOnlineString(context, 2131954936),
					SpannableString(stringsManager.getOnlineString(context, 2131954934)),
					SpannableString(stringsManager.getOnlineString(context, 2131954935)),
					null,
					stringsManager.getOnlineString(context, 2131952379)
				),
				CommonDialogNew.DialogShowStyle.Seven
			)
		}
	}

	/**
	 * Same dialog layout and style as the address tip, filled with the network tip strings.
	 */
	class ShowNetworkTipFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val context: Context = viewModel.context
			val stringsManager: StringsManager = viewModel.mStringManager
			viewModel.showCommonDialog(
				DialogShowEntity(
					stringsManager.getOnlineString(context, 2131954987),
					SpannableString(stringsManager.getOnlineString(context, 2131954985)),
					SpannableString(stringsManager.getOnlineString(context, 2131954986)),
					null,
					stringsManager.getOnlineString(context, 2131952379)
				),
				CommonDialogNew.DialogShowStyle.Seven
			)
		}
	}

	/**
	 * Does nothing when the user manager has no address sources. Otherwise it opens a
	 * single-choice, cancelable bottom list of those sources, addressed to the activity by its
	 * class name string.
	 */
	class SelectSourceFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			val userAccountDataStore: UserAccountDataStore = viewModel.userAccountDataStore
			LogUtil.logMessage("resources===" + userAccountDataStore.userManager.mAddressResource)
			val userManager: UserManager = userAccountDataStore.userManager
			if (!userManager.mAddressResource.isEmpty()) {
				// The copied list is held in a Ref so that the adapter and ItemSelectCallback
				// share the same list instance.
				val ref = Ref.ObjectRef<ArrayList<SelectEntity>>()
				val list = ArrayList<SelectEntity>()
				ref.element = list
				list.addAll(userManager.mAddressResource)
				val items = ref.element
				val callback = ItemSelectCallback(28, ref, viewModel)
				val event = SelectItemDialogEvent(
					AddAddressViewModle::class.java,
					CommonItemBottomAdapter2(items),
					callback
				)
				event.target = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct"
				event.isCancelable = true
				event.isSingleChoice = true
				viewModel.eventManager.postEvent(event)
			}
		}
	}

	/**
	 * Same permission flow as the address scan, but with the view model's REQUESTCODE as
	 * requestState.
	 */
	class ScanMemoFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModel = value
			viewModel.requestState = viewModel.REQUESTCODE
			viewModel.requestStoragePermission()
		}
	}

	/**
	 * Posts a style Three dialog with no title and one message, addressed to WithdrawAddAddressAct
	 * by class name.
	 */
	class ShowMemoTipFunction : Function0<Unit> {
		lateinit var value: AddAddressViewModle

		override fun invoke() {
			val viewModelClass = AddAddressViewModle::class.java
			val viewModel = value
			val message = viewModel.mStringManager.getOnlineString(viewModel.context, 2131954980)
			val entity = DialogShowEntity(null as String?, message)
			val event = CommonNewDialogEvent(viewModelClass, entity)
			event.style = CommonDialogNew.DialogShowStyle.Three
			event.target = WithdrawAddAddressAct::class.java.name
			viewModel.eventManager.postEvent(event)
		}
	}

	/**
	 * Maps three layout view ids to binding slots 15 to 17. These views get no expressions, but
	 * mapBindings still needs them in place so that the slot numbers used in the constructor line
	 * up.
	 */
	companion object {
		private val sViewsWithIds = SparseIntArray()

		init {
			sViewsWithIds.put(2131365727, 15)
			sViewsWithIds.put(2131362005, 16)
			sViewsWithIds.put(2131362171, 17)
		}
	}
}
