/*
 * Binds the deposit screen layout to a DepositMainViewModel, keeping the views' text, icons,
 * visibility and click handlers in step with its observable fields. Each observable sits in a slot
 * numbered 0 to 27. A change makes onFieldChange set that slot's bit in mDirtyFlags, and
 * executeBindings later snapshots and clears the flags, rereads only the flagged fields, derives
 * combined visibility flags and updates the views. Bit 28 marks a new view model and bit 29 a full
 * invalidation, and every mask includes both. Taps go through cached nested callback classes that
 * forward to the view model or post ViewEvent objects through its eventManager.
 */
package com.ixberel.exchange.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.e
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainCallback
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.presentation.viewevents.ContactAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.SaveImgEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShareDepositAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowQrCodeImgEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setInputIcon
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setOnClickAction
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixberel.exchange.utils.StringsManager

/**
 * Receives the views that mapBindings has already located, in a slot array, and hands the
 * superclass its named views by fixed slot index. Each view is cast to the type the layout must
 * have at that slot, so a layout whose views differ at these slots fails here with a cast
 * exception. It also implements OnClickListener.Listener, so the navigation bar click wired in
 * executeBindings arrives in onViewClicked.
 */
class ActivityAssetDepositBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>,
) : ActivityAssetDepositBinding(
    bindingComponent, root, bindings[7] as LinearLayout, bindings[43] as LinearLayout, bindings[41] as LinearLayout, bindings[18] as ImageView, bindings[31] as ImageView, bindings[26] as ImageView, bindings[37] as CustomTextView, bindings[38] as CustomTextView, bindings[39] as CustomTextView, bindings[4] as EditTvItemNew, bindings[28] as RelativeLayout, bindings[23] as RelativeLayout, bindings[8] as EditTvItemNew, bindings[15] as CustomTextView, bindings[6] as ImageView, bindings[29] as CustomTextView, bindings[30] as CustomTextView, bindings[24] as CustomTextView, bindings[2] as CustomTextView, bindings[16] as LinearLayout, bindings[17] as ImageView, bindings[25] as ImageView, bindings[5] as ImageView, bindings[3] as SmartRefreshLayout, bindings[44] as CustomTextView, bindings[45] as CustomTextView, bindings[1] as NavigationBarWidget, bindings[12] as DashedTv, bindings[34] as CustomTextView, bindings[36] as RelativeLayout
), OnClickListener.Listener {

    /**
     * Public entry point. mapBindings walks the root view's hierarchy into a 59-slot array, using
     * the binding tags on views and the id table sViewsWithIds for views without tags. The private
     * constructor then takes its views from that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, sViewsWithIds)
    )

    /**
     * Cached callback instances, one per tap or refresh action. executeBindings creates each one
     * the first time it is needed and afterwards only reassigns its viewModel, so the same object
     * stays attached to its view across rebinds. They stay null until a non-null view model has
     * been bound.
     */
    var showQrCodeAction: Function0Impl? = null
    var resetAction: Function0Impl1? = null
    var copyKeyAction: Function0Impl2? = null
    var copyTokenAction: Function0Impl3? = null
    var openDepositAddressAction: Function0Impl4? = null
    var shareDepositAddressAction: Function0Impl5? = null
    var saveDepositImageAction: Function0Impl6? = null
    var openMyRewardsAction: Function0Impl7? = null
    var toggleBalanceAction: Function0Impl8? = null
    var copyAddressAction: Function0Impl9? = null
    /**
     * Refresh listener passed to RefreshBinding.setRefreshListener. Its onChange starts the view
     * model's refresh rather than writing any value back into the model.
     */
    var inputChangeListener: InverseBindingListenerImpl? = null
    var selectTokenAction: Function0Impl10? = null
    var contactAddressAction: Function0Impl11? = null
    var fetchDataAction: Function0Impl12? = null
    /**
     * Set of pending-change bits. Bits 0 to 27 match the observable slots in onFieldChange,
     * 0x10000000 means a new view model and 0x20000000 a full invalidation. It starts at -1, with
     * all bits set, until invalidateAll in init replaces it with 0x20000000. Every read and write
     * happens inside synchronized(this).
     */
    var mDirtyFlags = -1L
    /**
     * Views this class keeps for itself rather than passing to the superclass. init assigns each
     * one from its mapBindings slot, and executeBindings drives their visibility, text or click
     * action.
     */
    val balanceLayout: LinearLayout
    val depositTipsLayout: LinearLayout
    val tokenDivider: View
    val addressLayout: RelativeLayout
    val coinDivider: View
    val balanceText2: CustomTextView
    val balanceDivider: View
    val feeDivider: View
    val qrDivider: View
    val networkDivider: View
    val networkLayout: ConstraintLayout
    val warningDivider: View
    val shareText: CustomTextView
    val footerDivider: View
    val bottomDivider: View
    /**
     * Forwards clicks to onViewClicked with index 1. It is attached to the navigation bar's end
     * icon during the one-time setup pass.
     */
    val clickCallback: OnClickListener

    /**
     * Clears the layout tags of every bound view now that mapBindings has found them, then takes
     * the locally kept views from their slots.
     */
    init {
        addressPanel.setTag(null)
        networkPanel.setTag(null)
        amountPanel.setTag(null)
        copyIcon.setTag(null)
        scanIcon.setTag(null)
        helpIcon.setTag(null)
        addressText.setTag(null)
        networkText.setTag(null)
        memoText.setTag(null)
        addressInput.setTag(null)
        amountRow.setTag(null)
        memoRow.setTag(null)
        memoInput.setTag(null)
        feeText.setTag(null)
        feeIcon.setTag(null)
        minAmountText.setTag(null)
        arrivalText.setTag(null)
        confirmText.setTag(null)
        tipText.setTag(null)
        tipPanel.setTag(null)
        tipIconOne.setTag(null)
        tipIconTwo.setTag(null)
        tipIconThree.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        balanceLayout = bindings[10] as LinearLayout
        balanceLayout.setTag(null)
        depositTipsLayout = bindings[11] as LinearLayout
        depositTipsLayout.setTag(null)
        tokenDivider = bindings[13] as View
        tokenDivider.setTag(null)
        addressLayout = bindings[14] as RelativeLayout
        addressLayout.setTag(null)
        coinDivider = bindings[19] as View
        coinDivider.setTag(null)
        balanceText2 = bindings[20] as CustomTextView
        balanceText2.setTag(null)
        balanceDivider = bindings[21] as View
        balanceDivider.setTag(null)
        feeDivider = bindings[22] as View
        feeDivider.setTag(null)
        qrDivider = bindings[27] as View
        qrDivider.setTag(null)
        // Slot 46 may be empty, so the cast runs only when mapBindings filled it. A view of
        // another type in that slot fails the cast.
        val refreshHeader = bindings[46]
        if (refreshHeader != null) {
            refreshHeader as AnimatedRefreshHeader
        }
        networkDivider = bindings[32] as View
        networkDivider.setTag(null)
        networkLayout = bindings[33] as ConstraintLayout
        networkLayout.setTag(null)
        warningDivider = bindings[35] as View
        warningDivider.setTag(null)
        shareText = bindings[40] as CustomTextView
        shareText.setTag(null)
        footerDivider = bindings[42] as View
        footerDivider.setTag(null)
        bottomDivider = bindings[9] as View
        bottomDivider.setTag(null)
        refreshLayout.setTag(null)
        titleText.setTag(null)
        submitText.setTag(null)
        navigationBar.setTag(null)
        dashedBorderText.setTag(null)
        balanceText.setTag(null)
        balanceRow.setTag(null)
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root)
        // Index 1 is passed back to onViewClicked, which does not branch on it.
        clickCallback = OnClickListener(this, 1)
        // Runs last, after every view field is assigned, so the first executeBindings sees bit 29
        // and fills every view, including the one-time setup block.
        invalidateAll()
    }

    /**
     * Stores the new view model and sets bit 28, which every mask in executeBindings contains. The
     * next pass therefore rereads every observable from the new instance and moves the
     * registrations onto it. It does not repeat the one-time setup, which checks only bit 29.
     * requestRebind schedules that pass rather than running it inline.
     */
    override fun setViewModel(viewModel: DepositMainViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot number given at registration. Each slot has its own handler that sets one dirty bit. An
     * unknown slot returns false and marks nothing, and a true return tells the framework that a
     * rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMinAmountText(`object` as ObservableField<*>, fieldId)
            1 -> return onChangeViewModelKycNameFlag(`object` as ObservableField<*>, fieldId)
            2 -> return onChangeViewModelNameValid(`object` as ObservableField<*>, fieldId)
            3 -> return onChangeViewModelKycTypeText(`object` as ObservableField<*>, fieldId)
            4 -> return onChangeViewModelDashedText(`object` as ObservableField<*>, fieldId)
            5 -> return onChangeViewModelAssetTypeText(`object` as ObservableField<*>, fieldId)
            6 -> return onChangeViewModelMemoVisible(`object` as ObservableField<*>, fieldId)
            7 -> return onChangeViewModelDepositDisabled(`object` as ObservableField<*>, fieldId)
            8 -> return onChangeViewModelAddressLoaded(`object` as ObservableField<*>, fieldId)
            9 -> return onChangeViewModelMemoText(`object` as ObservableField<*>, fieldId)
            10 -> return onChangeViewModelAmountText(`object` as ObservableField<*>, fieldId)
            11 -> return onChangeViewModelQrCodeBitmap(`object` as ObservableField<*>, fieldId)
            12 -> return onChangeViewModelKycNameText(`object` as ObservableField<*>, fieldId)
            13 -> return onChangeViewModelAccountName(`object` as ObservableField<*>, fieldId)
            14 -> return onChangeViewModelHasAddressObservable(`object` as ObservableField<*>, fieldId)
            15 -> return onChangeViewModelMainChainShow(`object` as ObservableField<*>, fieldId)
            16 -> return onChangeViewModelHasTokenConfig(`object` as ObservableField<*>, fieldId)
            17 -> return onChangeViewModelCoinFullName(`object` as ObservableField<*>, fieldId)
            18 -> return onChangeViewModelCoinIcon(`object` as ObservableField<*>, fieldId)
            19 -> return onChangeViewModelTitleText(`object` as ObservableField<*>, fieldId)
            20 -> return onChangeViewModelHasAddress(`object` as ObservableField<*>, fieldId)
            21 -> return onChangeViewModelAssetIconLazyValue(`object` as ObservableField<*>, fieldId)
            22 -> return onChangeViewModelAddressText(`object` as ObservableField<*>, fieldId)
            23 -> return onChangeViewModelHasMemoFlag(`object` as ObservableField<*>, fieldId)
            24 -> return onChangeViewModelCoinObservable(`object` as ObservableField<*>, fieldId)
            25 -> return onChangeViewModelMainChainIconLazyValue(`object` as ObservableField<*>, fieldId)
            26 -> return onChangeViewModelHasContract(`object` as ObservableField<*>, fieldId)
            27 -> return onChangeViewModelRiskWarning(`object` as ObservableField<*>, fieldId)
            else -> return false
        }
    }

    /**
     * Slot 0, bit 0x1: marks minAmountText to be reread and the networkText view to be reset. Only
     * fieldId 0, a change of the whole field's value, counts; any other id returns false and
     * leaves the flags alone.
     */
    private fun onChangeViewModelMinAmountText(viewModelMinAmountText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1, bit 0x2: kycNameFlag feeds kycNameShown, which drives amountRow and qrDivider. This
     * bit also forces depositDisabled and hasTokenConfig to be reread, because both of their masks
     * include 0x2.
     */
    private fun onChangeViewModelKycNameFlag(viewModelKycNameFlag: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2, bit 0x4: nameValid sets the visibility of balanceText2 and balanceDivider, and its
     * inverse sets the visibility of coinDivider.
     */
    private fun onChangeViewModelNameValid(viewModelNameValid: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3, bit 0x8: kycTypeText becomes the text of the minAmountText view.
     */
    private fun onChangeViewModelKycTypeText(viewModelKycTypeText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4, bit 0x10: the view model's contractSuffix is joined to a resource string and shown
     * in dashedBorderText.
     */
    private fun onChangeViewModelDashedText(viewModelDashedText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Slot 5, bit 0x20: assetTypeText sets the text of balanceText.
     */
    private fun onChangeViewModelAssetTypeText(viewModelAssetTypeText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Slot 6, bit 0x40: memoVisible is combined with hasTokenConfig and the deposit state into
     * memoShown, which drives memoRow and feeDivider.
     */
    private fun onChangeViewModelMemoVisible(viewModelMemoVisible: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7, bit 0x80: depositDisabled sets amountPanel directly. Its inverse gates every
     * combined flag: tokenConfigShown, tokenConfigMissing, kycNameShown, memoShown, feeIconShown
     * and memoFlagShown.
     */
    private fun onChangeViewModelDepositDisabled(viewModelDepositDisabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Slot 8, bit 0x100: addressLoaded sets the visibility of tipPanel.
     */
    private fun onChangeViewModelAddressLoaded(viewModelAddressLoaded: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Slot 9, bit 0x200: memoText sets the text of confirmText.
     */
    private fun onChangeViewModelMemoText(viewModelMemoText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Slot 10, bit 0x400: amountText sets the text of the memoText view.
     */
    private fun onChangeViewModelAmountText(viewModelAmountText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Slot 11, bit 0x800: qrCodeBitmap becomes the image of feeIcon.
     */
    private fun onChangeViewModelQrCodeBitmap(viewModelQrCodeBitmap: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Slot 12, bit 0x1000: kycNameText sets the text of arrivalText.
     */
    private fun onChangeViewModelKycNameText(viewModelKycNameText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 13, bit 0x2000: accountName sets the text of balanceText2.
     */
    private fun onChangeViewModelAccountName(viewModelAccountName: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 14, bit 0x4000: the view model's hasAddress field controls the visibility of tipText.
     */
    private fun onChangeViewModelHasAddressObservable(viewModelHasAddressObservable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 15, bit 0x8000: mainChainShow becomes the item value of memoInput.
     */
    private fun onChangeViewModelMainChainShow(viewModelMainChainShow: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 16, bit 0x10000: hasTokenConfig enters every combined flag, contractShown included, so
     * a single change can toggle most of the optional rows at once.
     */
    private fun onChangeViewModelHasTokenConfig(viewModelHasTokenConfig: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 17, bit 0x20000: coinFullName becomes the second input value of addressInput.
     */
    private fun onChangeViewModelCoinFullName(viewModelCoinFullName: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 18, bit 0x40000: coinIcon is passed to addressInput as its input icon.
     */
    private fun onChangeViewModelCoinIcon(viewModelCoinIcon: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 19, bit 0x80000: titleText sets the text of the addressText view.
     */
    private fun onChangeViewModelTitleText(viewModelTitleText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 20, bit 0x100000: the same hasAddress field as slot 14 is registered again here, and
     * the value read under this slot feeds only feeIconShown.
     */
    private fun onChangeViewModelHasAddress(viewModelHasAddress: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 21, bit 0x200000: the drawable held through assetIconLazy becomes the end drawable of
     * balanceText.
     */
    private fun onChangeViewModelAssetIconLazyValue(viewModelAssetIconLazyValue: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 22, bit 0x400000: addressText sets the text of feeText and also feeds feeIconShown,
     * whose mask includes this bit.
     */
    private fun onChangeViewModelAddressText(viewModelAddressText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 23, bit 0x800000: hasMemoFlag, which Function0Impl8 toggles, drives memoFlagShown for
     * warningDivider and balanceRow.
     */
    private fun onChangeViewModelHasMemoFlag(viewModelHasMemoFlag: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 24, bit 0x1000000: coinObservable becomes the item value of addressInput.
     */
    private fun onChangeViewModelCoinObservable(viewModelCoinObservable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 25, bit 0x2000000: the drawable held through mainChainIconLazy becomes the end drawable
     * of shareText. Function0Impl8 swaps this drawable.
     */
    private fun onChangeViewModelMainChainIconLazyValue(viewModelMainChainIconLazyValue: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 26, bit 0x4000000: hasContract combined with hasTokenConfig shows balanceLayout and
     * hides bottomDivider, or the reverse.
     */
    private fun onChangeViewModelHasContract(viewModelHasContract: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 27, bit 0x8000000: riskWarning sets the visibility of addressPanel.
     */
    private fun onChangeViewModelRiskWarning(viewModelRiskWarning: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
            }
            return true
        }
        return false
    }

    /**
     * Handles the navigation bar end icon. With no view model bound it does nothing. Otherwise it
     * asks accessControlHandler whether the AssetsChange feature may be used from this screen, and
     * only then opens AssetBillsAct with from "100", tabIndex 0 and the current coin. The index
     * argument is not checked, so every click routed here is treated the same way.
     */
    override fun onViewClicked(index: Int, view: View?) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            if (viewModel.accessControlHandler.checkPermission(viewModel.actClass, FeatureModuleEnum.AssetsChange, true)) {
                val bundle = Bundle()
                bundle.putString("from", "100")
                bundle.putInt("tabIndex", 0)
                // A null coin is stored as a null CoinType string.
                val coinType = viewModel.coinObservable.get()

                bundle.putString("CoinType", coinType)
                viewModel.startActivityEvent(
                    bundle,
                    AssetBillsAct::class.java
                )
            }
        }
    }

    /**
     * Applies pending changes. It takes and clears mDirtyFlags in one locked step, so a change
     * that arrives mid-pass sets a fresh bit for the following pass instead of being lost. It then
     * reads each flagged observable and re-registers it under its slot, so later changes are still
     * heard after the view model object is replaced. Finally it writes only the views whose masks
     * intersect the snapshot.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The locals below keep their defaults when their block is skipped. Each view block
        // further down uses the same mask as the block that fills its inputs, or a narrower one,
        // so a view never receives a default merely because a block was skipped.
        val viewModel = this.viewModel
        var minAmountTextValue: String? = null
        var kycNameFlagValue = false
        var showQrCode: Function0Impl? = null
        var reset: Function0Impl1? = null
        var copyKey: Function0Impl2? = null
        var copyToken: Function0Impl3? = null
        var openDepositAddress: Function0Impl4? = null
        var shareDepositAddress: Function0Impl5? = null
        var saveDepositImage: Function0Impl6? = null
        var openMyRewards: Function0Impl7? = null
        var toggleBalance: Function0Impl8? = null
        var copyAddress: Function0Impl9? = null
        var inputChange: InverseBindingListenerImpl? = null
        var selectToken: Function0Impl10? = null
        var contactAddress: Function0Impl11? = null
        var fetchData: Function0Impl12? = null
        var nameValidValue: Boolean? = null
        var nameInvalid = false
        var kycTypeTextValue: String? = null
        var dashedTextValue: String? = null
        var assetTypeTextValue: String? = null
        var memoVisibleValue = false
        var depositDisabledValue: Boolean? = null
        var depositEnabled = false
        var addressLoadedValue: Boolean? = null
        var memoTextValue: String? = null
        var amountTextValue: String? = null
        var qrCodeBitmapValue: Bitmap? = null
        var kycNameTextValue: String? = null
        var accountNameValue: String? = null
        var hasAddressObservableValue: Boolean? = null
        var mainChainShowValue: String? = null
        var hasTokenConfigValue = false
        var tokenConfigShown = false
        var tokenConfigMissing = false
        var kycNameShown = false
        var memoShown = false
        var coinFullNameValue: String? = null
        var coinIconValue: String? = null
        var titleTextValue: String? = null
        var addressTextValue: String? = null
        var feeIconShown = false
        var assetIconValue: Drawable? = null
        var memoFlagShown = false
        var coinValue: String? = null
        var mainChainIconValue: Drawable? = null
        var contractShown = false
        var contractHidden = false
        var riskWarningValue: Boolean? = null
        // Covers bits 0 to 29. With no bit set, the reads are skipped, and no view block below
        // matches either.
        if ((dirtyFlags and 0x3fffffffL) != 0L) {
            if ((dirtyFlags and 0x30000001L) != 0L) {
                val minAmountTextField = viewModel?.minAmountText
                updateRegistration(0, minAmountTextField)
                minAmountTextValue = minAmountTextField?.get()
            }
            // The mask adds bits 0x80 and 0x10000, so kycNameFlagValue is current whenever
            // kycNameShown is recomputed below, even when only depositDisabled or hasTokenConfig
            // changed.
            if ((dirtyFlags and 0x30010082L) != 0L) {
                val kycNameFlagField = viewModel?.kycNameFlag
                updateRegistration(1, kycNameFlagField)
                kycNameFlagValue = ViewDataBinding.safeUnbox(kycNameFlagField?.get())
            }
            // Runs only for a new view model or a full invalidation, and only when a view model
            // exists. Each cached callback is created once and then pointed at the current view
            // model, so the click setters below always receive the same instances.
            if ((dirtyFlags and 0x30000000L) != 0L && viewModel != null) {
                showQrCode = showQrCodeAction
                if (showQrCode == null) {
                    showQrCode = Function0Impl()
                    showQrCodeAction = showQrCode
                }
                showQrCode.viewModel = viewModel
                reset = resetAction
                if (reset == null) {
                    reset = Function0Impl1()
                    resetAction = reset
                }
                reset.viewModel = viewModel
                copyKey = copyKeyAction
                if (copyKey == null) {
                    copyKey = Function0Impl2()
                    copyKeyAction = copyKey
                }
                copyKey.viewModel = viewModel
                copyToken = copyTokenAction
                if (copyToken == null) {
                    copyToken = Function0Impl3()
                    copyTokenAction = copyToken
                }
                copyToken.viewModel = viewModel
                openDepositAddress = openDepositAddressAction
                if (openDepositAddress == null) {
                    openDepositAddress = Function0Impl4()
                    openDepositAddressAction = openDepositAddress
                }
                openDepositAddress.viewModel = viewModel
                shareDepositAddress = shareDepositAddressAction
                if (shareDepositAddress == null) {
                    shareDepositAddress = Function0Impl5()
                    shareDepositAddressAction = shareDepositAddress
                }
                shareDepositAddress.viewModel = viewModel
                saveDepositImage = saveDepositImageAction
                if (saveDepositImage == null) {
                    saveDepositImage = Function0Impl6()
                    saveDepositImageAction = saveDepositImage
                }
                saveDepositImage.viewModel = viewModel
                openMyRewards = openMyRewardsAction
                if (openMyRewards == null) {
                    openMyRewards = Function0Impl7()
                    openMyRewardsAction = openMyRewards
                }
                openMyRewards.viewModel = viewModel
                toggleBalance = toggleBalanceAction
                if (toggleBalance == null) {
                    toggleBalance = Function0Impl8()
                    toggleBalanceAction = toggleBalance
                }
                toggleBalance.viewModel = viewModel
                copyAddress = copyAddressAction
                if (copyAddress == null) {
                    copyAddress = Function0Impl9()
                    copyAddressAction = copyAddress
                }
                copyAddress.viewModel = viewModel
                inputChange = inputChangeListener
                if (inputChange == null) {
                    inputChange = InverseBindingListenerImpl()
                    inputChangeListener = inputChange
                }
                inputChange.viewModel = viewModel
                selectToken = selectTokenAction
                if (selectToken == null) {
                    selectToken = Function0Impl10()
                    selectTokenAction = selectToken
                }
                selectToken.viewModel = viewModel
                contactAddress = contactAddressAction
                if (contactAddress == null) {
                    contactAddress = Function0Impl11()
                    contactAddressAction = contactAddress
                }
                contactAddress.viewModel = viewModel
                fetchData = fetchDataAction
                if (fetchData == null) {
                    fetchData = Function0Impl12()
                    fetchDataAction = fetchData
                }
                fetchData.viewModel = viewModel
            }
            if ((dirtyFlags and 0x30000004L) != 0L) {
                val nameValidField = viewModel?.nameValid
                updateRegistration(2, nameValidField)
                nameValidValue = nameValidField?.get()
                // safeUnbox turns null into false, so an unset nameValid gives nameInvalid true.
                // In that case coinDivider receives true, while balanceText2 and balanceDivider
                // receive the raw null.
                nameInvalid = !ViewDataBinding.safeUnbox(nameValidValue)
            }
            if ((dirtyFlags and 0x30000008L) != 0L) {
                val kycTypeTextField = viewModel?.kycTypeText
                updateRegistration(3, kycTypeTextField)
                kycTypeTextValue = kycTypeTextField?.get()
            }
            if ((dirtyFlags and 0x30000010L) != 0L) {
                val dashedTextField = viewModel?.contractSuffix
                updateRegistration(4, dashedTextField)
                val dashedText = dashedTextField?.get()
                // Builds a resource string, a space, then the suffix. Under Kotlin string
                // templates a null suffix is printed as the text null.
                dashedTextValue = "${dashedBorderText.resources.getString(2131952152)} $dashedText"
            }
            if ((dirtyFlags and 0x30000020L) != 0L) {
                val assetTypeTextField = viewModel?.assetTypeText
                updateRegistration(5, assetTypeTextField)
                assetTypeTextValue = assetTypeTextField?.get()
            }
            // The mask includes 0x80 and 0x10000, so memoVisibleValue is available whenever
            // memoShown is recomputed.
            if ((dirtyFlags and 0x300100c0L) != 0L) {
                val memoVisibleField = viewModel?.memoVisible
                updateRegistration(6, memoVisibleField)
                memoVisibleValue = ViewDataBinding.safeUnbox(memoVisibleField?.get())
            }
            // This mask is the union of every bit whose block uses depositEnabled: slots 1, 6, 7,
            // 16, 20, 22 and 23. The inverse is therefore recomputed whenever any combined flag
            // is. Example: only slot 23 changes, so the flags are 0x800000; 0x800000 and
            // 0x30d100c2 is nonzero, so depositDisabled is reread before memoFlagShown uses it.
            if ((dirtyFlags and 0x30d100c2L) != 0L) {
                val depositDisabledField = viewModel?.depositDisabled
                updateRegistration(7, depositDisabledField)
                depositDisabledValue = depositDisabledField?.get()
                // A null depositDisabled unboxes to false, so depositEnabled is then true.
                depositEnabled = !ViewDataBinding.safeUnbox(depositDisabledValue)
            }
            if ((dirtyFlags and 0x30000100L) != 0L) {
                val addressLoadedField = viewModel?.addressLoaded
                updateRegistration(8, addressLoadedField)
                addressLoadedValue = addressLoadedField?.get()
            }
            if ((dirtyFlags and 0x30000200L) != 0L) {
                val memoTextField = viewModel?.memoText
                updateRegistration(9, memoTextField)
                memoTextValue = memoTextField?.get()
            }
            if ((dirtyFlags and 0x30000400L) != 0L) {
                val amountTextField = viewModel?.amountText
                updateRegistration(10, amountTextField)
                amountTextValue = amountTextField?.get()
            }
            if ((dirtyFlags and 0x30000800L) != 0L) {
                val qrCodeBitmapField = viewModel?.qrCodeBitmap
                updateRegistration(11, qrCodeBitmapField)
                qrCodeBitmapValue = qrCodeBitmapField?.get()
            }
            if ((dirtyFlags and 0x30001000L) != 0L) {
                val kycNameTextField = viewModel?.kycNameText
                updateRegistration(12, kycNameTextField)
                kycNameTextValue = kycNameTextField?.get()
            }
            if ((dirtyFlags and 0x30002000L) != 0L) {
                val accountNameField = viewModel?.accountName
                updateRegistration(13, accountNameField)
                accountNameValue = accountNameField?.get()
            }
            if ((dirtyFlags and 0x30004000L) != 0L) {
                val hasAddressObservableField = viewModel?.hasAddress
                updateRegistration(14, hasAddressObservableField)
                hasAddressObservableValue = hasAddressObservableField?.get()
            }
            if ((dirtyFlags and 0x30008000L) != 0L) {
                val mainChainShowField = viewModel?.mainChainShow
                updateRegistration(15, mainChainShowField)
                mainChainShowValue = mainChainShowField?.get()
            }
            // Must run after the depositDisabled, kycNameFlag and memoVisible reads above, because
            // it combines their values. Its mask also includes bit 0x4000000, so
            // hasTokenConfigValue is current for contractShown further down. Each inner test
            // recomputes only the flags whose inputs changed.
            if ((dirtyFlags and 0x34d100c2L) != 0L) {
                val hasTokenConfigField = viewModel?.hasTokenConfig
                updateRegistration(16, hasTokenConfigField)
                hasTokenConfigValue = ViewDataBinding.safeUnbox(hasTokenConfigField?.get())
                // Example: hasTokenConfig true and depositDisabled false give tokenConfigShown
                // true and tokenConfigMissing false. With hasTokenConfig false the two values
                // swap, and with deposits disabled both are false.
                if ((dirtyFlags and 0x30010080L) != 0L) {
                    tokenConfigShown = hasTokenConfigValue and depositEnabled
                    tokenConfigMissing = !hasTokenConfigValue and depositEnabled
                }
                if ((dirtyFlags and 0x30010082L) != 0L) {
                    kycNameShown = kycNameFlagValue and hasTokenConfigValue and depositEnabled
                }
                if ((dirtyFlags and 0x300100c0L) != 0L) {
                    memoShown = memoVisibleValue and hasTokenConfigValue and depositEnabled
                }
            }
            if ((dirtyFlags and 0x30020000L) != 0L) {
                val coinFullNameField = viewModel?.coinFullName
                updateRegistration(17, coinFullNameField)
                coinFullNameValue = coinFullNameField?.get()
            }
            if ((dirtyFlags and 0x30040000L) != 0L) {
                val coinIconField = viewModel?.coinIcon
                updateRegistration(18, coinIconField)
                coinIconValue = coinIconField?.get()
            }
            if ((dirtyFlags and 0x30080000L) != 0L) {
                val titleTextField = viewModel?.titleText
                updateRegistration(19, titleTextField)
                titleTextValue = titleTextField?.get()
            }
            if ((dirtyFlags and 0x30510080L) != 0L) {
                val hasAddressField = viewModel?.hasAddress
                val addressTextField = viewModel?.addressText
                updateRegistration(20, hasAddressField)
                updateRegistration(22, addressTextField)
                val hasAddressValue = hasAddressField?.get()
                addressTextValue = addressTextField?.get()
                // shown only with a non-empty address and a usable token config
                feeIconShown = ViewDataBinding.safeUnbox(hasAddressValue) and (addressTextValue != null) and
                    !(addressTextValue?.isEmpty() ?: false) and hasTokenConfigValue and depositEnabled
            }
            if ((dirtyFlags and 0x30200000L) != 0L) {
                // The holder is reached through assetIconLazy's value property on each pass. That
                // holder, not the drawable, is what gets registered under slot 21.
                val assetIconField = if (viewModel != null) viewModel.assetIconLazy.value else null
                updateRegistration(21, assetIconField)
                assetIconValue = assetIconField?.get()
            }
            if ((dirtyFlags and 0x30810080L) != 0L) {
                val hasMemoFlagField = viewModel?.hasMemoFlag
                updateRegistration(23, hasMemoFlagField)
                memoFlagShown = ViewDataBinding.safeUnbox(hasMemoFlagField?.get()) and hasTokenConfigValue and depositEnabled
            }
            if ((dirtyFlags and 0x31000000L) != 0L) {
                val coinField = viewModel?.coinObservable
                updateRegistration(24, coinField)
                coinValue = coinField?.get()
            }
            if ((dirtyFlags and 0x32000000L) != 0L) {
                val mainChainIconField = if (viewModel != null) viewModel.mainChainIconLazy.value else null
                updateRegistration(25, mainChainIconField)
                mainChainIconValue = mainChainIconField?.get()
            }
            // contractHidden is always the negation of contractShown, so balanceLayout and
            // bottomDivider always receive opposite values.
            if ((dirtyFlags and 0x34010000L) != 0L) {
                val hasContractField = viewModel?.hasContract
                updateRegistration(26, hasContractField)
                contractShown = ViewDataBinding.safeUnbox(hasContractField?.get()) and hasTokenConfigValue
                contractHidden = !contractShown
            }
            if ((dirtyFlags and 0x38000000L) != 0L) {
                val riskWarningField = viewModel?.riskWarning
                updateRegistration(27, riskWarningField)
                riskWarningValue = riskWarningField?.get()
            }
        }
        if ((dirtyFlags and 0x38000000L) != 0L) {
            addressPanel.setVisible(riskWarningValue)
        }
        // The token-config group: seven views follow tokenConfigShown. tipIconThree takes the
        // other case and is shown only when no token config exists but deposits are enabled.
        if ((dirtyFlags and 0x30010080L) != 0L) {
            networkPanel.setVisible(tokenConfigShown)
            tipIconThree.setVisible(tokenConfigMissing)
            tokenDivider.setVisible(tokenConfigShown)
            addressLayout.setVisible(tokenConfigShown)
            networkDivider.setVisible(tokenConfigShown)
            networkLayout.setVisible(tokenConfigShown)
            shareText.setVisible(tokenConfigShown)
            footerDivider.setVisible(tokenConfigShown)
        }
        if ((dirtyFlags and 0x30000080L) != 0L) {
            // Receives the raw depositDisabled value, which can be null.
            amountPanel.setVisible(depositDisabledValue)
        }
        // Click wiring, redone only for a new view model or a full invalidation. As coded,
        // copyIcon pastes addressText, scanIcon pastes kycNameText, helpIcon pastes memoText,
        // addressInput opens the coin pop, memoInput opens the network pop, and feeText opens
        // DepositAddressAct.
        if ((dirtyFlags and 0x30000000L) != 0L) {
            setOnClickAction(copyIcon, copyKey)
            setOnClickAction(scanIcon, copyToken)
            setOnClickAction(helpIcon, copyAddress)
            addressInput.setItemMainClick(fetchData)
            memoInput.setItemMainClick(reset)
            setOnClickAction(feeText, openDepositAddress)
            // tipText gets a resource string whose {reward} placeholder is replaced by a second
            // resource string. That second string is passed again alongside openMyRewards, which
            // opens MyRewardsAct.
            setCustomText(
                tipText,
                tipText.resources.getString(2131953468).replace("{reward}", tipText.resources.getString(2131953469)),
                tipText.resources.getString(2131953469), openMyRewards, null, null, true,
                ViewDataBinding.getColorFromResource(tipText, 2131101078)
            )
            // tipIconOne also opens DepositAddressAct, and tipIconTwo posts the QR image event.
            setOnClickAction(tipIconOne, openDepositAddress)
            setOnClickAction(tipIconTwo, showQrCode)
            // depositTipsLayout posts the contract-address dialog, shareText toggles hasMemoFlag,
            // and a pull on refreshLayout calls onRefresh. titleText builds and saves the share
            // image, submitText opens the share dialog, and balanceText opens the asset-type
            // picker.
            setOnClickAction(depositTipsLayout, contactAddress)
            setOnClickAction(shareText, toggleBalance)
            RefreshBinding.setRefreshListener(refreshLayout, inputChange)
            setOnClickAction(titleText, saveDepositImage)
            setOnClickAction(submitText, shareDepositAddress)
            setOnClickAction(balanceText, selectToken)
        }
        if ((dirtyFlags and 0x30080000L) != 0L) {
            TextViewBindingAdapter.setText(addressText, titleTextValue)
        }
        if ((dirtyFlags and 0x30000001L) != 0L) {
            TextViewBindingAdapter.setText(networkText, minAmountTextValue)
        }
        if ((dirtyFlags and 0x30000400L) != 0L) {
            TextViewBindingAdapter.setText(memoText, amountTextValue)
        }
        if ((dirtyFlags and 0x31000000L) != 0L) {
            // addressInput shows the coin as its item value and the coin's full name as its second
            // value, each updated on its own bit.
            addressInput.setItemValue(coinValue)
        }
        if ((dirtyFlags and 0x30020000L) != 0L) {
            addressInput.setInputValueTwo(coinFullNameValue)
        }
        // one-time setup, only set by invalidateAll
        if ((dirtyFlags and 0x20000000L) != 0L) {
            // addressInput and memoInput get fixed titles, action icons, dimensions and, for
            // memoInput, a colored background, all from resources. None of these depend on the
            // view model.
            addressInput.initItemInput(null, false, null, null, CustomTextView.Rough.Middle, null, null, null, null)
            addressInput.setItemActionIcon(AppCompatResources.getDrawable(addressInput.context, 2131231208), addressInput.resources.getDimension(2131166353), null)
            addressInput.setItemTitle(null, addressInput.resources.getString(2131951818), null, null, null, null)
            memoInput.initItemInput(null, false, null, null, CustomTextView.Rough.Middle, memoInput.resources.getString(2131954243), null, null, memoInput.resources.getDimension(2131166345))
            memoInput.setItemTitle(ViewDataBinding.getColorFromResource(memoInput, 2131101054), memoInput.resources.getString(2131951857), null, null, CustomTextView.Rough.Regular, null)
            memoInput.setItemActionIcon(AppCompatResources.getDrawable(memoInput.context, 2131231208), memoInput.resources.getDimension(2131166352), null)
            memoInput.setItemBackground(ColorDrawable(ViewDataBinding.getColorFromResource(memoInput, 2131101074)), memoInput.resources.getDimension(2131166061))
            // Turns on the refresh animation of refreshLayout.
            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            // Routes the navigation bar end icon through clickCallback to onViewClicked. The icon
            // is then made visible, sized from a dimension resource and given a content
            // description from a string resource.
            TopToolViewBindAdapter.bindEndIconClickListener(navigationBar, clickCallback)
            TopToolViewBindAdapter.setToolBarEndIconVisible(navigationBar, true)
            TopToolViewBindAdapter.setToolbarEndIcon(navigationBar, null, navigationBar.resources.getDimension(2131166351), null, null)
            navigationBar.mToolEndIcon.contentDescription = navigationBar.resources.getString(com.ixberel.exchange.R.string.deposit_coin_records)
        }
        if ((dirtyFlags and 0x30040000L) != 0L) {
            // Passes the coinIcon string to addressInput as its icon source.
            addressInput.setInputIcon(null, coinIconValue, true)
        }
        if ((dirtyFlags and 0x30010082L) != 0L) {
            amountRow.setVisible(kycNameShown)
            qrDivider.setVisible(kycNameShown)
        }
        if ((dirtyFlags and 0x300100c0L) != 0L) {
            memoRow.setVisible(memoShown)
            feeDivider.setVisible(memoShown)
        }
        if ((dirtyFlags and 0x30008000L) != 0L) {
            memoInput.setItemValue(mainChainShowValue)
        }
        if ((dirtyFlags and 0x30400000L) != 0L) {
            TextViewBindingAdapter.setText(feeText, addressTextValue)
        }
        if ((dirtyFlags and 0x30510080L) != 0L) {
            feeIcon.setVisible(feeIconShown)
        }
        if ((dirtyFlags and 0x30000800L) != 0L) {
            // feeIcon's visibility comes from feeIconShown, while its image is the QR bitmap, so
            // the two are updated on different bits.
            feeIcon.setImageBitmap(qrCodeBitmapValue)
        }
        if ((dirtyFlags and 0x30000008L) != 0L) {
            TextViewBindingAdapter.setText(minAmountText, kycTypeTextValue)
        }
        if ((dirtyFlags and 0x30001000L) != 0L) {
            TextViewBindingAdapter.setText(arrivalText, kycNameTextValue)
        }
        if ((dirtyFlags and 0x30000200L) != 0L) {
            TextViewBindingAdapter.setText(confirmText, memoTextValue)
        }
        if ((dirtyFlags and 0x30004000L) != 0L) {
            // tipText's visibility follows the slot 14 read of hasAddress, which may be null.
            tipText.setVisible(hasAddressObservableValue)
        }
        if ((dirtyFlags and 0x30000100L) != 0L) {
            tipPanel.setVisible(addressLoadedValue)
        }
        if ((dirtyFlags and 0x34010000L) != 0L) {
            balanceLayout.setVisible(contractShown)
            bottomDivider.setVisible(contractHidden)
        }
        if ((dirtyFlags and 0x30000004L) != 0L) {
            coinDivider.setVisible(nameInvalid)
            balanceText2.setVisible(nameValidValue)
            balanceDivider.setVisible(nameValidValue)
        }
        if ((dirtyFlags and 0x30002000L) != 0L) {
            TextViewBindingAdapter.setText(balanceText2, accountNameValue)
        }
        if ((dirtyFlags and 0x30810080L) != 0L) {
            warningDivider.setVisible(memoFlagShown)
            balanceRow.setVisible(memoFlagShown)
        }
        if ((dirtyFlags and 0x32000000L) != 0L) {
            // shareText's end drawable is the one that Function0Impl8 swaps when the memo flag
            // toggles.
            TextViewBindingAdapter.setDrawableEnd(shareText, mainChainIconValue)
        }
        if ((dirtyFlags and 0x30000010L) != 0L) {
            TextViewBindingAdapter.setText(dashedBorderText, dashedTextValue)
        }
        if ((dirtyFlags and 0x30200000L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(balanceText, assetIconValue)
        }
        if ((dirtyFlags and 0x30000020L) != 0L) {
            TextViewBindingAdapter.setText(balanceText, assetTypeTextValue)
        }
    }

    /**
     * Returns true while any bit is set, including the all-ones start value before invalidateAll
     * runs in init, so the framework knows an executeBindings pass is still outstanding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 29 alone is in every mask, so it already
     * forces every read, every view block and the one-time setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000000L
        }
        requestRebind()
    }

    /**
     * Attached to tipIconTwo. It posts a ShowQrCodeImgEvent aimed at the screen's activity class
     * name, using memoText's current value as both the QR content and the extra text. As with
     * every callback here, its lateinit viewModel must be set before invoke, or Kotlin throws
     * UninitializedPropertyAccessException. executeBindings sets it before handing the callback
     * out.
     */
    class Function0Impl : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val name = viewModel.actClass.name
            val from = viewModel.viewModelClass
            val event = ShowQrCodeImgEvent()
            event.fromClass = from
            event.qrContent = viewModel.memoText.get()
            event.target = name
            event.extraText = viewModel.memoText.get()
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Attached as memoInput's main click; it opens the view model's network pop.
     */
    class Function0Impl1 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.showNetworkPop()
        }
    }

    /**
     * Attached to copyIcon; it passes the current addressText value, null included, to
     * sendPasteEvent.
     */
    class Function0Impl2 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.sendPasteEvent(viewModel.addressText.get())
        }
    }

    /**
     * Attached to scanIcon; it passes the value of kycNameText to sendPasteEvent.
     */
    class Function0Impl3 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.sendPasteEvent(viewModel.kycNameText.get())
        }
    }

    /**
     * Attached to feeText and tipIconOne. It opens DepositAddressAct with the coin symbol and the
     * selected token config, the latter stored as a Serializable extra that may be null.
     */
    class Function0Impl4 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val bundle = Bundle()
            bundle.putString("CoinType", viewModel.coinSymbol)
            bundle.putSerializable("mainChain", viewModel.selectedTokenConfig)
            viewModel.startActivityEvent(bundle, DepositAddressAct::class.java)
        }
    }

    /**
     * Attached to submitText and does nothing until shareEntity exists. The posted dialog event
     * carries a fresh Function0Impl6 tied to the same view model, so the dialog can run the same
     * save-image path as titleText.
     */
    class Function0Impl5 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val shareEntity = viewModel.shareEntity
            if (shareEntity != null) {
                val onShare = Function0Impl6().also { it.viewModel = viewModel }
                val event: ViewEvent = ShareDepositAddressDialogEvent(viewModel.viewModelClass, shareEntity, onShare)
                event.target = viewModel.actClass.name
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Attached to titleText and also used as the share dialog's callback. It fills the view
     * model's contentView from shareEntity, puts it through measure and layout at the view model's
     * content size, then posts a SaveImgEvent carrying the shareImg view. Without a shareEntity
     * nothing happens.
     */
    class Function0Impl6 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val shareEntity = viewModel.shareEntity
            if (shareEntity != null) {
                // Each lookup expects its id to exist in contentView. A missing view assigned to
                // one of these explicitly non-null types fails with NullPointerException at that
                // line.
                val useInfoIcon: TextView = viewModel.contentView.findViewById<CustomTextView>(2131365240)
                val useInfoAmount: TextView = viewModel.contentView.findViewById<CustomTextView>(2131363020)
                val useInfoTime: TextView = viewModel.contentView.findViewById<CustomTextView>(2131362729)
                val useInfoBitmap: ImageView = viewModel.contentView.findViewById<ImageView>(2131363531)
                val useInfoChain: TextView = viewModel.contentView.findViewById<CustomTextView>(2131364172)
                val saveIcon = viewModel.contentView.findViewById<ImageView>(2131362516)
                val useInfoMemo = viewModel.contentView.findViewById<CustomTextView>(2131364037)
                val useInfoMemoTitle = viewModel.contentView.findViewById<CustomTextView>(2131364032)
                val shareImg = viewModel.contentView.findViewById<View>(2131365242)
                val useInfoAddress: TextView = viewModel.contentView.findViewById<CustomTextView>(2131362010)

                // A null or empty memo hides both memo views; otherwise both are shown and the
                // memo text is filled in.
                if (StringsManager.isNullOrEmpty(shareEntity.memo)) {
                    useInfoMemo.visibility = View.GONE
                    useInfoMemoTitle.visibility = View.GONE
                } else {
                    useInfoMemo.visibility = View.VISIBLE
                    useInfoMemoTitle.visibility = View.VISIBLE
                    useInfoMemo.text = shareEntity.memo
                }
                useInfoIcon.text = shareEntity.coinName
                // The logo drawable is painted onto an ARGB_8888 bitmap of its intrinsic size so
                // that QRCodeUtil.addLogo can overlay it on the code.
                val drawable2: Drawable = viewModel.context.resources.getDrawable(2131231369, null)
                val localBitmap: Bitmap = Bitmap.createBitmap(drawable2.intrinsicWidth, drawable2.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(localBitmap)
                drawable2.setBounds(0, 0, canvas.width, canvas.height)
                drawable2.draw(canvas)
                val address = shareEntity.address
                // The QR code of the address is 180dp wide, converted to pixels for this device,
                // with the logo scaled by the fraction passed last.
                saveIcon.setImageBitmap(QRCodeUtil.addLogo(QRCodeUtil.createQrCode(CommonUtilsOfSystem.dpToPx(viewModel.context, 180f), address), localBitmap, 0.23529412f))

                useInfoAddress.text = shareEntity.address
                useInfoChain.text = shareEntity.title
                // The amount is cleared first, so a coin missing from instrumentMap leaves the
                // field empty. A match sets the full name and loads the coin icon with Glide,
                // logging any exception instead of failing.
                useInfoAmount.text = null
                useInfoTime.text = DateUtil.formatDateLocalized(System.currentTimeMillis())
                val iconDetailPath = viewModel.mMarketManager.marketDataStore.instrumentMap[shareEntity.coinName]
                iconDetailPath?.let {
                    useInfoAmount.text = iconDetailPath.fullName
                    try {
                        Glide.with(viewModel.context).load(iconDetailPath.iconPng).into(useInfoBitmap)
                    } catch (e: Exception) {
                        LogUtil.logError("saveScroot", e)
                    }
                }
                LogUtil.logMessage("width===" + viewModel.contentWidth + "==" + viewModel.contentHeight)
                // Lays the view out at the stored size, measures it with an exact width and a
                // height capped at contentHeight, then lays it out again at the measured size, so
                // it has its final bounds before being posted.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(viewModel.contentWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(viewModel.contentHeight, View.MeasureSpec.AT_MOST)
                viewModel.contentView.layout(0, 0, viewModel.contentWidth, viewModel.contentHeight)
                viewModel.contentView.measure(widthSpec, heightSpec)
                viewModel.contentView.layout(0, 0, viewModel.contentView.measuredWidth, viewModel.contentView.measuredHeight)

                // shareImg must be present in contentView, because the non-null assertion throws
                // otherwise.
                val saveView = shareImg!!
                val event = SaveImgEvent()
                event.from = viewModel.viewModelClass
                event.view = saveView
                event.target = viewModel.actClass.name
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Attached through tipText's custom text; it opens MyRewardsAct without extras.
     */
    class Function0Impl7 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.startActivityEvent(null, MyRewardsAct::class.java)
        }
    }

    /**
     * Attached to shareText. It flips hasMemoFlag and swaps mainChainIconLazy's drawable to match.
     * Both sets fire their slot listeners, 23 and 25, so the next pass redraws warningDivider,
     * balanceRow and shareText's end drawable. hasMemoFlag must already hold a value, since the
     * non-null assertion throws on null.
     */
    class Function0Impl8 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val hasMemo = viewModel.hasMemoFlag
            hasMemo.set(!hasMemo.get()!!)
            val newValue = hasMemo.get() == true

            if (newValue) {
                viewModel.mainChainIconLazy.value.set(viewModel.context.getDrawable(2131231573))
            } else {
                viewModel.mainChainIconLazy.value.set(viewModel.context.getDrawable(2131231208))
            }
        }
    }

    /**
     * Attached to helpIcon; it passes the value of memoText to sendPasteEvent.
     */
    class Function0Impl9 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.sendPasteEvent(viewModel.memoText.get())
        }
    }

    /**
     * Attached through RefreshBinding.setRefreshListener, so a pull on refreshLayout calls the
     * view model's onRefresh.
     */
    class InverseBindingListenerImpl : InverseBindingListener {
        lateinit var viewModel: DepositMainViewModel

        override fun onChange() {
            viewModel.onRefresh()
        }
    }

    /**
     * Attached to balanceText. With an empty assetTypes list nothing is shown. Otherwise it builds
     * a picker adapter, preselects the entry at selectedAssetIndex, which must lie inside the
     * list, and posts a SelectItemDialogEvent whose choice goes to DepositMainCallback with the
     * argument 1.
     */
    class Function0Impl10 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val assetTypeList = viewModel.assetTypes
            if (assetTypeList.size != 0) {
                val adapter = CommonItemBottomAdapter(assetTypeList, viewModel.mStringManager)
                adapter.setSelectedItem(assetTypeList[viewModel.selectedAssetIndex])
                val onSelect = DepositMainCallback(viewModel, 1)
                val event: ViewEvent = SelectItemDialogEvent(viewModel.viewModelClass, adapter, onSelect)
                event.target = viewModel.actClass.name
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Attached to depositTipsLayout. It posts the contract-address dialog only when a token config
     * is selected and its token_contract is non-null; otherwise it does nothing.
     */
    class Function0Impl11 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            val tokenConfig = viewModel.selectedTokenConfig
            if (tokenConfig != null) {
                val tokenContract = tokenConfig.token_contract
                if (tokenContract != null) {
                    val event: ViewEvent = ContactAddressDialogEvent(viewModel.viewModelClass, tokenContract)
                    event.target = viewModel.actClass.name
                    viewModel.eventManager.postEvent(event)
                }
            }
        }
    }

    /**
     * Attached as addressInput's main click. It opens the coin-selection pop with true and a
     * SwitchedTripleAction built from the view model with the argument 3.
     */
    class Function0Impl12 : () -> Unit {
        lateinit var viewModel: DepositMainViewModel

        override fun invoke() {
            viewModel.showSelectCoinPop(true, SwitchedTripleAction(viewModel, 3))
        }
    }

    companion object {
        /**
         * Maps the ids of views that carry no binding tag to array slots 47 through 58. The
         * secondary constructor passes this table to mapBindings so those views land in fixed
         * slots.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(2131365084, 47)
            it.put(2131362556, 48)
            it.put(2131362007, 49)
            it.put(2131364036, 50)
            it.put(2131365955, 51)
            it.put(2131366600, 52)
            it.put(2131363541, 53)
            it.put(2131363542, 54)
            it.put(2131363543, 55)
            it.put(2131363544, 56)
            it.put(2131362759, 57)
            it.put(2131365959, 58)
        }
    }
}
