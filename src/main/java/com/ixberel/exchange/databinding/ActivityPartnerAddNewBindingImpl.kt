/*
 * Connects the partner add/edit screen's views to a PartnerAddVm and checks the five commission
 * inputs. executeBindings reads whichever of the view model's observables are marked dirty,
 * re-registers for their changes and pushes the new values into the bound views. Typing flows the
 * other way: the text watchers copy each input into extraText1 to extraText5, and losing focus
 * checks that one field against the ranges in scopeRsp. The submit callback re-checks all fields
 * in a fixed order and stops at the first failure; it calls addPartner when partnerId is null and
 * updatePartner otherwise. All binding state lives in the dirtyFlags bit mask, which is only
 * touched under the binding's own lock.
 */
package com.ixberel.exchange.databinding

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.utils.joinInto
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerAddVm
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.EditTextFocusListener
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemCallback
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.math.BigDecimal

/**
 * The private constructor pulls each view from the mapped bindings array by index and passes it to
 * the superclass slots in a fixed order. For example, index 11 becomes the CardView and index 2
 * the EditTvItemNew. Index 0, the root LinearLayout, is not passed up and is only used in the init
 * block below.
 */
open class ActivityPartnerAddNewBindingImpl private constructor(
    componentContainer: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityPartnerAddNewBinding(componentContainer, root,
    bindings[11] as CardView, bindings[12] as CustomTextView,
    bindings[10] as EditTvNumberAccuracy, bindings[9] as CustomTextView, bindings[7] as EditTvNumberAccuracy,
    bindings[5] as EditTvNumberAccuracy, bindings[3] as EditTvNumberAccuracy, bindings[6] as CustomTextView,
    bindings[8] as CustomTextView, bindings[4] as CustomTextView, bindings[1] as NavigationBarWidget,
    bindings[2] as EditTvItemNew
), EditTextAfterTextChangedListener.Listener, EditTextFocusListener.Listener {

    /**
     * mapBindings scans the root for 13 bound views, indices 0 to 12, and hands the array to the
     * private constructor so every cast there has a slot to read.
     */
    constructor(componentContainer: DataBindingComponent?, root: View) : this(
        componentContainer, root, ViewDataBinding.mapBindings(componentContainer, root, 13, null, null)
    )

    /**
     * Bits 0 to 28 each stand for one observable registered in executeBindings. 0x20000000 means
     * the view model was replaced, and 0x40000000 means a full rebind. The start value of -1 sets
     * every bit until invalidateAll in the later init block replaces it with the full-rebind bit.
     */
    var dirtyFlags: Long = -1

    /**
     * mapBindings has already used the layout tags to find these views, so they are cleared here.
     * setRootTag then links this binding to its root view.
     */
    init {
        cardView.setTag(null)
        firstLabel.setTag(null)
        priceInput.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        priceLabel.setTag(null)
        amountInput.setTag(null)
        quantityInput.setTag(null)
        feeInput.setTag(null)
        confirmText.setTag(null)
        resetText.setTag(null)
        hintText.setTag(null)
        navBar.setTag(null)
        itemInput.setTag(null)
        setRootTag(root)
    }

    /**
     * Maps each registered observable slot to its own dirty bit, so slot n sets 1 shl n. For
     * example, slot 5 sets 0x20 and slot 28 sets 0x10000000. Only fieldId 0, a change of the whole
     * observable, is acted on. Returning true asks the base class to schedule a rebind, and false
     * ignores the change.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }; true } else false
        1 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }; true } else false
        2 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }; true } else false
        3 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }; true } else false
        4 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }; true } else false
        5 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }; true } else false
        6 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }; true } else false
        7 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }; true } else false
        8 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }; true } else false
        9 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }; true } else false
        10 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }; true } else false
        11 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }; true } else false
        12 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x1000L }; true } else false
        13 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x2000L }; true } else false
        14 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x4000L }; true } else false
        15 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x8000L }; true } else false
        16 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x10000L }; true } else false
        17 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x20000L }; true } else false
        18 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x40000L }; true } else false
        19 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x80000L }; true } else false
        20 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x100000L }; true } else false
        21 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x200000L }; true } else false
        22 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x400000L }; true } else false
        23 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x800000L }; true } else false
        24 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x1000000L }; true } else false
        25 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x2000000L }; true } else false
        26 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x4000000L }; true } else false
        27 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x8000000L }; true } else false
        28 -> if (fieldId == 0) { synchronized(this) { dirtyFlags = dirtyFlags or 0x10000000L }; true } else false
        else -> false
    }

    /**
     * Both callbacks are created once and kept across binding passes. Each pass only repoints
     * their vm, so the views keep the same listener objects.
     */
    var showDialogCallback: Function0Impl? = null
    var submitCallback: Function0Impl1? = null

    /**
     * Sets only the full-rebind bit, clearing any other pending bits. Every mask in
     * executeBindings includes 0x40000000, so the next pass reruns every block. That includes the
     * one-time setup block, which checks that bit alone.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40000000L
        }
        requestRebind()
    }

    /**
     * Any set bit means executeBindings still has work, including the -1 start value.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting the view model marks 0x20000000, which every model-reading block in executeBindings
     * checks. As a result, all observables are re-read and re-registered against the new model
     * before the rebind runs.
     */
    final override fun setViewModel(Vm: PartnerAddVm?) {
        this.mViewModel = Vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        notifyPropertyChanged(12)

        requestRebind()
    }

    /**
     * Works in two phases. First it reads the values whose dirty bits are set into locals,
     * registering an observer for each. Then it writes to the views only where the matching bits
     * are set, so an unchanged source never touches its view.
     */
    final override fun executeBindings() {
        val dirtySnapshot: Long
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtySnapshot = dirtyFlags
            dirtyFlags = 0L
        }
        // The model is read once so the whole pass works against one instance, even if
        // setViewModel is called meanwhile.
        val vm = this.mViewModel

        // Each local starts at null, false or 0. When vm is null or an observable is missing, the
        // views receive these defaults rather than old values.
        var valueSubmitLabel: SpannableString? = null
        var valueIsChecked = false
        var valueSubtitleSpan: SpannableString? = null
        var valueServiceChargeHint: String? = null
        var valueServiceChargeValid = false
        var callbackValue: Function0Impl? = null
        var callbackValue1: Function0Impl1? = null
        var accountHintValue: String? = null
        var toolbarTitleValue: String? = null
        var spotErrorValue: String? = null
        var perpetualColorValue = 0
        var valueSpotValid = false
        var perpetualHintValue: String? = null
        var perpetualValidValue = false
        var perpetualApiValidValue = false
        var serviceChargeTitleValue: String? = null
        var valueAccountFlag = 0
        var spotHintValue: String? = null
        var valueAccountSpanValue: SpannableString? = null
        var perpetualItemTitleValue: String? = null
        var valueVmPerpetualApiTitle: String? = null
        var accountValidValue = false
        var cardId: Int? = null
        var perpetualErrorValue: String? = null
        var valueVmSubmitEnabled: Boolean? = null
        var perpetualApiErrorValue: String? = null
        var accountErrorValue: String? = null
        var perpetualLabelValue: String? = null
        var valueVmSpotTitleValue: String? = null
        var valueVmSubtitleJavaLangString: String? = null
        var serviceChargeErrorValue: String? = null

        // Each read block fires on its own bit, a new view model or a full rebind. For example,
        // 0x60000001 is bit 0 (0x1) plus 0x20000000 plus 0x40000000.
        if ((dirtySnapshot and 0x60000001L) != 0L) {
            val vmSubmitLabel = vm?.tip2Lazy?.value
            // Re-registering slot 0 moves the observer to the current observable. Passing null
            // when vm is null drops the old registration so an earlier model no longer marks this
            // binding dirty.
            updateRegistration(0, vmSubmitLabel)
            if (vmSubmitLabel != null) {
                valueSubmitLabel = vmSubmitLabel.get()
            }
        }

        if ((dirtySnapshot and 0x60000002L) != 0L) {
            val vmIsChecked = vm?.isPartnerEditField
            updateRegistration(1, vmIsChecked)
            // safeUnbox turns a null Boolean into false, so a missing field binds as false.
            valueIsChecked = ViewDataBinding.safeUnbox(vmIsChecked?.get())
        }

        if ((dirtySnapshot and 0x60000004L) != 0L) {
            val vmSubtitleSpan = vm?.tip3Lazy?.value
            updateRegistration(2, vmSubtitleSpan)
            if (vmSubtitleSpan != null) {
                valueSubtitleSpan = vmSubtitleSpan.get()
            }
        }

        if ((dirtySnapshot and 0x60000008L) != 0L) {
            val vmServiceChargeHint = vm?.serviceChargeValueField
            updateRegistration(3, vmServiceChargeHint)
            if (vmServiceChargeHint != null) {
                valueServiceChargeHint = vmServiceChargeHint.get()
            }
        }

        if ((dirtySnapshot and 0x60000010L) != 0L) {
            val vmServiceChargeValid = vm?.serviceChargeValid
            updateRegistration(4, vmServiceChargeValid)
            valueServiceChargeValid = ViewDataBinding.safeUnbox(vmServiceChargeValid?.get())
        }

        // Runs only for a new view model or a full rebind, and only when vm is non-null. With a
        // null vm, both callback locals stay null and null is what the click bindings receive.
        if ((dirtySnapshot and 0x60000000L) != 0L && vm != null) {
            if (showDialogCallback == null) {
                showDialogCallback = Function0Impl()
            }
            showDialogCallback?.vm = vm
            callbackValue = showDialogCallback

            if (submitCallback == null) {
                submitCallback = Function0Impl1()
            }
            submitCallback?.vm = vm
            callbackValue1 = submitCallback
        }

        if ((dirtySnapshot and 0x60000020L) != 0L) {
            val vmAccountHint = vm?.perpCommissionField
            updateRegistration(5, vmAccountHint)
            if (vmAccountHint != null) {
                accountHintValue = vmAccountHint.get()
            }
        }

        if ((dirtySnapshot and 0x60000040L) != 0L) {
            val vmToolbarTitle = vm?.titleLazy?.value
            updateRegistration(6, vmToolbarTitle)
            if (vmToolbarTitle != null) {
                // The observable's value is converted to String for setToolBarTitle; a null value
                // stays null.
                toolbarTitleValue = vmToolbarTitle.get()?.toString()
            }
        }

        if ((dirtySnapshot and 0x60000080L) != 0L) {
            val vmSpotError = vm?.spotError
            updateRegistration(7, vmSpotError)
            if (vmSpotError != null) {
                spotErrorValue = vmSpotError.get()
            }
        }

        if ((dirtySnapshot and 0x60000100L) != 0L) {
            val vmPerpetualColor = vm?.colorField
            updateRegistration(8, vmPerpetualColor)
            // A missing colour binds as 0 through safeUnbox and is passed to setValueColor on
            // itemInput.
            perpetualColorValue = ViewDataBinding.safeUnbox(vmPerpetualColor?.get())
        }

        if ((dirtySnapshot and 0x60000200L) != 0L) {
            val vmSpotValid = vm?.spotValid
            updateRegistration(9, vmSpotValid)
            valueSpotValid = ViewDataBinding.safeUnbox(vmSpotValid?.get())
        }

        if ((dirtySnapshot and 0x60000400L) != 0L) {
            val vmPerpetualHint = vm?.perpetualApiValueField
            updateRegistration(10, vmPerpetualHint)
            if (vmPerpetualHint != null) {
                perpetualHintValue = vmPerpetualHint.get()
            }
        }

        if ((dirtySnapshot and 0x60000800L) != 0L) {
            val vmPerpetualValid = vm?.perpetualValid
            updateRegistration(11, vmPerpetualValid)
            perpetualValidValue = ViewDataBinding.safeUnbox(vmPerpetualValid?.get())
        }

        if ((dirtySnapshot and 0x60001000L) != 0L) {
            val vmPerpetualApiValid = vm?.perpetualApiValid
            updateRegistration(12, vmPerpetualApiValid)
            perpetualApiValidValue = ViewDataBinding.safeUnbox(vmPerpetualApiValid?.get())
        }

        if ((dirtySnapshot and 0x60002000L) != 0L) {
            val vmServiceChargeTitle = vm?.spotCommissionField
            updateRegistration(13, vmServiceChargeTitle)
            if (vmServiceChargeTitle != null) {
                serviceChargeTitleValue = vmServiceChargeTitle.get()
            }
        }

        if ((dirtySnapshot and 0x60004000L) != 0L) {
            val vmAccountFlag = vm?.iconResField
            updateRegistration(14, vmAccountFlag)
            if (vmAccountFlag != null) {
                valueAccountFlag = vmAccountFlag.get()
            }
        }

        if ((dirtySnapshot and 0x60008000L) != 0L) {
            val vmSpotHint = vm?.spotValueField
            updateRegistration(15, vmSpotHint)
            if (vmSpotHint != null) {
                spotHintValue = vmSpotHint.get()
            }
        }

        if ((dirtySnapshot and 0x60010000L) != 0L) {
            val vmAccountSpan = vm?.tip1Lazy?.value
            updateRegistration(16, vmAccountSpan)
            if (vmAccountSpan != null) {
                valueAccountSpanValue = vmAccountSpan.get()
            }
        }

        if ((dirtySnapshot and 0x60020000L) != 0L) {
            val vmPerpetualItemTitle = vm?.serviceChargeField
            updateRegistration(17, vmPerpetualItemTitle)
            if (vmPerpetualItemTitle != null) {
                perpetualItemTitleValue = vmPerpetualItemTitle.get()
            }
        }

        if ((dirtySnapshot and 0x60040000L) != 0L) {
            val vmPerpetualApiTitle = vm?.perpetualValueField
            updateRegistration(18, vmPerpetualApiTitle)
            if (vmPerpetualApiTitle != null) {
                valueVmPerpetualApiTitle = vmPerpetualApiTitle.get()
            }
        }

        if ((dirtySnapshot and 0x60080000L) != 0L) {
            val vmAccountValid = vm?.accountValid
            updateRegistration(19, vmAccountValid)
            accountValidValue = ViewDataBinding.safeUnbox(vmAccountValid?.get())
        }

        if ((dirtySnapshot and 0x60100000L) != 0L) {
            val vmTint = vm?.iconColorField
            updateRegistration(20, vmTint)
            if (vmTint != null) {
                // The value from iconColorField is held here and later applied as the title image
                // tint of amountInput, quantityInput and feeInput together.
                cardId = vmTint.get()
            }
        }

        if ((dirtySnapshot and 0x60200000L) != 0L) {
            val vmPerpetualError = vm?.perpetualError
            updateRegistration(21, vmPerpetualError)
            if (vmPerpetualError != null) {
                perpetualErrorValue = vmPerpetualError.get()
            }
        }

        if ((dirtySnapshot and 0x60400000L) != 0L) {
            val vmSubmitEnabled = vm?.isPartnerNewField
            updateRegistration(22, vmSubmitEnabled)
            if (vmSubmitEnabled != null) {
                valueVmSubmitEnabled = vmSubmitEnabled.get()
            }
        }

        if ((dirtySnapshot and 0x60800000L) != 0L) {
            val vmPerpetualApiError = vm?.perpetualApiError
            updateRegistration(23, vmPerpetualApiError)
            if (vmPerpetualApiError != null) {
                perpetualApiErrorValue = vmPerpetualApiError.get()
            }
        }

        if ((dirtySnapshot and 0x61000000L) != 0L) {
            val vmAccountError = vm?.accountError
            updateRegistration(24, vmAccountError)
            if (vmAccountError != null) {
                accountErrorValue = vmAccountError.get()
            }
        }

        if ((dirtySnapshot and 0x62000000L) != 0L) {
            val vmPerpetualLabel = vm?.commissionField
            updateRegistration(25, vmPerpetualLabel)
            if (vmPerpetualLabel != null) {
                perpetualLabelValue = vmPerpetualLabel.get()
            }
        }

        if ((dirtySnapshot and 0x64000000L) != 0L) {
            val vmSpotTitle = vm?.idLabelLazy?.value
            updateRegistration(26, vmSpotTitle)
            if (vmSpotTitle != null) {
                valueVmSpotTitleValue = vmSpotTitle.get()
            }
        }

        if ((dirtySnapshot and 0x68000000L) != 0L) {
            val vmSubtitle = vm?.accountField
            updateRegistration(27, vmSubtitle)
            if (vmSubtitle != null) {
                valueVmSubtitleJavaLangString = vmSubtitle.get()
            }
        }

        // Slot 28's own bit is 0x10000000, so together with the two shared bits its mask is
        // 0x70000000.
        if ((dirtySnapshot and 0x70000000L) != 0L) {
            val vmServiceChargeError = vm?.serviceChargeError
            updateRegistration(28, vmServiceChargeError)
            if (vmServiceChargeError != null) {
                serviceChargeErrorValue = vmServiceChargeError.get()
            }
        }

        // The submit callback goes on cardView and the dialog callback on priceLabel. Both are
        // re-sent whenever the view model changes.
        if ((dirtySnapshot and 0x60000000L) != 0L) {
            cardView.setDebouncedClick(callbackValue1)
            priceLabel.setDebouncedClick(callbackValue)
        }

        if ((dirtySnapshot and 0x64000000L) != 0L) {
            TextViewBindingAdapter.setText(firstLabel, valueVmSpotTitleValue)
        }

        // Runs only on a full rebind, not on a view model change. It attaches the watchers and
        // focus listeners, fixed titles, action labels, backgrounds and two-decimal accuracy, none
        // of which depend on the model.
        if ((dirtySnapshot and 0x40000000L) != 0L) {
            priceInput.setBtnColor(ViewDataBinding.getColorFromResource(priceInput, 2131101053))
            // Each input gets the watcher and focus listener with matching source ids. Those ids
            // are how onEditTextAfterChanged and onEditTextFocusChanged know which extraText and
            // validity field to use.
            priceInput.setEditTextFocusChanged(serviceChargeFocusListener)
            priceInput.setEditTextAfterTextChanged(serviceChargeTextWatcher)
            // priceInput is the only input whose accuracy call passes true as the third argument;
            // the others pass null.
            setNumberAccuracy(priceInput, 2, true)
            priceInput.setItemTitle(null, null, null, null, null, false)
            priceInput.setItemActionLabel("% OFF", null)
            priceInput.setItemBackground(
                AppCompatResources.getDrawable(priceInput.context, 2131230923),
                null
            )

            amountInput.setBtnColor(ViewDataBinding.getColorFromResource(amountInput, 2131101053))
            amountInput.setEditTextAfterTextChanged(perpetualApiTextWatcher)
            amountInput.setEditTextFocusChanged(perpetualApiFocusListener)
            amountInput.setItemTitle(null, amountInput.resources.getString(2131952969), null, null, null, null)
            setNumberAccuracy(amountInput, 2, null)
            amountInput.setItemActionLabel("%", null)
            amountInput.setItemBackground(
                AppCompatResources.getDrawable(amountInput.context, 2131230923),
                null
            )

            quantityInput.setBtnColor(ViewDataBinding.getColorFromResource(quantityInput, 2131101053))
            quantityInput.setEditTextAfterTextChanged(perpetualTextWatcher)
            quantityInput.setEditTextFocusChanged(perpetualFocusListener)
            quantityInput.setItemTitle(null, quantityInput.resources.getString(2131952970), null, null, null, null)
            setNumberAccuracy(quantityInput, 2, null)
            quantityInput.setItemActionLabel("%", null)
            quantityInput.setItemBackground(
                AppCompatResources.getDrawable(quantityInput.context, 2131230923),
                null
            )

            feeInput.setBtnColor(ViewDataBinding.getColorFromResource(feeInput, 2131101053))
            feeInput.setEditTextAfterTextChanged(spotTextWatcher)
            feeInput.setEditTextFocusChanged(spotFocusListener)
            feeInput.setItemTitle(null, feeInput.resources.getString(2131952971), null, feeInput.resources.getDimension(2131166388), null, null)
            setNumberAccuracy(feeInput, 2, null)
            feeInput.setItemActionLabel("%", null)
            feeInput.setItemBackground(
                AppCompatResources.getDrawable(feeInput.context, 2131230923),
                null
            )

            itemInput.setEditTextAfterTextChanged(accountTextWatcher)
            itemInput.setEditTextFocusChanged(accountFocusListener)
            itemInput.setItemTitle(null, itemInput.resources.getString(2131952978), null, null, null, null)
        }

        // From here, each view write uses the same mask as the read block for its value, so the
        // local it reads was filled in this pass.
        if ((dirtySnapshot and 0x60000008L) != 0L) {
            priceInput.setItemValue(valueServiceChargeHint)
        }

        if ((dirtySnapshot and 0x70000000L) != 0L) {
            priceInput.setNotice(serviceChargeErrorValue)
        }

        if ((dirtySnapshot and 0x60000010L) != 0L) {
            // The serviceChargeValid flag goes straight to setNoticeVisible for priceInput; the
            // text shown comes from serviceChargeError just above.
            priceInput.setNoticeVisible(valueServiceChargeValid)
        }

        if ((dirtySnapshot and 0x60020000L) != 0L) {
            // The serviceChargeField value goes into initItemInput in the same argument position
            // used for the other number inputs, next to an enabled argument of true.
            priceInput.initItemInput(null, true, null, null, null, perpetualItemTitleValue, null, null, null)
        }

        if ((dirtySnapshot and 0x60800000L) != 0L) {
            amountInput.setNotice(perpetualApiErrorValue)
        }

        if ((dirtySnapshot and 0x60001000L) != 0L) {
            amountInput.setNoticeVisible(perpetualApiValidValue)
        }

        if ((dirtySnapshot and 0x60000400L) != 0L) {
            amountInput.setItemValue(perpetualHintValue)
        }

        if ((dirtySnapshot and 0x60100000L) != 0L) {
            // One tint value from iconColorField is shared by three inputs, so a single change
            // updates all of them.
            amountInput.setTitleImgTint(cardId)
            quantityInput.setTitleImgTint(cardId)
            feeInput.setTitleImgTint(cardId)
        }

        if ((dirtySnapshot and 0x60000020L) != 0L) {
            amountInput.initItemInput(null, true, null, null, null, accountHintValue, null, null, null)
        }

        if ((dirtySnapshot and 0x60200000L) != 0L) {
            quantityInput.setNotice(perpetualErrorValue)
        }

        if ((dirtySnapshot and 0x60000800L) != 0L) {
            quantityInput.setNoticeVisible(perpetualValidValue)
        }

        if ((dirtySnapshot and 0x60040000L) != 0L) {
            quantityInput.setItemValue(valueVmPerpetualApiTitle)
        }

        if ((dirtySnapshot and 0x62000000L) != 0L) {
            quantityInput.initItemInput(null, true, null, null, null, perpetualLabelValue, null, null, null)
        }

        if ((dirtySnapshot and 0x60008000L) != 0L) {
            feeInput.setItemValue(spotHintValue)
        }

        if ((dirtySnapshot and 0x60000200L) != 0L) {
            feeInput.setNoticeVisible(valueSpotValid)
        }

        if ((dirtySnapshot and 0x60000080L) != 0L) {
            feeInput.setNotice(spotErrorValue)
        }

        if ((dirtySnapshot and 0x60002000L) != 0L) {
            feeInput.initItemInput(null, true, null, null, null, serviceChargeTitleValue, null, null, null)
        }

        if ((dirtySnapshot and 0x60000001L) != 0L) {
            TextViewBindingAdapter.setText(confirmText, valueSubmitLabel)
        }

        if ((dirtySnapshot and 0x60000004L) != 0L) {
            TextViewBindingAdapter.setText(resetText, valueSubtitleSpan)
        }

        if ((dirtySnapshot and 0x60010000L) != 0L) {
            TextViewBindingAdapter.setText(hintText, valueAccountSpanValue)
        }

        if ((dirtySnapshot and 0x60000040L) != 0L) {
            navBar.setToolBarTitle(toolbarTitleValue)
        }

        if ((dirtySnapshot and 0x68000000L) != 0L) {
            itemInput.setItemValue(valueVmSubtitleJavaLangString)
        }

        if ((dirtySnapshot and 0x60000002L) != 0L) {
            // The isPartnerEditField flag, read through safeUnbox, decides itemInput's setFoucable
            // state.
            itemInput.setFoucable(valueIsChecked)
        }

        if ((dirtySnapshot and 0x60000100L) != 0L) {
            itemInput.setValueColor(perpetualColorValue)
        }

        if ((dirtySnapshot and 0x61000000L) != 0L) {
            itemInput.setNotice(accountErrorValue)
        }

        if ((dirtySnapshot and 0x60080000L) != 0L) {
            itemInput.setNoticeVisible(accountValidValue)
        }

        if ((dirtySnapshot and 0x60004000L) != 0L) {
            // iconResField, bound as 0 when missing, is passed to setInputMainBgRight on
            // itemInput.
            itemInput.setInputMainBgRight(valueAccountFlag)
        }

        if ((dirtySnapshot and 0x60400000L) != 0L) {
            // isPartnerNewField is passed through as a nullable Boolean in the second
            // initItemInput argument; a null field passes null.
            itemInput.initItemInput(null, valueVmSubmitEnabled, null, null, null, null, null, null, null)
        }
    }

    // Shows the tutorial content in a dialog when it is available.
    open class Function0Impl : Function0<Unit> {
        /**
         * Assigned by executeBindings before the callback is attached to a view.
         */
        var vm: PartnerAddVm? = null

        final override operator fun invoke() {
            // Throws if invoked before executeBindings has assigned a view model.
            val vm = this.vm!!
            // When the subtitle observable holds null, nothing is posted and the click has no
            // effect.
            val content = vm.subtitleLazy.value.get()
            if (content != null) {
                val context: Context = vm.context
                val stringsManager = vm.mStringManager
                // The title and the confirm label are both fetched through getOnlineString with
                // the view model's string manager. Both calls pass 4 as the last argument.
                val title = StringsManager.getOnlineString(stringsManager, context, 2131954402, 4)
                val confirm = StringsManager.getOnlineString(stringsManager, vm.context, 2131952379, 4)
                val entity = DialogShowEntity(title, content, null, null, confirm)
                val style = CommonDialogNew.DialogShowStyle.Seven
                // The event is created with vm.fromClass and the dialog entity. Its message is the
                // content read above, and it has no extra buttons beyond the confirm label.
                val event = CommonNewDialogEvent(vm.fromClass, entity)
                // The page name comes from vm.targetClass, tying the posted dialog event to this
                // page.
                event.target = vm.targetClass.name
                event.style = style
                // The dialog is not shown here; the event manager receives the event and whatever
                // listens for CommonNewDialogEvent acts on it.
                vm.eventManager.postEvent(event)
            }
        }
    }

    // Validates every input against the allowed scope, then adds or updates the partner.
    open class Function0Impl1 : Function0<Unit> {
        /**
         * Assigned by executeBindings; the submit callback relies on it in the same way as the
         * dialog callback.
         */
        var vm: PartnerAddVm? = null

        final override operator fun invoke() {
            // Throws if the click runs before a view model has been bound.
            val vm = this.vm!!
            // All five flags are reset to true first. A failure left over from an earlier attempt
            // or blur then clears, and at most one field is marked invalid by this call.
            val accountValid = vm.accountValid
            accountValid.set(true)
            val spotValid = vm.spotValid
            spotValid.set(true)
            val perpetualValid = vm.perpetualValid
            perpetualValid.set(true)
            val perpetualApiValid = vm.perpetualApiValid
            perpetualApiValid.set(true)
            val serviceChargeValid = vm.serviceChargeValid
            serviceChargeValid.set(true)

            // An empty account sets only the flag; no error text is written for this case.
            if (vm.extraText1.isNullOrEmpty()) {
                accountValid.set(false)
                return
            }
            val stringsManager = vm.mStringManager
            // The account must contain "@". A failing value gets the localized error text before
            // its flag is cleared.
            if (!vm.extraText1.toString().contains("@")) {
                vm.accountError.set(StringsManager.getOnlineString(stringsManager, vm.context, 2131953983, 4))
                accountValid.set(false)
                return
            }

            // Fields are checked in a fixed order: account, spot, perpetual, perpetual API and
            // service charge. Each failure returns at once, so later fields are not checked.
            val spot = vm.extraText2
            if (spot.isNullOrEmpty()) {
                spotValid.set(false)
                return
            }
            // With no scopeRsp, the range check is skipped and any non-empty value passes on to
            // the next field.
            vm.scopeRsp?.let {
                val csMin = BigDecimal(it.minSpotCommission.multiplyAll(100))
                val csMax = BigDecimal(it.maxSpotCommission.multiplyAll(100))
                // BigDecimal(String) throws on text that is not a number. The range test uses
                // compareTo, so with bounds 10 and 30, "20.00" is inside, while "35" fails and
                // sets spotValid to false.
                val new = BigDecimal(spot)
                if (new !in csMin..csMax) {
                    spotValid.set(false)
                    // joinInto receives the localized prefix, a space, the spot range field and
                    // spotError. It runs only on failure, just before the return.
                    joinInto(StringsManager.getOnlineString(stringsManager, vm.context, 2131952977, 4), " ", vm.spotCommissionRange, vm.spotError)
                    return
                }
            }

            // Same steps as the spot check, using the minimum and maximum commission bounds,
            // commissionRange and perpetualError.
            val perpetual = vm.extraText3
            if (perpetual.isNullOrEmpty()) {
                perpetualValid.set(false)
                return
            }
            vm.scopeRsp?.let {
                val csMin = BigDecimal(it.minimumCommission.multiplyAll(100))
                val csMax = BigDecimal(it.maxCommission.multiplyAll(100))
                val new = BigDecimal(perpetual)
                if (new !in csMin..csMax) {
                    perpetualValid.set(false)
                    joinInto(StringsManager.getOnlineString(stringsManager, vm.context, 2131952977, 4), " ", vm.commissionRange, vm.perpetualError)
                    return
                }
            }

            // Unlike the other ranges, the perpetual API bounds are optional. If either bound is
            // null or empty, any non-empty value is accepted.
            val perpetualApi = vm.extraText4
            if (perpetualApi.isNullOrEmpty()) {
                perpetualApiValid.set(false)
                return
            }
            vm.scopeRsp?.let {
                val csMinS = it.minPerpApiCommission
                val csMaxS = it.maxPerpApiCommission
                if (!csMinS.isNullOrEmpty() && !csMaxS.isNullOrEmpty()) {
                    val csMin = BigDecimal(csMinS.multiplyAll(100))
                    val csMax = BigDecimal(csMaxS.multiplyAll(100))
                    val new = BigDecimal(perpetualApi)
                    if (new !in csMin..csMax) {
                        perpetualApiValid.set(false)
                        joinInto(StringsManager.getOnlineString(stringsManager, vm.context, 2131952977, 4), " ", vm.perpCommissionRange, vm.perpetualApiError)
                        return
                    }
                }
            }

            // The service charge is checked last, against its own minimum and maximum, with
            // serviceChargeRange and serviceChargeError.
            val serviceCharge = vm.extraText5
            if (serviceCharge.isNullOrEmpty()) {
                serviceChargeValid.set(false)
                return
            }
            vm.scopeRsp?.let {
                val csMin = BigDecimal(it.minimumServiceChargeCommission.multiplyAll(100))
                val csMax = BigDecimal(it.maxServiceChargeCommission.multiplyAll(100))
                val new = BigDecimal(serviceCharge)
                if (new !in csMin..csMax) {
                    serviceChargeValid.set(false)
                    joinInto(StringsManager.getOnlineString(stringsManager, vm.context, 2131952977, 4), " ", vm.serviceChargeRange, vm.serviceChargeError)
                    return
                }
            }

            // Only when every check passes does control reach here. A null partnerId means a new
            // partner; otherwise the existing one is updated.
            if (vm.partnerId == null) {
                vm.addPartner()
            } else {
                vm.updatePartner()
            }
        }
    }

    /**
     * Source ids link each listener to one input. Text watchers use 1, 3, 5, 7 and 10, for
     * itemInput, feeInput, quantityInput, amountInput and priceInput. Focus listeners use 2, 4, 6,
     * 8 and 9 for the same inputs. The two callbacks below switch on these numbers.
     */
    val accountTextWatcher = EditTextAfterTextChangedListener(this, 1)

    val perpetualApiTextWatcher = EditTextAfterTextChangedListener(this, 7)
    val serviceChargeTextWatcher = EditTextAfterTextChangedListener(this, 10)
    val perpetualTextWatcher = EditTextAfterTextChangedListener(this, 5)
    val spotFocusListener = EditTextFocusListener(this, 4)
    val perpetualApiFocusListener = EditTextFocusListener(this, 8)
    val perpetualFocusListener = EditTextFocusListener(this, 6)
    val serviceChargeFocusListener = EditTextFocusListener(this, 9)
    val accountFocusListener = EditTextFocusListener(this, 2)
    val spotTextWatcher = EditTextAfterTextChangedListener(this, 3)

    /**
     * This runs after the listener fields above are set, so they exist by the time the first full
     * binding pass attaches them.
     */
    init {
        invalidateAll()
    }

    /**
     * Copies each input's text into its extraText slot. For example, typing in feeInput, source 3,
     * sets extraText2, which the spot checks read. Source ids not listed are ignored.
     */
    final override fun onEditTextAfterChanged(sourceId: Int, s: String) {
        // Without a bound view model, typed text is dropped.
        val vm = mViewModel ?: return
        when (sourceId) {
            1 -> {
                vm.extraText1 = s
            }
            3 -> {
                vm.extraText2 = s
            }
            5 -> {
                vm.extraText3 = s
            }
            7 -> {
                vm.extraText4 = s
            }
            10 -> {
                vm.extraText5 = s
            }
        }
    }

    /**
     * Validates one field when its input loses focus. Gaining focus does nothing, and an empty
     * field is reset to valid so no notice stays shown.
     */
    final override fun onEditTextFocusChanged(sourceId: Int, hasFocus: Boolean) {
        if(hasFocus) return
        val vm = mViewModel ?: return
        val stringsManager=vm.mStringManager
        when (sourceId) {
            2 -> {
                val account=vm.extraText1
                val accountValid=vm.accountValid
                if(account==null || StringsManager.isNullOrEmpty(account)) {
                    accountValid.set(true)
                    return
                }
                // Validity is just whether "@" appears. The error text is set on every non-empty
                // blur, so it is ready whenever the flag turns false.
                accountValid.set(account.contains("@"))
                vm.accountError.set(StringsManager.getOnlineString(stringsManager,vm.context, 2131953983,4))
            }
            4 -> {
                val spot=vm.extraText2
                val spotValid=vm.spotValid
                if(spot==null || StringsManager.isNullOrEmpty(spot)) {
                    spotValid.set(true)
                    return
                }
                // When scopeRsp is null, spotValid keeps its previous value.
                vm.scopeRsp?.let {
                    val csMin = BigDecimal(it.minSpotCommission.multiplyAll(100))
                    val csMax = BigDecimal(it.maxSpotCommission.multiplyAll(100))
                    val new = BigDecimal(spot)
                    // Unlike the submit path, the range message is composed on every non-empty
                    // blur, before the check, whether or not the value is in range.
                    joinInto(
                        StringsManager.getOnlineString(
                            stringsManager,
                            vm.context,
                            2131952977,
                            4
                        ), " ", vm.spotCommissionRange, vm.spotError
                    )
                    // The inclusive check sets the flag both ways. With bounds 5 and 20, "20"
                    // gives true and "20.5" gives false.
                    spotValid.set(new in csMin..csMax)
                }
            }
            6 -> {
                val perpetual=vm.extraText3
                val perpetualValid=vm.perpetualValid
                if(perpetual==null || StringsManager.isNullOrEmpty(perpetual)) {
                    perpetualValid.set(true)
                    return
                }
                vm.scopeRsp?.let {
                    val csMin = BigDecimal(it.minimumCommission.multiplyAll(100))
                    val csMax = BigDecimal(it.maxCommission.multiplyAll(100))
                    val new = BigDecimal(perpetual)
                    joinInto(
                        StringsManager.getOnlineString(
                            stringsManager,
                            vm.context,
                            2131952977,
                            4
                        ), " ", vm.commissionRange, vm.perpetualError
                    )
                    // Same inclusive check as spot, so a value equal to either bound counts as
                    // valid.
                    perpetualValid.set(new in csMin..csMax)
                }
            }
            8 -> {
                val perpetualApi=vm.extraText4
                val perpetualApiValid=vm.perpetualApiValid
                if(perpetualApi==null || StringsManager.isNullOrEmpty(perpetualApi)) {
                    perpetualApiValid.set(true)
                    return
                }
                vm.scopeRsp?.let {
                    val csMinS=it.minPerpApiCommission
                    val csMaxS=it.maxPerpApiCommission
                    // let is inline, so this return leaves onEditTextFocusChanged itself; missing
                    // bounds mark the field valid without composing a message.
                    if (csMaxS.isNullOrEmpty() || csMinS.isNullOrEmpty()){
                        perpetualApiValid.set(true)
                        return
                    }
                    val csMin = BigDecimal(csMinS.multiplyAll(100))
                    val csMax = BigDecimal(csMaxS.multiplyAll(100))
                    val new = BigDecimal(perpetualApi)
                    joinInto(
                        StringsManager.getOnlineString(
                            stringsManager,
                            vm.context,
                            2131952977,
                            4
                        ), " ", vm.perpCommissionRange, vm.perpetualApiError
                    )
                    // Reached only when both bounds are present. Within those bounds the check
                    // works like the other fields.
                    perpetualApiValid.set(new in csMin..csMax)
                }
            }

            9 -> {
                val serviceCharge=vm.extraText5
                val serviceChargeValid=vm.serviceChargeValid
                // An empty service charge on blur clears its notice.
                if(serviceCharge==null || StringsManager.isNullOrEmpty(serviceCharge)) {
                    serviceChargeValid.set(true)
                    return
                }
                vm.scopeRsp?.let {
                    val csMin = BigDecimal(it.minimumServiceChargeCommission.multiplyAll(100))
                    val csMax = BigDecimal(it.maxServiceChargeCommission.multiplyAll(100))
                    val new = BigDecimal(serviceCharge)
                    joinInto(
                        StringsManager.getOnlineString(
                            stringsManager,
                            vm.context,
                            2131952977,
                            4
                        ), " ", vm.serviceChargeRange, vm.serviceChargeError
                    )
                    // A value outside the service-charge bounds turns the flag false. The composed
                    // serviceChargeError then becomes the notice text bound to priceInput.
                    serviceChargeValid.set(new in csMin..csMax)
                }
            }
        }
    }
}
