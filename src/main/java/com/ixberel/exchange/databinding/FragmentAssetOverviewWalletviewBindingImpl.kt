/*
 * Binds the asset overview's four balance rows to an AccountBalanceVm. Each row shows one of four
 * observable total texts and opens a destination when tapped. onFieldChange maps changes of those
 * fields to bits 0x1 to 0x8, setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings
 * clears the bits under the lock and updates only the texts, click actions and checkbox listener
 * those bits cover. The four click actions are nested classes cached on the binding and retargeted
 * at the current model. One chooses a copy-trading page from account data, and the other three
 * post a number to AssetTabMainFragment.refreshEvent.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import java.math.BigDecimal

/**
 * Slots: 0 is the root NestedScrollView and 1 the hide checkbox; 2 and 3 are the first row and its
 * value, 4 and 5 the second, 6 and 7 the third, 8 and 9 the fourth. Slots 10 to 13 hold the asset
 * type texts from viewIdsToIndexMap and are not passed to the base class.
 */
class FragmentAssetOverviewWalletviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, mapBindings: Array<Any?>,
) :
    FragmentAssetOverviewWalletviewBinding(
        bindingComponent, root, mapBindings[8] as RelativeLayout?, mapBindings[9] as CustomTvHide?,
        mapBindings[1] as CheckBox?, mapBindings[6] as RelativeLayout?, mapBindings[7] as CustomTvHide?,
        mapBindings[4] as RelativeLayout?, mapBindings[5] as CustomTvHide?, mapBindings[2] as RelativeLayout?,
        mapBindings[3] as CustomTvHide?,
    ), OnCheckedChangeListener.Listener {

    companion object {
        val viewIdsToIndexMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.asset_type_1_tv, 10)
            put(R.id.asset_type_2_tv, 11)
            put(R.id.asset_type_3_tv, 12)
            put(R.id.asset_type_4_tv, 13)
        }
    }

    var tabTwoAction: Function0Impl2? = null

    var tabThreeAction: Function0Impl3? = null

    var marginNavigationAction: Function0Impl? = null

    var tabOneAction: Function0Impl1? = null

    /**
     * Bits: 0x1 perpTotalText, 0x2 walletTotalText, 0x4 copyTotalText, 0x8 spotTotalText, 0x10
     * model replaced, 0x20 full rebind; init replaces the -1 start with 0x20.
     */
    var _dirtyFlags: Long = -1L

    val mCallback4: OnCheckedChangeListener

    init {
        this.firstRow.setTag(null)
        this.firstValueView.setTag(null)
        this.hideCheckBox.setTag(null)
        (mapBindings[0] as NestedScrollView).setTag(null)
        this.secondRow.setTag(null)
        this.secondValueView.setTag(null)
        this.thirdRow.setTag(null)
        this.thirdValueView.setTag(null)
        this.fourthRow.setTag(null)
        this.fourthValueView.setTag(null)
        setRootTag(root)
        // Created before invalidateAll because the first pass under 0x20 attaches it to
        // hideCheckBox.
        mCallback4 = OnCheckedChangeListener(this, 1)
        invalidateAll()

    }

    // 将 mapBindings 存进去一一关联视图，注意，索引号
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, (null), viewIdsToIndexMap)
    )

    /**
     * Local ids 0 to 3 match the updateRegistration slots for the perp, wallet, copy and spot
     * texts; each sets its own bit only for fieldId 0, and anything else returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags = this._dirtyFlags or 0x1L
                    }
                    return true
                }
            }
            1 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags = this._dirtyFlags or 0x2L
                    }
                    return true
                }
            }
            2 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags = this._dirtyFlags or 0x4L
                    }
                    return true
                }
            }
            3 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this) {
                        this._dirtyFlags = this._dirtyFlags or 0x8L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * ORs in 0x10, which every mask in executeBindings includes, so all four texts and all four
     * row actions are recomputed for the new model.
     */
    override fun setViewModel(viewModel: AccountBalanceVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x10L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    override fun onCheckedChange(checkbox: Int, compoundButton: CompoundButton, isChecked: Boolean) {
        // 勾选状态的变化不需要 viewModel 处理
    }

    /**
     * Mask 0x3f admits any bit. Each text mask is its field bit plus 0x30, e.g. 0x34 for
     * copyTotalText. Example: walletTotalText alone changes, giving 0x2; 0x2 and 0x32 is nonzero,
     * so only fourthValueView is reset, while the 0x30 click check and the 0x20 listener check
     * both miss.
     */
    override fun executeBindings() {

        var perpTotalText: ObservableField<String>? = null
        var dirtyFlags: Long = 0L
        var copyTotalText: ObservableField<String>? = null
        var viewModelGetPerpTotalText: String? = null
        var viewModelGetWalletTotalText: String? = null
        var viewModelGetMarginNavigationOnClick: Function0Impl? = null
        var viewModelGetCopyTotalText: String? = null
        var viewModel: AccountBalanceVm? = null
        var viewModelGetTabTwoOnClick: Function0Impl2? = null
        var viewModelGetTabThreeOnClick: Function0Impl3? = null
        var viewModelGetTabOneOnClick: Function0Impl1? = null
        var viewModelGetSpotTotalText: String? = null
        var spotTotalText: ObservableField<String>? = null
        var walletTotalText: ObservableField<String>? = null
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        viewModel = this.mViewModel
        if (dirtyFlags and 0x3f != 0L) {
            if (dirtyFlags and 0x31 != 0L) {
                perpTotalText = viewModel?.perpTotalText
                // Registers slot 0 on the current field so its later changes reach onFieldChange
                // with id 0; with no model, null is registered.
                updateRegistration(0, perpTotalText)
                viewModelGetPerpTotalText = perpTotalText?.get()
            }
            if (dirtyFlags and 0x32 != 0L) {
                walletTotalText = viewModel?.walletTotalText
                updateRegistration(1, walletTotalText)
                viewModelGetWalletTotalText = walletTotalText?.get()
            }
            // Actions are built only for a non-null model since value is lateinit; otherwise all
            // four rows get null click actions.
            if (dirtyFlags and 0x30 != 0L && viewModel != null) {
                val marginAction = marginNavigationAction ?: Function0Impl()
                marginNavigationAction = marginAction
                marginAction.value = viewModel
                viewModelGetMarginNavigationOnClick = marginAction
                val tabOne = tabOneAction ?: Function0Impl1()
                tabOneAction = tabOne
                tabOne.value = viewModel
                viewModelGetTabOneOnClick = tabOne
                val tabTwo = tabTwoAction ?: Function0Impl2()
                tabTwoAction = tabTwo
                tabTwo.value = viewModel
                viewModelGetTabTwoOnClick = tabTwo
                val tabThree = tabThreeAction ?: Function0Impl3()
                tabThreeAction = tabThree
                tabThree.value = viewModel
                viewModelGetTabThreeOnClick = tabThree
            }
            if (dirtyFlags and 0x34 != 0L) {
                copyTotalText = viewModel?.copyTotalText
                updateRegistration(2, copyTotalText)
                viewModelGetCopyTotalText = copyTotalText?.get()
            }
            if (dirtyFlags and 0x38 != 0L) {
                spotTotalText = viewModel?.spotTotalText
                updateRegistration(3, spotTotalText)
                viewModelGetSpotTotalText = spotTotalText?.get()
            }

        }

        // Row wiring: the first row runs the margin navigation, the second posts 3, the third
        // posts 2 and the fourth posts 1.
        if (dirtyFlags and 0x30 != 0L) {
            this.firstRow.setDebouncedClick(viewModelGetMarginNavigationOnClick)
            this.secondRow.setDebouncedClick(viewModelGetTabTwoOnClick)
            this.thirdRow.setDebouncedClick(viewModelGetTabThreeOnClick)
            this.fourthRow.setDebouncedClick(viewModelGetTabOneOnClick)
        }
        // Value views follow a different order from the fields: the first shows the copy total,
        // the second perp, the third spot and the fourth wallet.
        if (dirtyFlags and 0x34 != 0L) {
            TextViewBindingAdapter.setText(this.firstValueView, viewModelGetCopyTotalText)
        }
        // Only a full rebind attaches mCallback4, so a model change does not reattach it.
        if (dirtyFlags and 0x20 != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.hideCheckBox, this.mCallback4, (null))
        }

        if (dirtyFlags and 0x31 != 0L) {
            TextViewBindingAdapter.setText(this.secondValueView, viewModelGetPerpTotalText)
        }
        if (dirtyFlags and 0x38 != 0L) {
            TextViewBindingAdapter.setText(this.thirdValueView, viewModelGetSpotTotalText)
        }
        if (dirtyFlags and 0x32 != 0L) {
            TextViewBindingAdapter.setText(this.fourthValueView, viewModelGetWalletTotalText)
        }

    }

    /**
     * True while any bit remains; right after construction 0x20 is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this._dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the bits with 0x20, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x20L
        }
        requestRebind()
    }

    class Function0Impl : () -> Unit {
        lateinit var value: AccountBalanceVm

        /**
         * If copyInfo is present and isTeacher() is true, copy trading opens with 2. Otherwise
         * mCopyAssetMargin decides: a null margin or null totalMarginBalance opens with 0, a
         * balance equal to zero such as 0.0 opens with 0, and any other value such as 12.5 opens
         * with 2.
         */
        override fun invoke() {
            val store: UserAccountDataStore = value.accountDataStore
            val accountInfo: GetAccountInfoRsp? = store.userManager.getCopyTradingDataStore().copyInfo.value
            if (accountInfo != null && accountInfo.isTeacher()) {
                MainNavigator.openCopyTrading(2)
            } else {
                val margin: CopyAssetMarginRsp? = store.userManager.getCopyTradingDataStore().mCopyAssetMargin.value
                val totalMarginBalance: Double? = margin?.totalMarginBalance
                if (totalMarginBalance == null) {
                    MainNavigator.openCopyTrading(0)
                } else if (BigDecimal(totalMarginBalance) == BigDecimal(0)) {
                    MainNavigator.openCopyTrading(0)
                } else {
                    MainNavigator.openCopyTrading(2)
                }
            }
        }
    }

    class Function0Impl1 : () -> Unit {
        lateinit var value: AccountBalanceVm

        /**
         * Posts 1; attached to the fourth row.
         */
        override fun invoke() {
            AssetTabMainFragment.refreshEvent.postValue(1)
        }
    }

    class Function0Impl2 : () -> Unit {
        lateinit var value: AccountBalanceVm

        /**
         * Posts 3; attached to the second row.
         */
        override fun invoke() {
            AssetTabMainFragment.refreshEvent.postValue(3)
        }
    }

    class Function0Impl3 : () -> Unit {
        lateinit var value: AccountBalanceVm

        /**
         * Posts 2; attached to the third row.
         */
        override fun invoke() {
            AssetTabMainFragment.refreshEvent.postValue(2)
        }
    }

}
