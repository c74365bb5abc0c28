/*
 * Binds a take-profit and stop-loss settings screen to a StudentCopyTpslVm. Each of thirteen
 * observable fields of the view model owns one bit in mDirtyFlags: onFieldChange sets that bit,
 * and executeBindings reads only the flagged fields and pushes them into the views. A one-time
 * setup pass wires two rate editors and two switches. User edits flow back into the view model
 * through the inverse switch listeners and through onEditTextAfterChanged and
 * onEditTextFocusChanged, which clamp the rates, derive amounts from the margin balance and store
 * them on copiedProfileSetting. Four small action classes handle the help dialogs, the icon toggle
 * and the confirm action, and each rebind points them at the current view model.
 */
package com.ixberel.exchange.databinding

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.gson.Gson
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.StuUpdatePortFolioReq
import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVmConfirmObserver
import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopyTpslVm
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.EditTextFocusListener
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.views.edit.TextChangedCallback
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import io.reactivex.rxjava3.core.Observable

/**
 * The private constructor takes the slot array filled by mapBindings and hands the bound views to
 * the base binding by slot index. Slots 1 to 13 are the views that carry expressions, and slot 0
 * is the root LinearLayout. Slots 14 to 20 come from viewIdMap and are only located, never bound.
 */
class ActivityStuCopySetTfslBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityStuCopySetTfslBinding(
    bindingComponent, root,
    bindings[10] as ConstraintLayout,
    bindings[15] as CustomTextView,
    bindings[4] as CustomTextView,
    bindings[13] as CustomTextView,
    bindings[9] as ImageView,
    bindings[3] as CustomTextView,
    bindings[1] as CustomTextView,
    bindings[2] as CustomTextView,
    bindings[7] as EditTvNumberAccuracy,
    bindings[12] as Switch,
    bindings[5] as EditTvNumberAccuracy,
    bindings[11] as Switch,
    bindings[8] as CustomTextView,
    bindings[6] as CustomTextView
), EditTextAfterTextChangedListener.Listener,
    EditTextFocusListener.Listener {

    /**
     * mapBindings walks the inflated tree into a 21-slot array, using viewIdMap to place the
     * untagged views at slots 14 to 20.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap)
    )

    /**
     * Cached holder for the helper dialog action. It is created on the first rebind that has a
     * view model, and later passes only repoint its value, so click listeners always receive the
     * same instance.
     */
    @JvmField
    var mViewModelHelperClickAction: Function0Impl? = null

    /**
     * Cached confirm action bound to textView2; executeBindings reuses it in the same way as the
     * other holders.
     */
    @JvmField
    var mViewModelAmountClickAction: Function0Impl1? = null

    /**
     * Cached action for the take-profit hint dialog, attached to the title-right click of
     * accuracyEdit2.
     */
    @JvmField
    var mViewModelTakeProfitHintClickAction: Function0Impl2? = null

    /**
     * Cached action for the icon toggle on imageView. It flips stopLossSwitchFlag and
     * stopLossIcon, which in turn drive the container's visibility and imageView's image.
     */
    @JvmField
    var mViewModelToggleClickAction: Function0Impl3? = null

    /**
     * Inverse listener for switch1. When the user toggles it, the new checked state is written
     * into stopLossSwitch, and a null view model or field drops the change. The write marks bit
     * 0x1 and causes a rebind, whose setChecked call only touches the switch when the value
     * differs, so the round trip stops there.
     */
    @JvmField
    val mViewModelStopLossSwitchAndroidxDatabindingAdaptersCompoundButtonCheckedAttrChanged: InverseBindingListener =
        InverseBindingListener {
            val checked = switch1.isChecked
            val ViewModel = mViewModel
            if (ViewModel != null) {
                val field = ViewModel.stopLossSwitch
                if (field != null) {
                    field.set(checked)
                }
            }
        }

    /**
     * Inverse listener for switch2, mirroring the one above but writing into takeProfitSwitch. The
     * rebind that follows runs through bit 0x800.
     */
    @JvmField
    val mViewModelTakeProfitSwitchAndroidxDatabindingAdaptersCompoundButtonCheckedAttrChanged: InverseBindingListener =
        InverseBindingListener {
            val checked = switch2.isChecked
            val ViewModel = mViewModel
            if (ViewModel != null) {
                val field = ViewModel.takeProfitSwitch
                if (field != null) {
                    field.set(checked)
                }
            }
        }

    // Bits 0x1..0x1000: observable fields 0..12, 0x2000: view model, 0x4000: static setup
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Listener ids route callbacks into onEditTextAfterChanged and onEditTextFocusChanged. For
     * take profit, 1 is after-change, 2 is per-keystroke input and 3 is focus. For stop loss, 4 is
     * after-change, 5 is per-keystroke input and 6 is focus.
     */
    @JvmField
    val takeProfitAfterChangedListener: EditTextAfterTextChangedListener

    @JvmField
    val stopLossInputChangedListener: EditTextAfterTextChangedListener

    @JvmField
    val takeProfitInputChangedListener: EditTextAfterTextChangedListener

    /**
     * Focus on the stop-loss editor sets isInitialized, and the stop-loss text callbacks (ids 4
     * and 5) do their work only while that flag is true.
     */
    @JvmField
    val stopLossFocusListener: EditTextFocusListener

    @JvmField
    val stopLossAfterChangedListener: EditTextAfterTextChangedListener

    /**
     * Focus on the take-profit editor sets isSubmitting, and the take-profit text callbacks (ids 1
     * and 2) act only while that flag is true.
     */
    @JvmField
    val takeProfitFocusListener: EditTextFocusListener

    init {
        // Tags that the layout placed on bound views are cleared so the views are not matched
        // again. setRootTag then attaches this binding to the root.
        container.tag = null
        textView1.tag = null
        textView2.tag = null
        imageView.tag = null
        (bindings[0] as LinearLayout).tag = null
        textView3.tag = null
        textView4.tag = null
        textView5.tag = null
        accuracyEdit1.tag = null
        switch1.tag = null
        accuracyEdit2.tag = null
        switch2.tag = null
        textView6.tag = null
        textView7.tag = null
        setRootTag(root)
        // The listeners are assigned before invalidateAll so that the setup pass flagged by
        // 0x4000, which wires them into the editors, finds them in place.
        takeProfitAfterChangedListener = EditTextAfterTextChangedListener(this, 1)
        stopLossInputChangedListener = EditTextAfterTextChangedListener(this, 5)
        takeProfitInputChangedListener = EditTextAfterTextChangedListener(this, 2)
        stopLossFocusListener = EditTextFocusListener(this, 6)
        stopLossAfterChangedListener = EditTextAfterTextChangedListener(this, 4)
        takeProfitFocusListener = EditTextFocusListener(this, 3)
        invalidateAll()
    }

    /**
     * The base class calls this with the registration slot passed to updateRegistration in
     * executeBindings. Returning true asks it to schedule a rebind, and an unknown slot returns
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStopLossSwitch(`object` as ObservableField<Boolean>?, fieldId)
            1 -> return onChangeViewModelAmountField(`object` as ObservableField<String>?, fieldId)
            2 -> return onChangeViewModelTakeProfitSpan(`object` as ObservableField<Spannable>?, fieldId)
            3 -> return onChangeViewModelStopLossSwitchFlag(
                `object` as ObservableField<Boolean>?,
                fieldId
            )

            4 -> return onChangeViewModelTitleImgTint(`object` as ObservableField<Int>?, fieldId)
            5 -> return onChangeViewModelTakeProfitPnlText(`object` as ObservableField<String>?, fieldId)
            6 -> return onChangeViewModelStopLossIcon(`object` as ObservableField<Int>?, fieldId)
            7 -> return onChangeViewModelStopLossSpan(`object` as ObservableField<Spannable>?, fieldId)
            8 -> return onChangeViewModelStopLossRateText(`object` as ObservableField<String>?, fieldId)
            9 -> return onChangeViewModelTakeProfitRateText(`object` as ObservableField<String>?, fieldId)
            10 -> return onChangeViewModelMarginBalanceText(`object` as ObservableField<String>?, fieldId)
            11 -> return onChangeViewModelTakeProfitSwitch(`object` as ObservableField<Boolean>?, fieldId)
            12 -> return onChangeViewModelStopLossPnlText(`object` as ObservableField<String>?, fieldId)
        }
        return false
    }

    /**
     * Marks bit 0x1 only when the whole value changed (BR._all), which is what ObservableField.set
     * reports. Notifications for other ids leave the flags untouched and return false. The
     * following handlers follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelStopLossSwitch(
        ViewModelStopLossSwitch: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAmountField(
        ViewModelAmountField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTakeProfitSpan(
        ViewModelTakeProfitSpan: ObservableField<Spannable>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStopLossSwitchFlag(
        ViewModelStopLossSwitchFlag: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleImgTint(
        ViewModelTitleImgTint: ObservableField<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTakeProfitPnlText(
        ViewModelTakeProfitPnlText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStopLossIcon(
        ViewModelStopLossIcon: ObservableField<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStopLossSpan(
        ViewModelStopLossSpan: ObservableField<Spannable>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStopLossRateText(
        ViewModelStopLossRateText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTakeProfitRateText(
        ViewModelTakeProfitRateText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMarginBalanceText(
        ViewModelMarginBalanceText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTakeProfitSwitch(
        ViewModelTakeProfitSwitch: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStopLossPnlText(
        ViewModelStopLossPnlText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2000 is part of every mask, so a new view model refreshes every field, re-registers
     * every observable and repoints the cached actions. Listeners are then notified with property
     * id 12, and a rebind is requested.
     */
    override fun setViewModel(ViewModel: StudentCopyTpslVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    public override fun executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a field that changes during the
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val ViewModel = mViewModel
        var ViewModelHelperClickAction: Function0Impl? = null
        var ViewModelAmountClickAction: Function0Impl1? = null
        var ViewModelTakeProfitHintClickAction: Function0Impl2? = null
        var ViewModelToggleClickAction: Function0Impl3? = null
        var ViewModelStopLossSwitchGet = false
        var ViewModelAmountFieldGet: String? = null
        var ViewModelTakeProfitSpanGet: Spannable? = null
        var ViewModelStopLossSwitchFlagGet: Boolean? = null
        var ViewModelTitleImgTintGet: Int? = null
        var ViewModelTakeProfitPnlTextGet: String? = null
        var ViewModelStopLossIconGet = 0
        var ViewModelStopLossSpanGet: Spannable? = null
        var ViewModelStopLossRateTextGet: String? = null
        var ViewModelTakeProfitRateTextGet: String? = null
        var ViewModelMarginBalanceTextGet: String? = null
        var ViewModelTakeProfitSwitchGet = false
        var ViewModelStopLossPnlTextGet: String? = null
        // For example, if only takeProfitSpan changed, the flags hold 0x4. Only the 0x6004 blocks
        // match, so the pass reads takeProfitSpan and sets textView7 and nothing else.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            if ((dirtyFlags and 0x6001L) != 0L) {
                // Registering before reading means later set calls on this field reach
                // onFieldChange with slot 0. When the view model is null, a null is registered and
                // 0 is passed to safeUnbox, which turns a null Boolean into false.
                val ViewModelStopLossSwitch = ViewModel?.stopLossSwitch
                updateRegistration(0, ViewModelStopLossSwitch)
                ViewModelStopLossSwitchGet = ViewDataBinding.safeUnbox(ViewModelStopLossSwitch?.get())
            }
            // The actions are built only when a view model exists. Otherwise they stay null, and
            // null is what the click setters below receive.
            if ((dirtyFlags and 0x6000L) != 0L && ViewModel != null) {
                ViewModelHelperClickAction =
                    mViewModelHelperClickAction ?: Function0Impl().also { mViewModelHelperClickAction = it }
                ViewModelHelperClickAction.value = ViewModel
                ViewModelAmountClickAction =
                    mViewModelAmountClickAction ?: Function0Impl1().also { mViewModelAmountClickAction = it }
                ViewModelAmountClickAction.value = ViewModel
                ViewModelTakeProfitHintClickAction =
                    mViewModelTakeProfitHintClickAction
                        ?: Function0Impl2().also { mViewModelTakeProfitHintClickAction = it }
                ViewModelTakeProfitHintClickAction.value = ViewModel
                ViewModelToggleClickAction =
                    mViewModelToggleClickAction ?: Function0Impl3().also { mViewModelToggleClickAction = it }
                ViewModelToggleClickAction.value = ViewModel
            }
            if ((dirtyFlags and 0x6002L) != 0L) {
                val ViewModelAmountField = ViewModel?.amountField
                updateRegistration(1, ViewModelAmountField)
                ViewModelAmountFieldGet = ViewModelAmountField?.get()
            }
            if ((dirtyFlags and 0x6004L) != 0L) {
                // The span field is read through .value on the view model member, and that inner
                // ObservableField is the one registered and read.
                val ViewModelTakeProfitSpan = ViewModel?.takeProfitSpan?.value
                updateRegistration(2, ViewModelTakeProfitSpan)
                ViewModelTakeProfitSpanGet = ViewModelTakeProfitSpan?.get()
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val ViewModelStopLossSwitchFlag = ViewModel?.stopLossSwitchFlag
                updateRegistration(3, ViewModelStopLossSwitchFlag)
                ViewModelStopLossSwitchFlagGet = ViewModelStopLossSwitchFlag?.get()
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                val ViewModelTitleImgTint = ViewModel?.titleImgTint
                updateRegistration(4, ViewModelTitleImgTint)
                ViewModelTitleImgTintGet = ViewModelTitleImgTint?.get()
            }
            if ((dirtyFlags and 0x6020L) != 0L) {
                val ViewModelTakeProfitPnlText = ViewModel?.takeProfitPnlText
                updateRegistration(5, ViewModelTakeProfitPnlText)
                ViewModelTakeProfitPnlTextGet = ViewModelTakeProfitPnlText?.get()
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val ViewModelStopLossIcon = ViewModel?.stopLossIcon
                updateRegistration(6, ViewModelStopLossIcon)
                ViewModelStopLossIconGet = ViewDataBinding.safeUnbox(ViewModelStopLossIcon?.get())
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                val ViewModelStopLossSpan = ViewModel?.stopLossSpan?.value
                updateRegistration(7, ViewModelStopLossSpan)
                ViewModelStopLossSpanGet = ViewModelStopLossSpan?.get()
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val ViewModelStopLossRateText = ViewModel?.stopLossRateText
                updateRegistration(8, ViewModelStopLossRateText)
                ViewModelStopLossRateTextGet = ViewModelStopLossRateText?.get()
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val ViewModelTakeProfitRateText = ViewModel?.takeProfitRateText
                updateRegistration(9, ViewModelTakeProfitRateText)
                ViewModelTakeProfitRateTextGet = ViewModelTakeProfitRateText?.get()
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val ViewModelMarginBalanceText = ViewModel?.marginBalanceText
                updateRegistration(10, ViewModelMarginBalanceText)
                ViewModelMarginBalanceTextGet = ViewModelMarginBalanceText?.get()
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val ViewModelTakeProfitSwitch = ViewModel?.takeProfitSwitch
                updateRegistration(11, ViewModelTakeProfitSwitch)
                ViewModelTakeProfitSwitchGet = ViewDataBinding.safeUnbox(ViewModelTakeProfitSwitch?.get())
            }
            if ((dirtyFlags and 0x7000L) != 0L) {
                val ViewModelStopLossPnlText = ViewModel?.stopLossPnlText
                updateRegistration(12, ViewModelStopLossPnlText)
                ViewModelStopLossPnlTextGet = ViewModelStopLossPnlText?.get()
            }
        }
        // Visibility follows stopLossSwitchFlag, which Function0Impl3 flips on each tap of
        // imageView.
        if ((dirtyFlags and 0x6008L) != 0L) {
            container.setVisible(ViewModelStopLossSwitchFlagGet)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(textView1, ViewModelAmountFieldGet)
        }
        if ((dirtyFlags and 0x6000L) != 0L) {
            textView2.setDebouncedClick(ViewModelAmountClickAction)
            imageView.setDebouncedClick(ViewModelToggleClickAction)
            UiBindingItemEditTextNew.setTitleRightClick(accuracyEdit1, ViewModelHelperClickAction)
            UiBindingItemEditTextNew.setTitleRightClick(accuracyEdit2, ViewModelTakeProfitHintClickAction)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            imageView.setImageResource(ViewModelStopLossIconGet)
        }
        if ((dirtyFlags and 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(textView3, ViewModelStopLossPnlTextGet)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(textView4, ViewModelTakeProfitPnlTextGet)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(textView5, ViewModelMarginBalanceTextGet)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            accuracyEdit1.setItemValue(ViewModelStopLossRateTextGet)
        }
        // This block runs only when invalidateAll has set 0x4000. It configures the two editors
        // once: listeners, button colour, input hints "0-100" and "0-500", titles, zero decimal
        // accuracy, action labels and the switch inverse listeners.
        if ((dirtyFlags and 0x4000L) != 0L) {
            accuracyEdit1.setEditTextAfterTextChanged(stopLossAfterChangedListener)
            // The per-keystroke callback reports under id 5, separately from the after-change
            // listener under id 4, and onEditTextAfterChanged tells the two apart by these ids.
            accuracyEdit1.viewModle.textChangedListener = TextChangedCallback(stopLossInputChangedListener, 1)
            accuracyEdit1.setEditTextFocusChanged(stopLossFocusListener)
            accuracyEdit1.setBtnColor(ViewDataBinding.getColorFromResource(accuracyEdit1, 2131101053))
            accuracyEdit1.initItemInput(null, true, null, null, null, "0-100", null, null, null)
            accuracyEdit1.setItemTitle(
                null,
                accuracyEdit1.resources.getString(2131953833),
                AppCompatResources.getDrawable(accuracyEdit1.context, 2131231579),
                null, null, null
            )
            setNumberAccuracy(accuracyEdit1, 0, null)
            accuracyEdit1.setItemActionLabel(accuracyEdit1.resources.getString(2131953832), null)
            CompoundButtonBindingAdapter.setListeners(
                switch1,
                null,
                mViewModelStopLossSwitchAndroidxDatabindingAdaptersCompoundButtonCheckedAttrChanged
            )
            accuracyEdit2.setBtnColor(ViewDataBinding.getColorFromResource(accuracyEdit2, 2131101053))
            accuracyEdit2.setEditTextAfterTextChanged(takeProfitAfterChangedListener)
            accuracyEdit2.viewModle.textChangedListener = TextChangedCallback(takeProfitInputChangedListener, 1)
            accuracyEdit2.setEditTextFocusChanged(takeProfitFocusListener)
            accuracyEdit2.initItemInput(null, true, null, null, null, "0-500", null, null, null)
            accuracyEdit2.setItemTitle(
                null,
                accuracyEdit2.resources.getString(2131954798),
                AppCompatResources.getDrawable(accuracyEdit2.context, 2131231579),
                null, null, null
            )
            setNumberAccuracy(accuracyEdit2, 0, null)
            accuracyEdit2.setItemActionLabel(accuracyEdit2.resources.getString(2131953832), null)
            CompoundButtonBindingAdapter.setListeners(
                switch2,
                null,
                mViewModelTakeProfitSwitchAndroidxDatabindingAdaptersCompoundButtonCheckedAttrChanged
            )
        }
        // Both editors share one title tint taken from titleImgTint.
        if ((dirtyFlags and 0x6010L) != 0L) {
            accuracyEdit1.setTitleImgTint(ViewModelTitleImgTintGet)
            accuracyEdit2.setTitleImgTint(ViewModelTitleImgTintGet)
        }
        // Setting checked here can fire the inverse listener added in the setup block, which
        // writes back the same value.
        if ((dirtyFlags and 0x6001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switch1, ViewModelStopLossSwitchGet)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            accuracyEdit2.setItemValue(ViewModelTakeProfitRateTextGet)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switch2, ViewModelTakeProfitSwitchGet)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(textView6, ViewModelStopLossSpanGet)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(textView7, ViewModelTakeProfitSpanGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Id 1 handles take profit after-change, 4 handles stop loss after-change, and 2 and 5 handle
     * per-keystroke input. Any other id is ignored, as is a call when no view model is set.
     */
    override fun onEditTextAfterChanged(sourceId: Int, value: String) {
        when (sourceId) {
            1 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    // The raw text is stored first, with empty input kept as "0", whether or not
                    // the focus flag lets the computation below run.
                    ViewModel.takeProfitRateInput = if (value.length != 0) value else "0"
                    if (ViewModel.isSubmitting) {
                        // The rate is capped at 500. Above the cap, takeProfitRateText is reset to
                        // "500.0", which rebinds accuracyEdit2 through bit 0x200, and 500 is used.
                        // For example, with marginBalance 200 and input 50: fl is 0.5, amount is
                        // 100 and balance is 300. With input 600: fl is 5, amount is 1000 and
                        // balance is 1200.
                        val input = if (value.isEmpty()) 0F else value.toFloat()
                        var rate = 500F
                        if (input > 500F) {
                            ViewModel.takeProfitRateText.set(
                                500F.toString()
                            )
                        } else {
                            rate = input
                        }
                        val fl = rate / 100
                        var amount = 0F
                        var balance: Float? = null
                        // Without a copiedProfileSetting or marginBalance, amount stays 0 and
                        // balance stays null, and both are formatted to 2 decimals as they are.
                        ViewModel.copiedProfileSetting?.marginBalance?.let { amount = it.toFloat() * fl }
                        ViewModel.copiedProfileSetting?.marginBalance?.let { balance = it.toFloat() + amount }
                        val stringsManager = ViewModel.mStringManager
                        ViewModel.copiedProfileSetting?.takeProfitMarginBalance =
                            stringsManager.showWithAccuracy(2, balance.toString())
                        ViewModel.copiedProfileSetting?.takeProfitAmount = stringsManager.showWithAccuracy(2, amount)
                        ViewModel.bindTakeProfit(fl)
                    }
                }
            }

            4 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    // Empty input is stored as "0", and the log lines record the focus flag, the
                    // raw value and the settings serialized through Gson.
                    ViewModel.stopLossRateInput = if (value.length != 0) value else "0"
                    BannerLogUtils.d("focus-------sl--" + ViewModel.isInitialized + value)
                    BannerLogUtils.d("focus-------setCofing--" + Gson().toJson(ViewModel.copiedProfileSetting))
                    if (ViewModel.isInitialized) {
                        // The stop-loss rate is capped at 100, and the amount is subtracted from
                        // the margin balance. For example, with marginBalance 200 and input 25: fl
                        // is 0.25, amount is 50 and balance is 150. Input 150 resets
                        // stopLossRateText to "100.0" and uses fl = 1, which gives amount 200 and
                        // balance 0.
                        val input = if (value.isEmpty()) 0F else value.toFloat()
                        var rate = 100F
                        if (input > 100F) {
                            ViewModel.stopLossRateText.set(
                                100F.toString()
                            )
                        } else {
                            rate = input
                        }
                        val fl = rate / 100
                        var amount = 0F
                        var balance: Float? = null
                        ViewModel.copiedProfileSetting?.marginBalance?.let { amount = it.toFloat() * fl }
                        ViewModel.copiedProfileSetting?.marginBalance?.let { balance = it.toFloat() - amount }
                        val stringsManager = ViewModel.mStringManager
                        ViewModel.copiedProfileSetting?.stopLossMarginBalance =
                            stringsManager.showWithAccuracy(2, balance)
                        ViewModel.copiedProfileSetting?.stopLossAmount = stringsManager.showWithAccuracy(2, amount)
                        ViewModel.bindStopLoss(fl)
                    }
                }
            }

            // The per-keystroke check only caps the visible take-profit text at 500. The amounts
            // are left to the after-change path under id 1.
            2 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    if (ViewModel.isSubmitting) {
                        val maxValue = if (value.isEmpty()) 0F else value.toFloat()
                        if (maxValue > 500F) {
                            ViewModel.takeProfitRateText.set(
                                500F.toString()
                            )
                        }
                    }
                }
            }

            // The per-keystroke check caps the stop-loss text at 100 while that editor is focused,
            // and leaves the amounts to id 4.
            5 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    if (ViewModel.isInitialized) {
                        val maxValue = if (value.isEmpty()) 0F else value.toFloat()
                        if (maxValue > 100F) {
                            ViewModel.stopLossRateText.set(
                                100F.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Focus gained sets the flag and focus lost clears it: id 3 drives isSubmitting and id 6
     * drives isInitialized. These flags gate the text callbacks above.
     */
    override fun onEditTextFocusChanged(sourceId: Int, flag: Boolean) {
        when (sourceId) {
            3 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    ViewModel.isSubmitting = flag
                }
            }

            6 -> {
                val ViewModel = mViewModel
                if (!(ViewModel == null)) {
                    ViewModel.isInitialized = flag
                }
            }
        }
    }

    /**
     * Help action on accuracyEdit1's title. It loads a text through StringsManager.getOnlineString
     * and shows it in a dialog with no title and an empty callback.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var value: StudentCopyTpslVm

        override fun invoke() {
            val vm = value
            val context = vm.context
            val stringText = com.ixberel.exchange.utils.StringsManager.getOnlineString(vm.mStringManager, context, 2131952217, 4)
            vm.showDialog(DialogShowEntity(null as String?, stringText)) {}
        }
    }

    /**
     * Confirm action. It first copies both rate inputs into copiedProfileSetting as fractions
     * formatted to 2 decimals, so "25" becomes 0.25, and copies the two switch states.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: StudentCopyTpslVm

        override fun invoke() {
            val vm = value
            val stringsManager = vm.mStringManager
            vm.copiedProfileSetting?.stopLossRate =
                stringsManager.showWithAccuracy(2, vm.stopLossRateInput.toFloat() / 100)
            vm.copiedProfileSetting?.takeProfitRate =
                stringsManager.showWithAccuracy(2, vm.takeProfitRateInput.toFloat() / 100)

            vm.copiedProfileSetting?.takeProfitCloseSwitch = vm.takeProfitSwitch.get()
            vm.copiedProfileSetting?.stopLossCloseSwitch = vm.stopLossSwitch.get()

            // With a pendingValue, the rates are parsed back to Float text and posted to the
            // updatePortfolio endpoint. The subscription is bound to the activity lifecycle, and
            // its result goes to StudentCopyTpslVmConfirmObserver.
            val pendingValue = vm.pendingValue
            if (pendingValue != null) {
                val setting = vm.copiedProfileSetting
                if (setting != null) {
                    val stopLossRate = setting.stopLossRate
                    val stopLossRateText = (if (stopLossRate != null) stopLossRate.toFloat() else null).toString()
                    val takeProfitRate = setting.takeProfitRate
                    val takeProfitRateText =
                        (if (takeProfitRate != null) takeProfitRate.toFloat() else null).toString()
                    val req = StuUpdatePortFolioReq(
                        pendingValue,
                        stopLossRateText,
                        takeProfitRateText,
                        setting.takeProfitCloseSwitch ?: false,
                        setting.stopLossCloseSwitch ?: false
                    )
                    val request =
                        WebRequest<StuUpdatePortFolioReq>().apply { this.params = req }

                    val repository = vm.mCopyRepo
                    val url = repository.urlManager.buildApiUrl("private/copy/copier/updatePortfolio")
                    val observable: Observable<WebRequestResponse<String>> =
                        repository.api.updateStudentPortfolio(url, request)
                    observable.compose(
                        vm.observableHelper.lifecycleTransformer(
                            vm.activity!!,
                            null
                        )
                    ).subscribe(StudentCopyTpslVmConfirmObserver(vm, vm.exceptionManager))
                }
            } else {
                // Without a pendingValue, no request is made. The settings are returned in an
                // Intent under "config", and a FinishActivityEvent asks the screen to close with
                // that result.
                val data = Intent()
                val bundle = Bundle()
                bundle.putSerializable("config", vm.copiedProfileSetting)
                data.putExtras(bundle)
                val event = FinishActivityEvent(vm.viewModelClass, vm.activityClass.name)
                event.intent = data
                vm.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Hint action on accuracyEdit2's title. It works like Function0Impl but loads a different
     * string.
     */
    class Function0Impl2 : Function0<Unit> {
        lateinit var value: StudentCopyTpslVm

        override fun invoke() {
            val vm = value
            val context = vm.context
            val stringText = com.ixberel.exchange.utils.StringsManager.getOnlineString(vm.mStringManager, context, 2131952218, 4)
            vm.showDialog(DialogShowEntity(null as String?, stringText)) {}
        }
    }

    /**
     * Toggle action. A false flag becomes true and sets the first icon. Any other value, including
     * null, becomes false and sets the second icon. Both fields are observed, so the change
     * rebinds container visibility and imageView.
     */
    class Function0Impl3 : Function0<Unit> {
        lateinit var value: StudentCopyTpslVm

        override fun invoke() {
            val vm = value
            val myBoolean = vm.stopLossSwitchFlag
            val icon = vm.stopLossIcon
            if (myBoolean.get() == false) {
                icon.set(2131231210)
                myBoolean.set(true)
            } else {
                icon.set(2131231573)
                myBoolean.set(false)
            }
        }
    }

    /**
     * The ids in viewIdMap belong to layout views that carry no expressions. Each one is assigned
     * a slot from 14 to 20 in the array that mapBindings fills.
     */
    companion object {
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            this.put(2131365727, 14)
            this.put(R.id.txThs, 15)
            this.put(R.id.v2, 16)
            this.put(R.id.tvEstProfit, 17)
            this.put(R.id.tvEstProfitValue, 18)
            this.put(R.id.tvStopLoss, 19)
            this.put(R.id.tvEstLossValue, 20)
        }
    }
}
