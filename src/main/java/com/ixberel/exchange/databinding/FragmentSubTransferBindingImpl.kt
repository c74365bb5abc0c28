/*
 * Binds the sub-account transfer screen's views to a SubTransferFragmentViewModle: it shows the
 * source and target accounts, the coin, the amount and the balance, and turns clicks into
 * view-model actions. Each observable field of the view model has its own bit in mDirtyFlags. The
 * onChange handlers set that bit, and executeBindings reads and clears the bits under a lock, then
 * updates only the views that depend on them. Click handlers are small Function0 classes
 * (Function0Impl to Function0Impl5) that are created lazily and re-pointed at the current view
 * model whenever it is replaced. Typed amounts flow back through onEditTextAfterChanged into
 * selectedCoin, and a pull-to-refresh flows back through onValueChanged to getTransferAccounts.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.appcompat.content.res.AppCompatResources
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferActions
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferCommitObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferResetCallback
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferSelectCallback
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubmitTransferBetweenSubaccountsReq
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setDrawableWithLocation
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputIcon
import com.ixberel.exchange.views.binding.setInputUnit
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemActionText
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.widget.popwindows.adapter.ItemSubAccountAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.stream.Collectors

/**
 * The secondary constructor takes the views found by mapBindings and passes them to the superclass
 * by array index. Slots 0 to 8 hold the bound views, and slots 10 to 18 hold the views listed in
 * sViewsWithIds. The class also listens for pull-to-refresh (InverseBindingListener) and for
 * amount-text changes (EditTextAfterTextChangedListener).
 */
class FragmentSubTransferBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSubTransferBinding(
    component,
    root,
    bindings[0] as SmartRefreshLayout, // 刷新容器
    bindings[4] as EditTvItemNew, // 来自
    bindings[5] as EditTvItemNew, // 币种
    bindings[8] as CustomTextView, // 提交
    bindings[1] as CustomTextView, // 从子账户
    bindings[6] as EditTvNumberAccuracy, // 数量输入
    bindings[2] as CustomTextView, // 到子账户
    bindings[3] as ImageView, // 切换账户
    bindings[7] as CustomTextView // 余额
), InverseBindingListener.Listener, EditTextAfterTextChangedListener.Listener {
    /**
     * Cached click handlers, one per action. Each one is created on the first bind that has a
     * non-null view model and is reused afterwards, with setValue re-pointing it at the current
     * view model.
     */
    var subAccountListObj: Function0Impl? = null
    var submitObj: Function0Impl1? = null
    var swapAccountsObj: Function0Impl2? = null
    var coinSelectorObj: Function0Impl3? = null
    var fromAccountListObj: Function0Impl4? = null
    var maxAmountObj: Function0Impl5? = null
    /**
     * Bit layout: bits 0 to 19 (0x1 to 0x80000) mark the observable field with the same
     * localFieldId, 0x100000 marks a new view model and 0x200000 marks a full invalidation. The
     * start value of -1 sets every bit, but init replaces it with 0x200000 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Passed to the refresh layout in executeBindings with source id 1, so a refresh ends in
     * onValueChanged.
     */
    val inverseBindingListener: InverseBindingListener
    /**
     * Source id 2. It is attached to accuracyInput so that each text change reaches
     * onEditTextAfterChanged and then syncStoreToModel.
     */
    val afterTextChangedListener: EditTextAfterTextChangedListener

    /**
     * Finds 19 view slots under root. The bound views come from their binding tags and the others
     * come from the id-to-slot table in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        mapBindings(component, root, 19, null, sViewsWithIds)
    )

    /**
     * The tags used by mapBindings to locate views are cleared so they don't stay on the live
     * views. Both listeners must exist before invalidateAll, because the first executeBindings
     * hands them to the views.
     */
    init {
        refreshLayout.setTag(null)
        firstInputItem.setTag(null)
        secondInputItem.setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        accuracyInput.setTag(null)
        thirdTextView.setTag(null)
        imageView.setTag(null)
        fourthTextView.setTag(null)
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root)
        inverseBindingListener = InverseBindingListener(this, 1)
        afterTextChangedListener = EditTextAfterTextChangedListener(this, 2)
        // Schedules the first bind. With only 0x200000 set, this bind runs the one-time setup
        // block, attaches the click handlers and reads every field, because each read mask
        // includes 0x300000.
        invalidateAll()
    }

    /**
     * Sets only the full-invalidation bit. That is enough, because every conditional in
     * executeBindings tests a mask that contains 0x200000, so every view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a change from a registered observable to the handler for its slot. The slot numbers
     * match the first argument of the updateRegistration calls in executeBindings, so slot 11 is
     * arrowIcon, and the matching handler sets bit 0x800.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSubTransferViewModelSelectedIcon(
                observable as ObservableField<String>,
                fieldId
            )

            1 -> return onChangeSubTransferViewModelHasBalance(
                observable as ObservableField<Boolean>,
                fieldId
            )

            2 -> return onChangeSubTransferViewModelCurrency(
                observable as ObservableField<String>,
                fieldId
            )

            3 -> return onChangeSubTransferViewModelHintText(
                observable as ObservableField<String>,
                fieldId
            )

            4 -> return onChangeSubTransferViewModelAssetTip(
                observable as ObservableField<String>,
                fieldId
            )

            5 -> return onChangeSubTransferViewModelToIcon(
                observable as ObservableField<Int>,
                fieldId
            )

            6 -> return onChangeSubTransferViewModelToNickname(
                observable as ObservableField<String>,
                fieldId
            )

            7 -> return onChangeSubTransferViewModelCoinText(
                observable as ObservableField<String>,
                fieldId
            )

            8 -> return onChangeSubTransferViewModelCommitEnabled(
                observable as ObservableField<Boolean>,
                fieldId
            )

            9 -> return onChangeSubTransferViewModelConfirmEnabled(
                observable as ObservableField<Boolean>,
                fieldId
            )

            10 -> return onChangeSubTransferViewModelFromNickname(
                observable as ObservableField<String>,
                fieldId
            )

            11 -> return onChangeSubTransferViewModelArrowIcon(
                observable as ObservableField<Drawable>,
                fieldId
            )

            12 -> return onChangeSubTransferViewModelAmountInput(
                observable as ObservableField<String>,
                fieldId
            )

            13 -> return onChangeSubTransferViewModelExpandEnabled(
                observable as ObservableField<Boolean>,
                fieldId
            )

            14 -> return onChangeSubTransferViewModelHasCoins(
                observable as ObservableField<Boolean>,
                fieldId
            )

            15 -> return onChangeSubTransferViewModelCoinsVisible(
                observable as ObservableField<Boolean>,
                fieldId
            )

            16 -> return onChangeSubTransferViewModelBalanceText(
                observable as ObservableField<String>,
                fieldId
            )

            17 -> return onChangeSubTransferViewModelFromIcon(
                observable as ObservableField<Int>,
                fieldId
            )

            18 -> return onChangeSubTransferViewModelVisibility(
                observable as ObservableField<Int>,
                fieldId
            )

            19 -> return onChangeSubTransferViewModelInputText2(
                observable as ObservableField<String>,
                fieldId
            )
        }
        // An unknown slot requests no rebind.
        return false
    }

    /**
     * Every onChange handler below follows one pattern: only a whole-object change (BR._all) marks
     * the field dirty and returns true to ask for a rebind. Any other property id is ignored and
     * returns false.
     */
    private fun onChangeSubTransferViewModelSelectedIcon(
        subTransferViewModelSelectedIcon: ObservableField<String>,
        fieldId: Int
    ): Boolean {
        // Example: when selectedIcon fires with BR._all, bit 0x1 is set. The next executeBindings
        // matches mask 0x304801, re-reads selectedIcon, arrowIcon and hasCoins together, and calls
        // setInputIcon once.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelHasBalance(
        subTransferViewModelHasBalance: ObservableField<Boolean>,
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

    private fun onChangeSubTransferViewModelCurrency(
        subTransferViewModelCurrency: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelHintText(
        subTransferViewModelHintText: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelAssetTip(
        subTransferViewModelAssetTip: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelToIcon(
        subTransferViewModelToIcon: ObservableField<Int>,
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

    private fun onChangeSubTransferViewModelToNickname(
        subTransferViewModelToNickname: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelCoinText(
        subTransferViewModelCoinText: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelCommitEnabled(
        subTransferViewModelCommitEnabled: ObservableField<Boolean>,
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

    private fun onChangeSubTransferViewModelConfirmEnabled(
        subTransferViewModelConfirmEnabled: ObservableField<Boolean>,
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

    private fun onChangeSubTransferViewModelFromNickname(
        subTransferViewModelFromNickname: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelArrowIcon(
        subTransferViewModelArrowIcon: ObservableField<Drawable>,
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

    private fun onChangeSubTransferViewModelAmountInput(
        subTransferViewModelAmountInput: ObservableField<String>,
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

    private fun onChangeSubTransferViewModelExpandEnabled(
        subTransferViewModelExpandEnabled: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelHasCoins(
        subTransferViewModelHasCoins: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelCoinsVisible(
        subTransferViewModelCoinsVisible: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelBalanceText(
        subTransferViewModelBalanceText: ObservableField<String>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelFromIcon(
        subTransferViewModelFromIcon: ObservableField<Int>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelVisibility(
        subTransferViewModelVisibility: ObservableField<Int>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    private fun onChangeSubTransferViewModelInputText2(
        subTransferViewModelInputText2: ObservableField<String>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Replacing the view model sets 0x100000. Every field mask includes this bit, so all fields
     * are re-read and re-registered against the new object, and the click handlers are re-pointed
     * at it.
     */
    override fun setSubTransferViewModel(viewModel: SubTransferFragmentViewModle?) {
        this.subTransferViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        // Tells observers of this binding that its property with id 9 changed, then schedules a
        // rebind.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Reads only the fields whose bits are dirty, and then pushes each value into the views that
     * depend on it. The nullable locals stay null when the view model is absent, so the views
     * receive null or false values.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        var selectedIconGet: String? = null
        var arrowIconGet: Drawable? = null
        var hasCoinsGet: Boolean? = null
        var hasBalanceGet: Boolean? = null
        var currencyGet: String? = null
        var hintTextGet: String? = null
        var assetTipGet: String? = null
        var toIconGet: Int? = null
        var toNicknameGet: String? = null
        var coinTextGet: String? = null
        var commitEnabledGet: Boolean? = null
        var confirmEnabledGet: Boolean? = null
        var fromNicknameGet: String? = null
        var amountInputGet: String? = null
        var expandEnabledGet: Boolean? = null
        var coinsVisibleGet: Boolean? = null
        var balanceTextGet: String? = null
        var fromIconGet: Int? = null
        var visibilityGet: Int? = null
        var inputText2Get: String? = null
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once so the whole pass uses the same view model, even if setSubTransferViewModel
        // runs at the same time.
        val viewModel = subTransferViewModel
        var callbackListener: Function0Impl2? = null
        var subAccountList: Function0Impl? = null
        var submit: Function0Impl1? = null
        var coinList: Function0Impl3? = null
        var fromAccountList: Function0Impl4? = null
        var maxAmount: Function0Impl5? = null

        // 0x3fffff covers all 22 bits, so any dirty bit at all leads into the field reads.
        if ((dirtyFlags and 0x3fffffL) != 0L) {
            // The handlers are rebuilt only for a new view model or a full invalidation. With a
            // null view model the locals stay null, and the views below get null click handlers.
            if ((dirtyFlags and 0x300000L) != 0L) {
                if (viewModel != null) {
                    if (subAccountListObj == null) {
                        subAccountListObj = Function0Impl()
                    }
                    // setValue returns the handler itself only for a non-null view model. Here it
                    // is always non-null, so each local receives the cached object.
                    subAccountList = subAccountListObj!!.setValue(viewModel)
                    if (submitObj == null) {
                        submitObj = Function0Impl1()
                    }
                    submit = submitObj!!.setValue(viewModel)

                    if (swapAccountsObj == null) {
                        swapAccountsObj = Function0Impl2()
                    }
                    callbackListener = swapAccountsObj!!.setValue(viewModel)
                    if (coinSelectorObj == null) {
                        coinSelectorObj = Function0Impl3()
                    }
                    coinList = coinSelectorObj!!.setValue(viewModel)
                    if (fromAccountListObj == null) {
                        fromAccountListObj = Function0Impl4()
                    }
                    fromAccountList = fromAccountListObj!!.setValue(viewModel)
                    if (maxAmountObj == null) {
                        maxAmountObj = Function0Impl5()
                    }
                    maxAmount = maxAmountObj!!.setValue(viewModel)
                }
            }

            // selectedIcon, arrowIcon and hasCoins share one mask because setInputIcon needs all
            // three. A change to any one of them re-reads all three.
            if ((dirtyFlags and 0x304801L) != 0L) {
                val selectedIconField = viewModel?.selectedIcon
                val arrowIconField = viewModel?.arrowIcon
                val hasCoinsField = viewModel?.hasCoins
                // updateRegistration moves the listener from the previous field object to this
                // one, or removes it when the value is null, so later changes arrive at
                // onFieldChange with this slot number.
                updateRegistration(0, selectedIconField)
                updateRegistration(11, arrowIconField)
                updateRegistration(14, hasCoinsField)
                selectedIconGet = selectedIconField?.get()
                arrowIconGet = arrowIconField?.get()
                hasCoinsGet = hasCoinsField?.get()
            }
            // Each of the following blocks covers a single field. Its mask is the field's own bit
            // combined with 0x300000.
            if ((dirtyFlags and 0x300002L) != 0L) {
                val hasBalanceField = viewModel?.hasBalance
                updateRegistration(1, hasBalanceField)
                hasBalanceGet = hasBalanceField?.get()
            }
            if ((dirtyFlags and 0x300004L) != 0L) {
                val currencyField = viewModel?.currency
                updateRegistration(2, currencyField)
                currencyGet = currencyField?.get()
            }
            if ((dirtyFlags and 0x300008L) != 0L) {
                val hintTextField = viewModel?.hintText
                updateRegistration(3, hintTextField)
                hintTextGet = hintTextField?.get()
            }
            if ((dirtyFlags and 0x300010L) != 0L) {
                val assetTipField = viewModel?.assetTip
                updateRegistration(4, assetTipField)
                assetTipGet = assetTipField?.get()
            }
            if ((dirtyFlags and 0x300020L) != 0L) {
                val toIconField = viewModel?.toIcon
                updateRegistration(5, toIconField)
                toIconGet = toIconField?.get()
            }
            if ((dirtyFlags and 0x300040L) != 0L) {
                val toNicknameField = viewModel?.toNickname
                updateRegistration(6, toNicknameField)
                toNicknameGet = toNicknameField?.get()
            }
            if ((dirtyFlags and 0x300080L) != 0L) {
                val coinTextField = viewModel?.coinText
                updateRegistration(7, coinTextField)
                coinTextGet = coinTextField?.get()
            }
            if ((dirtyFlags and 0x300100L) != 0L) {
                val commitEnabledField = viewModel?.commitEnabled
                updateRegistration(8, commitEnabledField)
                commitEnabledGet = commitEnabledField?.get()
            }
            if ((dirtyFlags and 0x300200L) != 0L) {
                val confirmEnabledField = viewModel?.confirmEnabled
                updateRegistration(9, confirmEnabledField)
                confirmEnabledGet = confirmEnabledField?.get()
            }
            if ((dirtyFlags and 0x300400L) != 0L) {
                val fromNicknameField = viewModel?.fromNickname
                updateRegistration(10, fromNicknameField)
                fromNicknameGet = fromNicknameField?.get()
            }
            // Example: amountInput is slot 12, so its bit is 0x1000 and the mask is 0x301000. The
            // read here and the setInputUnit call below use the same mask, so they always run
            // together.
            if ((dirtyFlags and 0x301000L) != 0L) {
                val amountInputField = viewModel?.amountInput
                updateRegistration(12, amountInputField)
                amountInputGet = amountInputField?.get()
            }
            if ((dirtyFlags and 0x302000L) != 0L) {
                val expandEnabledField = viewModel?.expandEnabled
                updateRegistration(13, expandEnabledField)
                expandEnabledGet = expandEnabledField?.get()
            }
            if ((dirtyFlags and 0x308000L) != 0L) {
                val coinsVisibleField = viewModel?.coinsVisible
                updateRegistration(15, coinsVisibleField)
                coinsVisibleGet = coinsVisibleField?.get()
            }
            if ((dirtyFlags and 0x310000L) != 0L) {
                val balanceTextField = viewModel?.balanceText
                updateRegistration(16, balanceTextField)
                balanceTextGet = balanceTextField?.get()
            }
            if ((dirtyFlags and 0x320000L) != 0L) {
                val fromIconField = viewModel?.fromIcon
                updateRegistration(17, fromIconField)
                fromIconGet = fromIconField?.get()
            }
            if ((dirtyFlags and 0x340000L) != 0L) {
                val visibilityField = viewModel?.visibility
                updateRegistration(18, visibilityField)
                visibilityGet = visibilityField?.get()
            }
            // The local inputText2Get comes from the view model's inputText field, registered in
            // slot 19 (bit 0x80000).
            if ((dirtyFlags and 0x380000L) != 0L) {
                val inputText2Field = viewModel?.inputText
                updateRegistration(19, inputText2Field)
                inputText2Get = inputText2Field?.get()
            }
        }
        // One-time setup that runs only after invalidateAll: the refresh listener, the fixed
        // titles, the dropdown arrow, the text-change listener and the transfer-all label. These
        // values don't depend on the view model.
        if ((0x200000L and dirtyFlags) != 0L) {
            // A pull-to-refresh on refreshLayout reaches onValueChanged through this listener.
            RefreshBinding.setRefreshListener(this.refreshLayout, this.inverseBindingListener)
            this.firstInputItem.initItemInput(null, false, null, null,
                CustomTextView.Rough.Middle, null, null, null, null
            )
            this.firstInputItem.setItemTitle(null, firstInputItem.resources.getString(R.string.from),
                null, null, null, null
            )
            this.secondInputItem.setItemTitle(null, secondInputItem.resources.getString(R.string.asset),
                null, null, null, null
            )

            // The drawable is loaded with AppCompatResources so that vector drawables also resolve
            // on older platform versions.
            this.secondInputItem.setItemActionIcon(AppCompatResources.getDrawable(this.secondInputItem.context, R.drawable.icon_rect_down_arrow), null, null)

            // Without this, typed amounts would never reach syncStoreToModel or
            // viewModel.selectedCoin.
            this.accuracyInput.setEditTextAfterTextChanged(this.afterTextChangedListener)
            this.accuracyInput.setItemActionText(
                accuracyInput.resources.getString(R.string.TranferAll)
            )
            this.accuracyInput.setItemTitle(null,
                accuracyInput.resources.getString(R.string.amount), null, null, null,
                null
            )
        }
        // Shows the view model's inputText as the value of the "from" row.
        if ((0x380000L and dirtyFlags) != 0L) {
            this.firstInputItem.setItemValue(inputText2Get)
        }
        if ((dirtyFlags and 0x308000L) != 0L) {
            // The coin row accepts clicks only when coinsVisible is exactly true. A null value,
            // which covers a missing view model, counts as false, and the same rule applies to the
            // other Boolean checks below.
            this.secondInputItem.setClickable(coinsVisibleGet == true)
        }
        if ((dirtyFlags and 0x300002L) != 0L) {
            this.secondInputItem.setSaveEnabled(hasBalanceGet == true)
        }
        if ((dirtyFlags and 0x302000L) != 0L) {
            this.secondInputItem.setNoticeVisible(expandEnabledGet == true)
        }
        // The click handlers are attached under the same condition under which they were built, so
        // a new view model replaces every handler at once.
        if ((dirtyFlags and 0x300000L) != 0L) {
            this.secondInputItem.setItemMainClick(coinList)
            this.firstTextView.setDebouncedClick(submit)
            this.secondTextView.setDebouncedClick(subAccountList)
            this.accuracyInput.setItemMainClick(maxAmount)
            this.thirdTextView.setDebouncedClick(fromAccountList)
            this.imageView.setDebouncedClick(callbackListener)
        }
        if ((dirtyFlags and 0x300004L) != 0L) {
            this.secondInputItem.setItemValue(currencyGet)
        }
        if ((dirtyFlags and 0x300080L) != 0L) {
            // coinText is passed to both initItemInput calls. A coin change therefore
            // re-initialises the coin row and the amount input together, and the amount input is
            // also given the standard text size.
            this.secondInputItem.initItemInput(null, false,
                null, null, CustomTextView.Rough.Middle,
                coinTextGet, null, null, null
            )

            this.accuracyInput.initItemInput(null, true,
                accuracyInput.resources.getDimension(R.dimen.text_font_size_standard), null, null,
                coinTextGet, null, null, null
            )
        }
        // Uses the three values read together under mask 0x304801.
        if ((dirtyFlags and 0x304801L) != 0L) {
            this.secondInputItem.setInputIcon(arrowIconGet, selectedIconGet, hasCoinsGet)
        }
        if ((dirtyFlags and 0x300400L) != 0L) {
            // The source account's nickname goes to secondTextView, and its icon goes to the same
            // view under mask 0x320000.
            TextViewBindingAdapter.setText(this.secondTextView, fromNicknameGet)
        }
        if ((dirtyFlags and 0x300020L) != 0L) {
            this.thirdTextView.setDrawableWithLocation(toIconGet)
        }
        // confirmEnabled drives the notice on the amount input, while expandEnabled drives the
        // notice on the coin row. The submit handler sets both to true and then turns one off when
        // validation fails.
        if ((dirtyFlags and 0x300200L) != 0L) {
            this.accuracyInput.setNoticeVisible(confirmEnabledGet == true)
        }
        if ((dirtyFlags and 0x301000L) != 0L) {
            this.accuracyInput.setInputUnit(amountInputGet)
        }
        if ((dirtyFlags and 0x300008L) != 0L) {
            this.accuracyInput.setItemValue(hintTextGet)
        }
        // The value of the view model's visibility field is passed to setNumberAccuracy for the
        // amount input.
        if ((dirtyFlags and 0x340000L) != 0L) {
            setNumberAccuracy(this.accuracyInput, visibilityGet, null)
        }
        if ((dirtyFlags and 0x300010L) != 0L) {
            this.accuracyInput.setItemActionLabel(assetTipGet, null)
        }
        if ((dirtyFlags and 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdTextView, toNicknameGet)
        }
        if ((dirtyFlags and 0x320000L) != 0L) {
            this.secondTextView.setDrawableWithLocation(fromIconGet)
        }
        if ((dirtyFlags and 0x300100L) != 0L) {
            // commitEnabled controls whether the swap-accounts image is shown.
            this.imageView.setVisible(commitEnabledGet)
        }
        if ((dirtyFlags and 0x310000L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthTextView, balanceTextGet)
        }
    }

    // Called from the refresh layout.
    override fun onValueChanged() {
        // Pull-to-refresh reloads the transfer accounts. This does nothing when no view model is
        // set.
        subTransferViewModel?.getTransferAccounts()
    }

    // Sub account picker opened from secondTextView.
    class Function0Impl : Function0<Unit> {
        /**
         * Set by setValue on each bind. The same handler instance follows whichever view model is
         * currently bound.
         */
        var viewModel: SubTransferFragmentViewModle? = null
        /**
         * Returning null for a null view model lets the caller attach no handler instead of one
         * that would do nothing.
         */
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            viewModel?.also { viewModel ->
                val subAccounts = viewModel.accountList

                // The picker opens only when the current user's type is not "subaccount" and the
                // account list has entries.
                if (subAccounts.size >= 1) {
                    val qryUserInfoRsp = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
                    if ("subaccount" != qryUserInfoRsp?.type && subAccounts.isNotEmpty()) {

                        // Leaves out both accounts already chosen, so the picker never offers the
                        // source or target account again. Example: for accounts A, B and C with
                        // source A and target B, only C is offered.
                        val intersection = subAccounts.stream().filter {
                            it.id != viewModel.selfAccount?.id
                        }.filter {
                            it.id != viewModel.targetAccount?.id
                        }.collect(Collectors.toList())

                        // When the filtered list is empty nothing happens, unlike Function0Impl4,
                        // which shows a notice in that case.
                        if (intersection.size >= 1) {
                            viewModel.showAccountSelector(
                                ItemSubAccountAdapter(ArrayList(intersection)),
                                SubTransferSelectCallback(intersection, viewModel, 1)::invoke
                            )
                        }
                    }
                }
            }
        }
    }

    // Validates the input and submits the transfer.
    class Function0Impl1 : Function0<Unit> {
        var viewModel: SubTransferFragmentViewModle? = null
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl1? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            // Both notice flags are set to true first, and the first failing check below turns one
            // of them off, so only the current error is shown.
            viewModel?.also { viewModel ->
                viewModel.expandEnabled.set(true)
                viewModel.confirmEnabled.set(true)
                val currencyStr: String? = viewModel.currency.get()
                val context = viewModel.context
                val stringsManager = viewModel.mStringManager
                // The checks run in a fixed order (currency, then amount, then source account,
                // then target account), and only the first failure is reported.
                if (currencyStr.isNullOrEmpty()) {
                    viewModel.expandEnabled.set(false)
                    viewModel.showNotice(
                        stringsManager.getOnlineString(context, R.string.transfertipc),
                        NoticeTipType.ERROR
                    )
                } else if (viewModel.selectedCoin.isNullOrEmpty()
                    || NumberUtils.isGreaterThanStrings(viewModel.selectedCoin, viewModel.amount)
                ) {
                    // selectedCoin holds the text typed into the amount input, as set in
                    // syncStoreToModel. This branch catches an empty amount, or an amount for
                    // which isGreaterThanStrings(selectedCoin, amount) returns true.
                    viewModel.confirmEnabled.set(false)
                    viewModel.showNotice(
                        stringsManager.getOnlineString(context, R.string.transfertiphintd),
                        NoticeTipType.ERROR
                    )
                } else if (viewModel.selfAccount == null) {
                    viewModel.showNotice(
                        stringsManager.getOnlineString(context, R.string.frommytipplease),
                        NoticeTipType.ERROR
                    )
                } else if (viewModel.targetAccount == null) {
                    viewModel.showNotice(
                        stringsManager.getOnlineString(context, R.string.totipplease),
                        NoticeTipType.ERROR
                    )
                } else {
                    // The !! operators are covered by the checks above: selectedCoin is non-empty
                    // and both accounts are non-null in this branch.
                    val request = SubmitTransferBetweenSubaccountsReq(
                        viewModel.selectedCoin!!, currencyStr, viewModel.selfAccount!!.id,
                        viewModel.targetAccount!!.id
                    )
                    val wadRepository = viewModel.wadRepository
                    // The endpoint path is resolved through the repository's URL manager and
                    // wrapped in a WebRequest.
                    val url = wadRepository.mUrlManager.buildApiUrl("private/submit_transfer_between_subaccounts")
                    // The request is tied to the fragment's lifecycle through
                    // lifecycleTransformer, and the result is handled by
                    // SubTransferCommitObserver.
                    wadRepository.service
                        .submitSubaccountTransfer(url, WebRequest(request))
                        .compose(
                            viewModel.observableHelper.lifecycleTransformer(
                                viewModel.fragment,
                                null
                            )
                        )
                        .subscribe(
                            SubTransferCommitObserver(
                                viewModel,
                                viewModel.exceptionManager
                            )
                        )
                }
            }
        }
    }

    // Swaps the source and target accounts.
    class Function0Impl2 : Function0<Unit> {
        var viewModel: SubTransferFragmentViewModle? = null
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl2? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            viewModel?.also { viewModel ->
                if (viewModel.selfAccount == null || viewModel.targetAccount == null) {
                    return
                }
                // The swap copies values into the existing account objects instead of exchanging
                // the references, so any code holding those objects sees the change. Only id and
                // nick_name move. Example: source (A, "a") and target (B, "b") become source (B,
                // "b") and target (A, "a").
                val sub = SubTransferAccountBean()
                sub.id = viewModel.selfAccount!!.id
                sub.nick_name = viewModel.selfAccount!!.nick_name
                viewModel.selfAccount?.id = viewModel.targetAccount!!.id
                viewModel.selfAccount?.nick_name = viewModel.targetAccount!!.nick_name
                viewModel.targetAccount?.id = sub.id
                viewModel.targetAccount?.nick_name = sub.nick_name
                viewModel.fromNickname.set(viewModel.selfAccount?.nick_name)
                viewModel.toNickname.set(viewModel.targetAccount?.nick_name)
                // The typed amount is cleared, because it may not fit the new source account.
                viewModel.hintText.set("")
                // The coin list depends on the source account, so it is fetched again and then
                // handled by the reset callback with mode 0.
                viewModel.getTransferCoins(SubTransferResetCallback(viewModel, 0)::invoke)
            }

        }
    }

    // Opens the coin picker.
    class Function0Impl3 : Function0<Unit> {
        var viewModel: SubTransferFragmentViewModle? = null
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl3? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            viewModel?.also { viewModel ->
                val coinList = viewModel.coinList

                // When no coins are loaded, a notice is shown instead of an empty picker.
                if (coinList.isEmpty()) {
                    viewModel.showNotice(
                        viewModel.mStringManager.getOnlineString(
                            viewModel.context,
                            R.string.subTransferCoinTip
                        ),
                        NoticeTipType.NOTICE
                    )
                } else {
                    // The picker's selection is passed to SubTransferActions with mode 1.
                    val actions = SubTransferActions(viewModel, 1)
                    val event = SelectCoinBottomPopEvent(
                        SubTransferFragmentViewModle::class.java,
                        viewModel.mStringManager
                    )
                    event.onSelected = { actions.invoke(it) }
                    // The event names the view model's fragment class as its target, carries the
                    // current coin list and starts with nothing selected.
                    event.target = viewModel.fragmentClass.name
                    event.coinList = coinList
                    event.isSelected = false
                    viewModel.eventManager.postEvent(event)
                }
            }

        }
    }

    // Sub account picker opened from thirdTextView; tells the user when no account is left.
    class Function0Impl4 : Function0<Unit> {
        var viewModel: SubTransferFragmentViewModle? = null
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl4? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            viewModel?.also { viewModel ->
                val subAccounts = viewModel.accountList

                // Uses the same account filter as Function0Impl, but passes mode 0 to
                // SubTransferSelectCallback and shows a notice when no account is left.
                if (subAccounts.size >= 1) {
                    val qryUserInfoRsp = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
                    if ("subaccount" != qryUserInfoRsp?.type && subAccounts.isNotEmpty()) {
                        val intersection = subAccounts.stream().filter {
                            it.id != viewModel.selfAccount?.id
                        }.filter {
                            it.id != viewModel.targetAccount?.id
                        }.collect(Collectors.toList())

                        if (intersection.size > 0) {
                            viewModel.showAccountSelector(
                                ItemSubAccountAdapter(ArrayList(intersection)),
                                SubTransferSelectCallback(intersection, viewModel, 0)::invoke
                            )
                        } else {
                            // Reached when every sub-account is already used as source or target,
                            // for example when the list holds only those two.
                            val context = viewModel.context
                            viewModel.showNotice(
                                viewModel.mStringManager.getOnlineString(
                                    context, R.string.scannotransfeKtip
                                ), NoticeTipType.NOTICE
                            )
                        }
                    }
                }
            }
        }
    }

    // Fills in the maximum transferable amount.
    class Function0Impl5 : Function0<Unit> {
        var viewModel: SubTransferFragmentViewModle? = null
        fun setValue(value: SubTransferFragmentViewModle?): Function0Impl5? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            viewModel?.also {
                // hintText is bound to the amount input's value, so this fills the input with the
                // full available amount.
                it.hintText.set(it.amount)
            }

        }
    }

    /**
     * The source id is ignored because accuracyInput is the only view that uses this listener.
     */
    override fun onEditTextAfterChanged(sourceId: Int, editable: String?) {
        syncStoreToModel(editable)
    }

    /**
     * Copies the typed text into selectedCoin, which the submit handler validates. It then limits
     * the text to viewModel.amount by writing amount into hintText, and the binding sends that
     * value back into the amount input.
     */
    private fun syncStoreToModel(value: String?) {
        val viewModel = subTransferViewModel
        if (viewModel != null) {
            // This runs for every change, including empty or null text, so clearing the field also
            // clears selectedCoin.
            viewModel.selectedCoin = value
            // The comparison is skipped for empty text, so an empty field is never replaced with
            // the full amount.
            if (!StringsManager.isNullOrEmpty(value)) {
                try {
                    val text = value.toString()
                    if (text.contains(".")) {
                        text.replace(".", "")
                    }
                    // Caps the input at the available amount.
                    if (NumberUtils.isGreaterThanStrings(text, viewModel.amount)) {
                        viewModel.hintText.set(viewModel.amount)
                    }
                } catch (e: Exception) {
                    // A failed comparison is only logged, and the typed text stays as it is.
                    LogUtil.logException("subTransferSizeTextChange", e)
                }
            }
        }
    }

    /**
     * Holds the ids of views that have no binding expression but still need a slot in the bindings
     * array.
     */
    companion object {
        // View ids without a binding expression and their slots in the bindings array.
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each entry maps a view id to slots 10 to 18, after the nine bound views in slots 0 to 8.
         */
        init {
            sViewsWithIds.put(2131365089, 10)
            sViewsWithIds.put(2131363016, 11)
            sViewsWithIds.put(2131365528, 12)
            sViewsWithIds.put(2131366468, 13)
            sViewsWithIds.put(2131365531, 14)
            sViewsWithIds.put(2131364798, 15)
            sViewsWithIds.put(2131364030, 16)
            sViewsWithIds.put(2131366188, 17)
            sViewsWithIds.put(2131366187, 18)
        }
    }

}
