/*
 * Binds a RecordDepositDetailsViewModel to the deposit-record details screen. It copies the view
 * model's observable text, visibility, color and drawable values onto the views and wires their
 * click handlers. The constructor takes the views that mapBindings found, by slot index, and init
 * clears their tags and calls invalidateAll to schedule the first full bind. Each observed
 * ObservableField is registered under a local id from 0 to 23; when one changes, onFieldChange
 * routes to a handler that sets that field's bit in dirtyFlags, and setViewModel sets bit 24.
 * executeBindings takes and clears the bits under the lock, rereads only the fields whose bits are
 * set and updates only the views tied to them.
 */
package com.ixberel.exchange.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.binding.clearDrawables
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * The slot indexes passed to the superclass must match the places where mapBindings put each view
 * in the objects array. For example, slot 12 must hold a CustomTextView, or the cast throws
 * ClassCastException during construction.
 */
class ActivityDepositRecordDetailsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) :
    ActivityDepositRecordDetailsBinding(
        component,
        view,
        objects[12] as CustomTextView,
        objects[6] as CustomTextView,
        objects[1] as CustomTextView,
        objects[17] as CustomTextView,
        objects[19] as CustomTextView,
        objects[4] as CustomTextView,
        objects[7] as RelativeLayout,
        objects[8] as DashedTv,
        objects[18] as CustomTextView,
        objects[10] as CustomTextView,
        objects[5] as LinearLayout,
        objects[13] as RelativeLayout,
        objects[14] as CustomTextView
    ) {

    /**
     * These click handlers are built on the first bind that has a non-null view model and then
     * kept. Later binds only swap their viewModel, so the views keep the same listener objects.
     */
    var firstCopyAction: FirstCopyAction? = null
    var secondCopyAction: SecondCopyAction? = null
    var viewExplorerAction: ViewExplorerAction? = null
    var noticeDialogAction: NoticeDialogAction? = null
    var thirdCopyAction: ThirdCopyAction? = null

    // Bits 0-23 mark the observed fields, bit 24 the view model, bit 25 a full invalidation.
    var dirtyFlags: Long = -1L

    /**
     * These views are not passed to the superclass, so init takes them from their slots
     * (textStatus from slot 2, layoutFee from slot 9, and so on).
     */
    val layoutSection: RelativeLayout
    val layoutToggle: RelativeLayout
    val textAmount: CustomTextView
    val textStatus: CustomTextView
    val textTime: CustomTextView
    val layoutFee: LinearLayout

    /**
     * mapBindings walks the view tree into an array of 24 slots. It places the tagged views and
     * the ids listed in viewIdIndexMap at their indexes, and then the private constructor casts
     * them.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 24, null, viewIdIndexMap)
    )

    /**
     * setTag(null) removes the layout's binding marker from each bound view. setRootTag links the
     * root view to this binding. invalidateAll comes last, so the first pass runs only after every
     * view field has been assigned.
     */
    init {
        firstValueText.setTag(null)
        secondValueText.setTag(null)
        thirdValueText.setTag(null)
        fourthValueText.setTag(null)
        fifthValueText.setTag(null)
        sixthValueText.setTag(null)
        firstContainer.setTag(null)
        dashedText.setTag(null)
        seventhValueText.setTag(null)
        (objects[0] as LinearLayout).setTag(null)
        // layoutSection and the other fields declared here are assigned in this block, because the
        // superclass constructor receives only the slots listed above.
        layoutSection = objects[11] as RelativeLayout
        layoutSection.setTag(null)
        layoutToggle = objects[15] as RelativeLayout
        layoutToggle.setTag(null)
        textAmount = objects[16] as CustomTextView
        textAmount.setTag(null)
        textStatus = objects[2] as CustomTextView
        textStatus.setTag(null)
        textTime = objects[3] as CustomTextView
        textTime.setTag(null)
        layoutFee = objects[9] as LinearLayout
        layoutFee.setTag(null)
        eighthValueText.setTag(null)
        detailsContainer.setTag(null)
        secondContainer.setTag(null)
        ninthValueText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Dispatches on the id that executeBindings gave to updateRegistration; for example, id 6 is
     * assetTypeText and id 15 is the field behind txIconLazy. When this returns true, the
     * framework schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeThirdCopyText(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeToggleVisible(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeDetailsVisible(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeExtraVisible(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeNoticeEnabled(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeSectionVisible(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeLabelText(`object` as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeStatusTextColor(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeDetailText(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeClearSecondCopyDrawables(`object` as ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeStatusBackground(`object` as ObservableField<*>?, fieldId)
            }
            11 -> {
                return onChangeExplorerVisible(`object` as ObservableField<*>?, fieldId)
            }
            12 -> {
                return onChangeStatusText(`object` as ObservableField<*>?, fieldId)
            }
            13 -> {
                return onChangeOptionalVisible(`object` as ObservableField<*>?, fieldId)
            }
            14 -> {
                return onChangeNoticeText(`object` as ObservableField<*>?, fieldId)
            }
            15 -> {
                return onChangeSecondCopyDrawable(`object` as ObservableField<*>?, fieldId)
            }
            16 -> {
                return onChangeInfoText(`object` as ObservableField<*>?, fieldId)
            }
            17 -> {
                return onChangeSecondCopyText(`object` as ObservableField<*>?, fieldId)
            }
            18 -> {
                return onChangeDateText(`object` as ObservableField<*>?, fieldId)
            }
            19 -> {
                return onChangeFirstCopyText(`object` as ObservableField<*>?, fieldId)
            }
            20 -> {
                return onChangeDescriptionText(`object` as ObservableField<*>?, fieldId)
            }
            21 -> {
                return onChangeAmountText(`object` as ObservableField<*>?, fieldId)
            }
            22 -> {
                return onChangeTimeText(`object` as ObservableField<*>?, fieldId)
            }
            23 -> {
                return onChangeFeeVisible(`object` as ObservableField<*>?, fieldId)
            }
        }
        // executeBindings registers only ids 0 through 23, so any other id falls through to false
        // and nothing is redrawn.
        return false
    }

    /**
     * ObservableField reports its changes with BR._all, so only that id marks anything; other
     * property ids return false. This handler sets bit 0 (0x1), so the next pass reloads
     * addressText into secondValueText and nothing else.
     */
    private fun onChangeThirdCopyText(thirdCopyText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 1 (0x2) for innerFlagX, which the next pass applies to layoutToggle's visibility.
     */
    private fun onChangeToggleVisible(toggleVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 2 (0x4) for notInnerFlag, which the next pass applies to detailsContainer's
     * visibility.
     */
    private fun onChangeDetailsVisible(detailsVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 3 (0x8) for hasMemo, which the next pass applies to firstContainer's visibility.
     */
    private fun onChangeExtraVisible(extraVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 4 (0x10) for confirmationIconFlag, which the next pass applies to the dash state of
     * dashedText.
     */
    private fun onChangeNoticeEnabled(noticeEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 5 (0x20) for showConfirmationField, which the next pass applies to layoutSection's
     * visibility.
     */
    private fun onChangeSectionVisible(sectionVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 6 (0x40) for assetTypeText, which the next pass writes into firstValueText.
     */
    private fun onChangeLabelText(labelText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 7 (0x80) for stateColor, which the next pass applies as the text color of
     * textStatus.
     */
    private fun onChangeStatusTextColor(statusTextColor: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 8 (0x100) for memoText, which the next pass writes into fourthValueText.
     */
    private fun onChangeDetailText(detailText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 9 (0x200) for isInnerFlag, which the next pass hands to clearDrawables on
     * ninthValueText.
     */
    private fun onChangeClearSecondCopyDrawables(
        clearSecondCopyDrawables: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 10 (0x400) for statusIconDrawable, which the next pass sets as the background of
     * textStatus.
     */
    private fun onChangeStatusBackground(statusBackground: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 11 (0x800) for showMemoNote, which the next pass applies to fifthValueText's
     * visibility.
     */
    private fun onChangeExplorerVisible(explorerVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 12 (0x1000) for stateText, which the next pass writes into textStatus.
     */
    private fun onChangeStatusText(statusText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 13 (0x2000) for innerFlagY, which the next pass applies to secondContainer's
     * visibility.
     */
    private fun onChangeOptionalVisible(optionalVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 14 (0x4000) for confirmationText, which the next pass writes into dashedText.
     */
    private fun onChangeNoticeText(noticeText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 15 (0x8000) for the field held by txIconLazy, which the next pass sets as the end
     * drawable of ninthValueText.
     */
    private fun onChangeSecondCopyDrawable(secondCopyDrawable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 16 (0x10000) for mainChainText, which the next pass writes into thirdValueText.
     */
    private fun onChangeInfoText(infoText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 17 (0x20000) for txHashText, which the next pass writes into ninthValueText.
     */
    private fun onChangeSecondCopyText(secondCopyText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 18 (0x40000) for typeText, which the next pass writes into seventhValueText.
     */
    private fun onChangeDateText(dateText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 19 (0x80000) for orderIdText, which the next pass writes into eighthValueText.
     */
    private fun onChangeFirstCopyText(firstCopyText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 20 (0x100000) for innerFromUidText, which the next pass writes into sixthValueText.
     */
    private fun onChangeDescriptionText(descriptionText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 21 (0x200000) for amountText, which the next pass writes into textAmount.
     */
    private fun onChangeAmountText(amountText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 22 (0x400000) for timeText, which the next pass writes into textTime.
     */
    private fun onChangeTimeText(timeText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 23 (0x800000) for showFee, which the next pass applies to layoutFee's visibility.
     */
    private fun onChangeFeeVisible(feeVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 24 is part of every mask in executeBindings. A new view model therefore rereads all 24
     * fields and moves every registration and click action to it. requestRebind schedules
     * executeBindings instead of running it right away.
     */
    override fun setViewModel(viewModel: RecordDepositDetailsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * The first block reads view-model values for the bits that are set, and the second block
     * writes the views. Each value is fetched once, even when several writes use the same bit, as
     * textStatus does.
     */
    override fun executeBindings() {
        // The bits are copied and zeroed inside the lock. A field change during this pass then
        // sets a fresh bit and causes another pass, instead of being wiped by a later reset.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // These defaults (null, false, 0) reach a view only when its bit is set but the view model
        // or its field is null. When a bit is clear, the matching write below is skipped as well.
        var thirdCopyTextValue: String? = null
        var firstCopyActionValue: FirstCopyAction? = null
        var secondCopyActionValue: SecondCopyAction? = null
        var viewExplorerActionValue: ViewExplorerAction? = null
        var noticeDialogActionValue: NoticeDialogAction? = null
        var thirdCopyActionValue: ThirdCopyAction? = null
        var toggleVisibleValue: Boolean? = null
        var detailsVisibleValue: Boolean? = null
        var extraVisibleValue: Boolean? = null
        var noticeEnabledValue = false
        var sectionVisibleValue: Boolean? = null
        var labelTextValue: String? = null
        var statusTextColorValue = 0
        var detailTextValue: String? = null
        var clearSecondCopyDrawablesValue: Boolean? = null
        var statusBackgroundValue: Drawable? = null
        var explorerVisibleValue: Boolean? = null
        var statusTextValue: String? = null
        var optionalVisibleValue: Boolean? = null
        var noticeTextValue: String? = null
        var secondCopyDrawableValue: Drawable? = null
        var infoTextValue: String? = null
        var secondCopyTextValue: String? = null
        var dateTextValue: String? = null
        var firstCopyTextValue: String? = null
        var descriptionTextValue: String? = null
        var amountTextValue: String? = null
        var timeTextValue: String? = null
        var feeVisibleValue: Boolean? = null
        // 0x3ffffff covers bits 0 through 25, so a snapshot of zero skips all reads. Each write
        // below has its own mask test.
        if (dirtyFlags and 0x3ffffffL != 0L) {
            // Each mask is one field bit plus bits 24 and 25. For example, 0x3000001 is 0x1 |
            // 0x1000000 | 0x2000000, so addressText is reread when it changed, when the view model
            // was replaced, or when everything was invalidated.
            if (dirtyFlags and 0x3000001L != 0L) {
                val thirdCopyTextField = viewModel?.addressText
                // updateRegistration moves the listener for id 0 onto the current field, or drops
                // it when the view model is null, so later changes come back through
                // onFieldChange.
                updateRegistration(0, thirdCopyTextField)
                thirdCopyTextValue = thirdCopyTextField?.get() as String?
            }
            // The actions are built or updated only when the view model is non-null. Otherwise the
            // null locals go to setDebouncedClick below.
            if (dirtyFlags and 0x3000000L != 0L && viewModel != null) {
                firstCopyActionValue = this.firstCopyAction
                if (firstCopyActionValue == null) {
                    firstCopyActionValue = FirstCopyAction()
                    this.firstCopyAction = firstCopyActionValue
                }
                firstCopyActionValue.viewModel = viewModel
                secondCopyActionValue = this.secondCopyAction
                if (secondCopyActionValue == null) {
                    secondCopyActionValue = SecondCopyAction()
                    this.secondCopyAction = secondCopyActionValue
                }
                secondCopyActionValue.viewModel = viewModel
                viewExplorerActionValue = this.viewExplorerAction
                if (viewExplorerActionValue == null) {
                    viewExplorerActionValue = ViewExplorerAction()
                    this.viewExplorerAction = viewExplorerActionValue
                }
                viewExplorerActionValue.viewModel = viewModel
                noticeDialogActionValue = this.noticeDialogAction
                if (noticeDialogActionValue == null) {
                    noticeDialogActionValue = NoticeDialogAction()
                    this.noticeDialogAction = noticeDialogActionValue
                }
                noticeDialogActionValue.viewModel = viewModel
                thirdCopyActionValue = this.thirdCopyAction
                if (thirdCopyActionValue == null) {
                    thirdCopyActionValue = ThirdCopyAction()
                    this.thirdCopyAction = thirdCopyActionValue
                }
                thirdCopyActionValue.viewModel = viewModel
            }
            if (dirtyFlags and 0x3000002L != 0L) {
                val toggleVisibleField = viewModel?.innerFlagX
                updateRegistration(1, toggleVisibleField)
                toggleVisibleValue = toggleVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3000004L != 0L) {
                val detailsVisibleField = viewModel?.notInnerFlag
                updateRegistration(2, detailsVisibleField)
                detailsVisibleValue = detailsVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3000008L != 0L) {
                val extraVisibleField = viewModel?.hasMemo
                updateRegistration(3, extraVisibleField)
                extraVisibleValue = extraVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3000010L != 0L) {
                val noticeEnabledField = viewModel?.confirmationIconFlag
                updateRegistration(4, noticeEnabledField)
                // safeUnbox turns a null flag into false, so the dash is off while the field is
                // unset.
                noticeEnabledValue = ViewDataBinding.safeUnbox(noticeEnabledField?.get() as Boolean?)
            }
            if (dirtyFlags and 0x3000020L != 0L) {
                val sectionVisibleField = viewModel?.showConfirmationField
                updateRegistration(5, sectionVisibleField)
                sectionVisibleValue = sectionVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3000040L != 0L) {
                val labelTextField = viewModel?.assetTypeText
                updateRegistration(6, labelTextField)
                labelTextValue = labelTextField?.get() as String?
            }
            if (dirtyFlags and 0x3000080L != 0L) {
                val statusTextColorField = viewModel?.stateColor
                updateRegistration(7, statusTextColorField)
                // A null color unboxes to 0, which setTextColor treats as fully transparent text.
                statusTextColorValue = ViewDataBinding.safeUnbox(statusTextColorField?.get() as Int?)
            }
            if (dirtyFlags and 0x3000100L != 0L) {
                val detailTextField = viewModel?.memoText
                updateRegistration(8, detailTextField)
                detailTextValue = detailTextField?.get() as String?
            }
            if (dirtyFlags and 0x3000200L != 0L) {
                val clearSecondCopyDrawablesField = viewModel?.isInnerFlag
                updateRegistration(9, clearSecondCopyDrawablesField)
                clearSecondCopyDrawablesValue = clearSecondCopyDrawablesField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3000400L != 0L) {
                val statusBackgroundField = viewModel?.statusIconDrawable
                updateRegistration(10, statusBackgroundField)
                statusBackgroundValue = statusBackgroundField?.get() as Drawable?
            }
            if (dirtyFlags and 0x3000800L != 0L) {
                val explorerVisibleField = viewModel?.showMemoNote
                updateRegistration(11, explorerVisibleField)
                explorerVisibleValue = explorerVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3001000L != 0L) {
                val statusTextField = viewModel?.stateText
                updateRegistration(12, statusTextField)
                statusTextValue = statusTextField?.get() as String?
            }
            if (dirtyFlags and 0x3002000L != 0L) {
                val optionalVisibleField = viewModel?.innerFlagY
                updateRegistration(13, optionalVisibleField)
                optionalVisibleValue = optionalVisibleField?.get() as Boolean?
            }
            if (dirtyFlags and 0x3004000L != 0L) {
                val noticeTextField = viewModel?.confirmationText
                updateRegistration(14, noticeTextField)
                noticeTextValue = noticeTextField?.get() as String?
            }
            if (dirtyFlags and 0x3008000L != 0L) {
                // txIconLazy is read through Lazy.value, which creates its field on first access.
                // The cast throws if that value is not an ObservableField.
                val secondCopyDrawableField =
                    if (viewModel != null) viewModel.txIconLazy.value as ObservableField<*>? else null
                updateRegistration(15, secondCopyDrawableField)
                secondCopyDrawableValue = secondCopyDrawableField?.get() as Drawable?
            }
            if (dirtyFlags and 0x3010000L != 0L) {
                val infoTextField = viewModel?.mainChainText
                updateRegistration(16, infoTextField)
                infoTextValue = infoTextField?.get() as String?
            }
            if (dirtyFlags and 0x3020000L != 0L) {
                val secondCopyTextField = viewModel?.txHashText
                updateRegistration(17, secondCopyTextField)
                secondCopyTextValue = secondCopyTextField?.get() as String?
            }
            if (dirtyFlags and 0x3040000L != 0L) {
                val dateTextField = viewModel?.typeText
                updateRegistration(18, dateTextField)
                dateTextValue = dateTextField?.get() as String?
            }
            if (dirtyFlags and 0x3080000L != 0L) {
                val firstCopyTextField = viewModel?.orderIdText
                updateRegistration(19, firstCopyTextField)
                firstCopyTextValue = firstCopyTextField?.get() as String?
            }
            if (dirtyFlags and 0x3100000L != 0L) {
                val descriptionTextField = viewModel?.innerFromUidText
                updateRegistration(20, descriptionTextField)
                descriptionTextValue = descriptionTextField?.get() as String?
            }
            if (dirtyFlags and 0x3200000L != 0L) {
                val amountTextField = viewModel?.amountText
                updateRegistration(21, amountTextField)
                amountTextValue = amountTextField?.get() as String?
            }
            if (dirtyFlags and 0x3400000L != 0L) {
                val timeTextField = viewModel?.timeText
                updateRegistration(22, timeTextField)
                timeTextValue = timeTextField?.get() as String?
            }
            if (dirtyFlags and 0x3800000L != 0L) {
                val feeVisibleField = viewModel?.showFee
                updateRegistration(23, feeVisibleField)
                feeVisibleValue = feeVisibleField?.get() as Boolean?
            }
        }

        // Each write below tests the same mask as its read above, so it uses the freshly loaded
        // value.
        if (dirtyFlags and 0x3000040L != 0L) {
            TextViewBindingAdapter.setText(this.firstValueText, labelTextValue)
        }
        // Only bits 24 and 25 rebind the click handlers, because only a view-model change alters
        // what they act on.
        if (dirtyFlags and 0x3000000L != 0L) {
            this.secondValueText.setDebouncedClick(thirdCopyActionValue)
            this.fifthValueText.setDebouncedClick(viewExplorerActionValue)
            this.dashedText.setDebouncedClick(noticeDialogActionValue)
            this.eighthValueText.setDebouncedClick(firstCopyActionValue)
            this.ninthValueText.setDebouncedClick(secondCopyActionValue)
        }
        if (dirtyFlags and 0x3000001L != 0L) {
            TextViewBindingAdapter.setText(this.secondValueText, thirdCopyTextValue)
        }
        if (dirtyFlags and 0x3010000L != 0L) {
            TextViewBindingAdapter.setText(this.thirdValueText, infoTextValue)
        }
        if (dirtyFlags and 0x3000100L != 0L) {
            TextViewBindingAdapter.setText(this.fourthValueText, detailTextValue)
        }
        if (dirtyFlags and 0x3000800L != 0L) {
            this.fifthValueText.setVisible(explorerVisibleValue)
        }
        if (dirtyFlags and 0x3100000L != 0L) {
            TextViewBindingAdapter.setText(this.sixthValueText, descriptionTextValue)
        }
        if (dirtyFlags and 0x3000008L != 0L) {
            this.firstContainer.setVisible(extraVisibleValue)
        }
        if (dirtyFlags and 0x3004000L != 0L) {
            TextViewBindingAdapter.setText(this.dashedText, noticeTextValue)
        }
        if (dirtyFlags and 0x3000010L != 0L) {
            // The dash state has its own bit, so a change to confirmationIconFlag leaves the text
            // of dashedText untouched.
            this.dashedText.setDashEnabled(noticeEnabledValue)
        }
        if (dirtyFlags and 0x3040000L != 0L) {
            TextViewBindingAdapter.setText(this.seventhValueText, dateTextValue)
        }
        if (dirtyFlags and 0x3000020L != 0L) {
            this.layoutSection.setVisible(sectionVisibleValue)
        }
        if (dirtyFlags and 0x3000002L != 0L) {
            this.layoutToggle.setVisible(toggleVisibleValue)
        }
        if (dirtyFlags and 0x3200000L != 0L) {
            TextViewBindingAdapter.setText(this.textAmount, amountTextValue)
        }
        if (dirtyFlags and 0x3000400L != 0L) {
            // textStatus takes its background, text and color from bits 10, 12 and 7, so any one
            // of them can change without rewriting the other two.
            this.textStatus.setBackground(statusBackgroundValue)
        }
        if (dirtyFlags and 0x3001000L != 0L) {
            TextViewBindingAdapter.setText(this.textStatus, statusTextValue)
        }
        if (dirtyFlags and 0x3000080L != 0L) {
            this.textStatus.setTextColor(statusTextColorValue)
        }
        if (dirtyFlags and 0x3400000L != 0L) {
            TextViewBindingAdapter.setText(this.textTime, timeTextValue)
        }
        if (dirtyFlags and 0x3800000L != 0L) {
            this.layoutFee.setVisible(feeVisibleValue)
        }
        if (dirtyFlags and 0x3080000L != 0L) {
            TextViewBindingAdapter.setText(this.eighthValueText, firstCopyTextValue)
        }
        if (dirtyFlags and 0x3000004L != 0L) {
            this.detailsContainer.setVisible(detailsVisibleValue)
        }
        if (dirtyFlags and 0x3002000L != 0L) {
            this.secondContainer.setVisible(optionalVisibleValue)
        }
        if (dirtyFlags and 0x3000200L != 0L) {
            // When bits 9 and 15 are both set, clearDrawables runs before setDrawableEnd, so the
            // end drawable is applied last.
            this.ninthValueText.clearDrawables(clearSecondCopyDrawablesValue)
        }
        if (dirtyFlags and 0x3008000L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.ninthValueText, secondCopyDrawableValue)
        }
        if (dirtyFlags and 0x3020000L != 0L) {
            TextViewBindingAdapter.setText(this.ninthValueText, secondCopyTextValue)
        }
    }

    /**
     * Returns true while any bit is set. This includes the starting value of -1L, before
     * invalidateAll in init replaces it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns bit 25 instead of OR-ing it, which drops other pending bits. 0x2000000 is in every
     * mask, so the next pass still reloads every field and view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000000L
        }
        requestRebind()
    }

    /**
     * Attached to eighthValueText; passes the current orderIdText to pasteText. viewModel is
     * lateinit, so calling this before a bind assigns it throws
     * UninitializedPropertyAccessException.
     */
    class FirstCopyAction : () -> Unit {
        lateinit var viewModel: RecordDepositDetailsViewModel

        override fun invoke() {
            val viewModel = this.viewModel
            val text = viewModel.orderIdText.get() as String?
            if (text != null) {
                viewModel.pasteText(text)
            }
        }
    }

    /**
     * Attached to ninthValueText; passes the current txHashText to pasteText. Like the other
     * actions, it depends on executeBindings having set viewModel first.
     */
    class SecondCopyAction : () -> Unit {
        lateinit var viewModel: RecordDepositDetailsViewModel

        override fun invoke() {
            val viewModel = this.viewModel
            val text = viewModel.txHashText.get() as String?
            if (text != null) {
                viewModel.pasteText(text)
            }
        }
    }

    /**
     * Attached to fifthValueText, whose visibility follows showMemoNote.
     */
    class ViewExplorerAction : () -> Unit {
        lateinit var viewModel: RecordDepositDetailsViewModel

        // Opens the explorer link in an external viewer.
        override fun invoke() {
            val viewModel = this.viewModel
            val url = viewModel.explorerUrl
            // A null explorerUrl makes the click do nothing.
            if (url != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The ACTION_VIEW intent is not started here. It is carried by a
                // StartActivityEvent naming the view model's activity class and handed to
                // eventManager.postEvent. The empty callback ignores any result.
                val event = StartActivityEvent(
                    RecordDepositDetailsViewModel::class.java,
                    viewModel.activityClass.name,
                    null
                )
                event.handled = true
                event.resultCallback = androidx.activity.result.ActivityResultCallback { }
                event.intent = intent
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Attached to dashedText, whose text comes from confirmationText.
     */
    class NoticeDialogAction : () -> Unit {
        lateinit var viewModel: RecordDepositDetailsViewModel

        // Shows the notice dialog only while the notice is enabled.
        override fun invoke() {
            val viewModel = this.viewModel
            // Comparing with true also rejects a null flag, so an unset confirmationIconFlag shows
            // no dialog.
            if (viewModel.confirmationIconFlag.get() == true) {
                val stringsManager = viewModel.stringsManager
                val context = viewModel.context
                // The title and message are looked up with getOnlineString by resource id, and a
                // third string is stored as the entity value. The dialog uses style One with no
                // confirm handler and targets the view model's activity class.
                val entity = DialogShowEntity(
                    stringsManager.getOnlineString(context, 2131952335),
                    stringsManager.getOnlineString(context, 2131952345)
                )
                entity.value = stringsManager.getOnlineString(context, 2131954445)
                val style = CommonDialogNew.DialogShowStyle.One
                val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
                event.style = style
                event.onConfirm = null
                event.target = viewModel.activityClass.name
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Attached to secondValueText; passes the current addressText to pasteText when it is
     * non-null.
     */
    class ThirdCopyAction : () -> Unit {
        lateinit var viewModel: RecordDepositDetailsViewModel

        override fun invoke() {
            val viewModel = this.viewModel
            val text = viewModel.addressText.get() as String?
            if (text != null) {
                viewModel.pasteText(text)
            }
        }
    }

    /**
     * mapBindings uses viewIdIndexMap to put these untagged views into slots 20 to 23, after the
     * slots the constructor casts. Each index must stay below the 24 slots passed to mapBindings.
     */
    companion object {
        @JvmField
        val viewIdIndexMap: SparseIntArray

        init {
            viewIdIndexMap = SparseIntArray()
            viewIdIndexMap.put(R.id.scrollView, 20)
            viewIdIndexMap.put(R.id.layout0, 21)
            viewIdIndexMap.put(R.id.bottom_space, 22)
            viewIdIndexMap.put(R.id.title, 23)
        }
    }
}
