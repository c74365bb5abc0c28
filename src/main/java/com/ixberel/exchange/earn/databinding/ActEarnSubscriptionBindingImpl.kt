/*
 * Binds an earn subscription screen's views to an EarnSubscriptionViewModel through Android data
 * binding. Each observable field on the view model reports changes through onFieldChange, which
 * sets one dirty bit for that field. setViewModel and invalidateAll set broader bits, and each of
 * these paths then requests a rebind. executeBindings takes and clears the bits under the object
 * lock, re-reads only the fields whose bits are set, re-registers observation of those fields, and
 * pushes the values into the views. Click, refresh and agreement callbacks are small holder
 * objects reused across rebinds that forward to the view model of the last bind, and the check box
 * is bound both ways with agreementChecked.
 */
package com.ixberel.exchange.earn.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.earn.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.future.earn.adapter.EarnTermAdapter
import com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setClickableText
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputUnit
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemActionText
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.setOnClickAction
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.Locale

/**
 * Receives the views from an 18-slot binding array: slots 1 to 4, 11, 13, 15 and 16 go to the base
 * class constructor, and several of the rest are kept as fields here. It implements the
 * after-text-changed listener interface so that it can be the callback target of
 * editTvNumberAccuracy0editTextAfterTextChanged.
 */
class ActEarnSubscriptionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActEarnSubscriptionBinding(
    bindingComponent, root
    , bindings[13] as CustomTextView?
    , bindings[11] as CheckBox?
    , bindings[15] as MagicIndicator?
    , bindings[3] as RecyclerView?
    , bindings[2] as SmartRefreshLayout?
    , bindings[1] as NavigationBarWidget?
    , bindings[4] as EditTvNumberAccuracy?
    , bindings[16] as ViewPager2?
), EditTextAfterTextChangedListener.Listener {

    /**
     * Handler holders are created lazily on the first bind with a non-null view model and then
     * kept. Later rebinds only re-point their viewModel field, so the views keep receiving the
     * same listener objects.
     */
    var viewModelOnRefreshListener: InverseBindingListenerImpl? = null
    var viewModelShowTipsFunction0: Function0Impl? = null
    var viewModelFillMaxFunction0: Function0Impl1? = null
    var viewModelSubscribeFunction0: Function0Impl2? = null
    var viewModelTransferFunction0: Function0Impl3? = null
    var viewModelAgreementFunction0: Function0Impl4? = null
    /**
     * Inverse side of the two-way check box binding: a user toggle reads the box state and writes
     * it into agreementChecked, and nothing happens while no view model is set. That write fires
     * field 6, and the rebind it triggers sets the same value back on the box.
     */
    val checkboxandroidCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val isChecked: Boolean = checkBox.isChecked()
            mViewModel?.agreementChecked?.set(isChecked)
        }
    }

    // Bits 0x1..0x1000 mark the observed view model fields, 0x2000 the view model itself, 0x4000 the first bind.
    var mDirtyFlags: Long = -1L
    /**
     * Views that have binding expressions but are not exposed by the base class; init takes each
     * one from a fixed slot of the bindings array.
     */
    val vmEstApy: CustomTextView
    val vmSelectedTypeIndex: CustomTextView
    val mboundView5: CustomTextView
    val mboundView6: ImageView
    val mboundView7: LinearLayout
    val mboundView8: CustomTextView
    val mboundView9: DashedTv
    /**
     * Built once in init with this object as its target, and attached to editNumberAccuracy only
     * on the first bind, when bit 0x4000 is set.
     */
    val editTvNumberAccuracy0editTextAfterTextChanged: EditTextAfterTextChangedListener

    /**
     * mapBindings walks the root's hierarchy into an 18-slot array and uses sViewsWithIds to place
     * views that are located by resource id instead of by binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to locate each bound view, sets the root tag, creates
     * the text listener and then schedules the first full bind.
     */
    init {
        titleText.setTag(null)
        checkBox.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.vmEstApy = bindings[10] as CustomTextView
        this.vmEstApy.setTag(null)
        this.vmSelectedTypeIndex = bindings[12] as CustomTextView
        this.vmSelectedTypeIndex.setTag(null)
        val refreshHeader = bindings[14]
        if (refreshHeader != null) {
            refreshHeader as AnimatedRefreshHeader
        }
        this.mboundView5 = bindings[5] as CustomTextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as CustomTextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as DashedTv
        this.mboundView9.setTag(null)
        recyclerView.setTag(null)
        refreshLayout.setTag(null)
        navigationBar.setTag(null)
        editNumberAccuracy.setTag(null)
        setRootTag(root)
        editTvNumberAccuracy0editTextAfterTextChanged = EditTextAfterTextChangedListener(this)
        // invalidateAll sets only the first-bind bit, but every block in executeBindings also
        // tests 0x4000, so everything is computed on the first pass.
        invalidateAll()
    }

    /**
     * Replaces the pending bits instead of adding to them. Any pending field bits are dropped,
     * which loses nothing because every block in executeBindings runs when 0x4000 is set.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4000L }
        requestRebind()
    }

    /**
     * Returns true whenever any dirty bit is pending, and reads the bits under the same lock the
     * writers use.
     */
    override fun hasPendingBindings(): kotlin.Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x2000 makes the next executeBindings re-read every field from the new view model and
     * re-point the handler holders. Listeners of property 9 are notified before the rebind is
     * scheduled.
     */
    override fun setViewModel(ViewModel: EarnSubscriptionViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Called when a registered observable changes. localFieldId is the index that executeBindings
     * passed to updateRegistration, and each case sets bit 1 shl localFieldId; for example, id 6
     * (agreementChecked) sets 0x40. An unknown id returns false, so no rebind happens.
     */
    public override fun onFieldChange(localFieldId: kotlin.Int, `object`: kotlin.Any?, fieldId: kotlin.Int): kotlin.Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasMaxLimit(`object` as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeViewModelEstApy(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelBaseAmount(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelFilterLabel(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelAmountHint(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSubmitEnabled(`object` as ObservableBoolean?, fieldId)
            }
            6 -> {
                return onChangeViewModelAgreementChecked(`object` as ObservableBoolean?, fieldId)
            }
            7 -> {
                return onChangeViewModelCoinType(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelMinAmount(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelNoticeText(`object` as ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelNoticeVisible(`object` as ObservableBoolean?, fieldId)
            }
            11 -> {
                return onChangeViewModelInputAccuracy(`object` as ObservableField<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelMinHint(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each field handler has the same shape. Only fieldId 0, meaning the observable's whole value
     * changed, marks the field dirty, and returning true makes the base class schedule a rebind;
     * any other fieldId is ignored.
     */
    private fun onChangeViewModelHasMaxLimit(ViewModelHasMaxLimit: ObservableBoolean?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelEstApy(ViewModelEstApy: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelBaseAmount(ViewModelBaseAmount: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeViewModelFilterLabel(ViewModelFilterLabel: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelAmountHint(ViewModelAmountHint: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    private fun onChangeViewModelSubmitEnabled(ViewModelSubmitEnabled: ObservableBoolean?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        return true
    }

    private fun onChangeViewModelAgreementChecked(ViewModelAgreementChecked: ObservableBoolean?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        return true
    }

    private fun onChangeViewModelCoinType(ViewModelCoinType: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        return true
    }

    private fun onChangeViewModelMinAmount(ViewModelMinAmount: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
        return true
    }

    private fun onChangeViewModelNoticeText(ViewModelNoticeText: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
        return true
    }

    private fun onChangeViewModelNoticeVisible(ViewModelNoticeVisible: ObservableBoolean?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
        return true
    }

    private fun onChangeViewModelInputAccuracy(ViewModelInputAccuracy: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
        return true
    }

    private fun onChangeViewModelMinHint(ViewModelMinHint: ObservableField<*>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
        return true
    }

    /**
     * Performs the rebind in two phases: first it reads every value whose bit is set into locals,
     * then it writes to views under the same masks. A view is therefore written only when its
     * source was recomputed.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        // The bits are taken and cleared under the lock. A change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // All locals start as null or false. With a null view model, every view receives these
        // cleared values and every handler setter receives null.
        val viewModel = this.mViewModel
        var viewModelMinHint: kotlin.String? = null
        var viewModelNoticeVisible = false
        var viewModelHasMaxLimit = false
        var viewModelFillMax: Function0Impl1? = null
        var viewModelLayoutManager: RecyclerView.LayoutManager? = null
        var viewModelRefreshListener: InverseBindingListenerImpl? = null
        var viewModelFilterLabel: kotlin.String? = null
        var viewModelAmountHint: kotlin.String? = null
        var viewModelNoticeText: kotlin.String? = null
        var viewModelInputAccuracy: Int? = null
        var viewModelShowTips: Function0Impl? = null
        var viewModelTermAdapter: EarnTermAdapter? = null
        var viewModelAgreementChecked = false
        var viewModelSubscribe: Function0Impl2? = null
        var viewModelSubmitEnabled = false
        var viewModelAgreement: Function0Impl4? = null
        var viewModelTransfer: Function0Impl3? = null
        var minAmountText: kotlin.String? = null
        var baseAmountText: kotlin.String? = null
        var estApyText: kotlin.String? = null
        var viewModelCoinType: kotlin.String? = null

        // 0x7fff covers every bit: the field bits 0x1 through 0x1000 plus 0x2000 and 0x4000.
        if (dirtyFlags and 0x7fffL != 0L) {
            // Handler holders are prepared only for a new view model or the first bind, and only
            // when a view model exists.
            if (dirtyFlags and 0x6000L != 0L && viewModel != null) {
                viewModelRefreshListener = viewModelOnRefreshListener ?: InverseBindingListenerImpl().also { viewModelOnRefreshListener = it }
                viewModelRefreshListener.viewModel = viewModel
                viewModelShowTips = viewModelShowTipsFunction0 ?: Function0Impl().also { viewModelShowTipsFunction0 = it }
                viewModelShowTips.viewModel = viewModel
                viewModelFillMax = viewModelFillMaxFunction0 ?: Function0Impl1().also { viewModelFillMaxFunction0 = it }
                viewModelFillMax.viewModel = viewModel
                viewModelSubscribe = viewModelSubscribeFunction0 ?: Function0Impl2().also { viewModelSubscribeFunction0 = it }
                viewModelSubscribe.viewModel = viewModel
                viewModelTermAdapter = viewModel.termAdapter
                viewModelLayoutManager = viewModel.layoutManager
                viewModelTransfer = viewModelTransferFunction0 ?: Function0Impl3().also { viewModelTransferFunction0 = it }
                viewModelTransfer.viewModel = viewModel
                viewModelAgreement = viewModelAgreementFunction0 ?: Function0Impl4().also { viewModelAgreementFunction0 = it }
                viewModelAgreement.viewModel = viewModel
            }
            // Each block below tests its field bit plus 0x6000, so the field is re-read when it
            // changed, when the view model was replaced, or on the first bind. updateRegistration
            // moves observation to the current view model's object, or stops observing when that
            // object is null.
            if (dirtyFlags and 0x6001L != 0L) {
                val hasMaxLimit = viewModel?.hasMaxLimit
                updateRegistration(0, hasMaxLimit)
                viewModelHasMaxLimit = hasMaxLimit?.get() ?: false
            }
            if (dirtyFlags and 0x6002L != 0L) {
                val estApy = viewModel?.estApy
                updateRegistration(1, estApy)
                // Example: an estApy of "5.2" yields the text "5.2%".
                estApyText = "${estApy?.get()}%"
            }
            // This mask also includes coinType's 0x80 because the final text joins both values.
            // The prefix is kept so the coinType block can finish it; for example, baseAmount
            // "100" with coinType "USDT" becomes "100 USDT".
            val baseAmountDirty = dirtyFlags and 0x6084L
            var baseAmountPrefix: kotlin.String? = null
            if (baseAmountDirty != 0L) {
                val baseAmount = viewModel?.baseAmount
                updateRegistration(2, baseAmount)
                baseAmountPrefix = "${baseAmount?.get()} "
            }
            if (dirtyFlags and 0x6008L != 0L) {
                val filterLabel = viewModel?.filterLabel
                updateRegistration(3, filterLabel)
                viewModelFilterLabel = filterLabel?.get()
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val amountHint = viewModel?.amountHint
                updateRegistration(4, amountHint)
                viewModelAmountHint = amountHint?.get()
            }
            if (dirtyFlags and 0x6020L != 0L) {
                val submitEnabled = viewModel?.submitEnabled
                updateRegistration(5, submitEnabled)
                viewModelSubmitEnabled = submitEnabled?.get() ?: false
            }
            if (dirtyFlags and 0x6040L != 0L) {
                val agreementChecked = viewModel?.agreementChecked
                updateRegistration(6, agreementChecked)
                viewModelAgreementChecked = agreementChecked?.get() ?: false
            }
            // This mask covers every block that uses viewModelCoinType (0x6084, 0x6180 and
            // 0x6080), so the coin type is always read before it is used. Example: if only
            // minSubscription changes (0x100), the coin type is read, but baseAmountDirty is 0, so
            // baseAmountText stays null and mboundView5 is not written.
            if (dirtyFlags and 0x6184L != 0L) {
                val coinType = viewModel?.coinType
                updateRegistration(7, coinType)
                viewModelCoinType = coinType?.get()
                if (baseAmountDirty != 0L) {
                    baseAmountText = "$baseAmountPrefix$viewModelCoinType"
                }
            }
            // Example: a minSubscription of "10" with coinType "USDT" gives "10 USDT". Because
            // coinType's bit is in this mask, a change of coin type refreshes this text as well.
            if (dirtyFlags and 0x6180L != 0L) {
                val minAmount = viewModel?.minSubscription
                updateRegistration(8, minAmount)
                minAmountText = "${minAmount?.get()} $viewModelCoinType"
            }
            if (dirtyFlags and 0x6200L != 0L) {
                val noticeText = viewModel?.errorMessage
                updateRegistration(9, noticeText)
                viewModelNoticeText = noticeText?.get()
            }
            if (dirtyFlags and 0x6400L != 0L) {
                val noticeVisible = viewModel?.amountValid // setNoticeVisible shows the notice while this is false
                updateRegistration(10, noticeVisible)
                viewModelNoticeVisible = noticeVisible?.get() ?: false
            }
            if (dirtyFlags and 0x6800L != 0L) {
                val inputAccuracy = viewModel?.inputAccuracy
                updateRegistration(11, inputAccuracy)
                viewModelInputAccuracy = inputAccuracy?.get()
            }
            // 0x7000 is the minHint bit 0x1000 plus the view model and first-bind bits.
            if (dirtyFlags and 0x7000L != 0L) {
                val minHint = viewModel?.minHint
                updateRegistration(12, minHint)
                viewModelMinHint = minHint?.get()
            }
        }
        if (dirtyFlags and 0x6020L != 0L) {
            // The submit view's enabled state follows submitEnabled; its click is wired to the
            // subscribe handler in the next block.
            titleText.setEnabled(viewModelSubmitEnabled)
        }
        // Handlers, the list's layout manager and its adapter change only with the view model or
        // on the first bind, never because of a field change.
        if (dirtyFlags and 0x6000L != 0L) {
            setOnClickAction(titleText, viewModelSubscribe)
            // The agreement line is a template string with its "{agree}" placeholder replaced by a
            // second string, followed by a space and that second string again. Only the second
            // string is passed as the clickable part, and clicking it runs viewModelAgreement.
            setClickableText(
                vmSelectedTypeIndex,
                vmSelectedTypeIndex.resources.getString(2131952408).replace("{agree}", vmSelectedTypeIndex.resources.getString(2131952415))
                        + " " + vmSelectedTypeIndex.resources.getString(2131952415),
                vmSelectedTypeIndex.resources.getString(2131952415), viewModelAgreement,
                null, null, null, null
            )
            setOnClickAction(mboundView6, viewModelTransfer)
            setOnClickAction(mboundView9, viewModelShowTips)
            recyclerView.setLayoutManager(viewModelLayoutManager)
            recyclerView.setAdapter(viewModelTermAdapter)
            RefreshBinding.setOnRefreshListener(refreshLayout, viewModelRefreshListener)
            UiBindingItemEditTextNew.setActionClick(editNumberAccuracy, viewModelFillMax)
        }
        if (dirtyFlags and 0x6040L != 0L) {
            // Pushes agreementChecked into the box. A user toggle already matches the box, so the
            // echo from checkboxandroidCheckedAttrChanged sets the same value.
            CompoundButtonBindingAdapter.setChecked(checkBox, viewModelAgreementChecked)
        }
        // One-time setup that does not depend on the view model: the check box's inverse listener
        // (with no plain change callback), the text listener, the unit color, the action label
        // with a transparent color, and the input title.
        if (dirtyFlags and 0x4000L != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkboxandroidCheckedAttrChanged)
            editNumberAccuracy.setEditTextAfterTextChanged(editTvNumberAccuracy0editTextAfterTextChanged)
            val itemEditText: EditTvItemNew = editNumberAccuracy
            itemEditText.setUnitColor(ViewDataBinding.getColorFromResource(itemEditText, 2131099922))
            editNumberAccuracy.setItemActionLabel(editNumberAccuracy.resources.getString(2131954383),
                ViewDataBinding.getColorFromResource(editNumberAccuracy, android.R.color.transparent)
            )
            editNumberAccuracy.setItemTitle(null, editNumberAccuracy.resources.getString(2131952450), null, null, null, null)
        }
        if (dirtyFlags and 0x6002L != 0L) {
            TextViewBindingAdapter.setText(vmEstApy, estApyText)
        }
        if (dirtyFlags and 0x6084L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, baseAmountText)
        }
        if (dirtyFlags and 0x6001L != 0L) {
            mboundView7.setVisible(viewModelHasMaxLimit)
        }
        if (dirtyFlags and 0x6180L != 0L) {
            TextViewBindingAdapter.setText(mboundView8, minAmountText)
        }
        if (dirtyFlags and 0x6080L != 0L) {
            // The coin type drives both the navigation title and the input unit, so both update
            // under the coin-type mask.
            TopToolViewBindAdapter.setNavigationTitle(navigationBar, viewModelCoinType)
            editNumberAccuracy.setInputUnit(viewModelCoinType)
        }
        if (dirtyFlags and 0x6200L != 0L) {
            editNumberAccuracy.setNotice(viewModelNoticeText)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            editNumberAccuracy.setNoticeVisible(viewModelNoticeVisible)
        }
        if (dirtyFlags and 0x6008L != 0L) {
            editNumberAccuracy.setItemActionText(viewModelFilterLabel)
        }
        if (dirtyFlags and 0x6010L != 0L) {
            editNumberAccuracy.setItemValue(viewModelAmountHint)
        }
        if (dirtyFlags and 0x7000L != 0L) {
            // Of initItemInput's arguments, only true and the min hint are supplied; every other
            // argument is null.
            editNumberAccuracy.initItemInput(null, true, null, null, null, viewModelMinHint, null, null, null)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            // Applies inputAccuracy to the amount input; a null accuracy is passed through
            // unchanged.
            setNumberAccuracy(editNumberAccuracy, viewModelInputAccuracy, null)
        }
    }

    /**
     * Forwards a pull-to-refresh to onRefresh on the view model from the last bind. Views receive
     * this holder only after viewModel has been set on it.
     */
    class InverseBindingListenerImpl : InverseBindingListener {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun onChange() {
            viewModel!!.onRefresh()
        }
    }

    /**
     * Tip handler: it builds a DialogShowEntity from two strings fetched through stringsManager,
     * uses style One with no confirm action, targets the activity class name, and posts the event
     * through eventManager.
     */
    class Function0Impl : Function0<Unit> {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun invoke() {
            viewModel!!.let {
                val context = it.context
                val entity = DialogShowEntity(
                    it.stringsManager.getOnlineString(context, 2131952420),
                    it.stringsManager.getOnlineString(context, 2131952421)
                )
                val event = CommonNewDialogEvent(it.viewModelClass, entity)
                event.style = CommonDialogNew.DialogShowStyle.One
                event.onConfirm = null
                event.target = it.actClass.getName()
                it.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Fill-max handler: it copies baseAmount into both amountHint and amount, using "0" when
     * baseAmount is null. For example, "250" sets both to "250", and the amountHint change fires
     * field 4, so the next bind shows the value through setItemValue.
     */
    class Function0Impl1 : Function0<Unit> {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun invoke() {
            viewModel!!.let {
                val amount = it.baseAmount.get() ?: "0"
                it.amountHint.set(amount)
                it.amount.set(amount)
            }
        }
    }

    /**
     * Submit handler: it delegates to subscribeEarn on the view model from the last bind.
     */
    class Function0Impl2 : Function0<Unit> {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun invoke() {
            viewModel!!.subscribeEarn()
        }
    }

    /**
     * Transfer handler: both selectors are the constant "SPOT", so the first branches apply,
     * giving "Spot Assets" and "spot_assets". The bundle carries the coin type ("USDT" when null),
     * that title and a null ToUiKey. assetAreaTag is set statically after the event is posted.
     */
    class Function0Impl3 : Function0<Unit> {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun invoke() {
            viewModel!!.let {
                val accountTitle = when ("SPOT".uppercase(Locale.ROOT)) {
                    "SPOT" -> "Spot Assets"
                    "PERPETUAL" -> "Perpetual Assets"
                    else -> "Perpetual Assets"
                }
                val assetArea = when ("SPOT".uppercase(Locale.ROOT)) {
                    "SPOT" -> "spot_assets"
                    "PERPETUAL" -> "perpetual_assets"
                    else -> "perpetual_assets"
                }
                val bundle = Bundle().apply {
                    putString("CoinKey", it.coinType.get() ?: "USDT")
                    putString("AssetAreaKey", accountTitle)
                    putString("ToUiKey", null)
                }
                StartActivityEvent(
                    EarnSubscriptionViewModel::class.java,
                    it.actClass,
                    TransferMainAct::class.java
                ).apply {
                    options = bundle
                }.let { startActivityEvent -> it.eventManager.postEvent(startActivityEvent) }
                TransferMainAct.assetAreaTag = assetArea
            }
        }
    }

    /**
     * Agreement handler: it opens WebViewAct and passes, under EXTRA_URL, a terms path appended to
     * AppBuildConfig.websiteUrl.
     */
    class Function0Impl4 : Function0<Unit> {
        var viewModel: EarnSubscriptionViewModel? = null

        override fun invoke() {
            viewModel!!.let {
                val termsUrl = AppBuildConfig.websiteUrl + "/terms?type=earning-user-agreement"
                val bundle = Bundle().apply {
                    putString(WebViewAct.EXTRA_URL, termsUrl)
                }
                StartActivityEvent(
                    EarnSubscriptionViewModel::class.java,
                    it.actClass,
                    WebViewAct::class.java
                ).apply {
                    options = bundle
                }.let { startActivityEvent -> it.eventManager.postEvent(startActivityEvent) }
            }
        }
    }

    companion object {
        /**
         * Maps resource ids of views with no binding expression to slots in the bindings array.
         * Slots 15 and 16 supply the MagicIndicator and ViewPager2 that are passed to the base
         * class.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363948, 15)
            sViewsWithIds.put(2131366499, 16)
            sViewsWithIds.put(2131363831, 17)
        }
    }
}
