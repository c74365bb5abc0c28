/*
 * Binds the asset overview screen's views to an AssetSummaryVm and routes their clicks back to it.
 * Each of thirteen observed view model fields owns one dirty bit, a new view model sets bit 0x2000
 * and a full invalidation sets bit 0x4000. executeBindings takes and clears these bits under the
 * lock, re-reads only the fields whose bit or one of the two shared bits is set, and then pushes
 * the results to the views. Clicks go to small cached listener objects that hold the current view
 * model and start activities or post events through it. The refresh layout gets refreshListener,
 * and onValueChanged forwards to the view model's onRefresh.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSummaryVm
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.DataSaveUtils.HIDE_ASSETS_KEY
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.MyTextViewBindingAdapter
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setInvisible
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import app.text.TextHelper

/**
 * Casts fixed slots of the mapped bindings array to the views the base binding exposes. Slots 0 to
 * 19 come from tagged layout views and slots 20 and above come from idViewMap, so each index here
 * must agree with both the layout and the map.
 */
open class FragmentAssetOverviewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAssetOverviewBinding(
    component,
    view,
    bindings[20] as AppBarLayout?,
    bindings[34] as ViewPager2?,
    bindings[17] as LinearLayout?,
    bindings[4] as CustomTextView?,
    bindings[5] as CustomTvHide?,
    bindings[13] as RelativeLayout?,
    bindings[9] as LineChart?,
    bindings[6] as CustomTvHide?,
    bindings[3] as CustomTvHide?,
    bindings[0] as SmartRefreshLayout?,
    bindings[7] as LineChart?,
    bindings[18] as RecyclerView?,
    bindings[32] as MagicIndicator?,
    bindings[10] as RadioGroup?,
    bindings[2] as CustomTvHide?,
    bindings[16] as LinearLayout?,
    bindings[1] as ImageView?,
    bindings[15] as LinearLayout?
), InverseBindingListener.Listener {
    companion object {
        /**
         * Maps plain view ids to slots 20 through 34 of the bindings array, which mapBindings uses
         * to place those views. Every slot must stay below the count of 35 passed in the secondary
         * constructor.
         */
        @JvmField
        val idViewMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.cll_header, 20)
            put(R.id.content, 21)
            put(R.id.ctl_title, 22)
            put(R.id.deposit_tv, 23)
            put(R.id.eye_icon_overlay, 24)
            put(R.id.eye_overlay, 25)
            put(R.id.history_layout, 26)
            put(R.id.llMarginAccount, 27)
            put(R.id.llPnlThisMonth, 28)
            put(R.id.llPnlToday, 29)
            put(R.id.ll_title, 30)
            put(R.id.margin_account_ll, 31)
            put(R.id.magic_indicator, 32)
            put(R.id.refreshLayout, 33)
            put(R.id.viewPager, 34)
        }
    }

    /**
     * Each click listener is created the first time a non-null view model is bound and is reused
     * after that; when the view model changes, only its vm is reassigned.
     */
    var withdrawClickListener: WithdrawClickListener? = null
    var depositClickListener: DepositClickListener? = null
    var convertClickListener: ConvertClickListener? = null
    var hideBalanceListener: HideBalanceListener? = null
    var showDialogListener: ShowDialogListener? = null
    var transferClickListener: TransferClickListener? = null
    var visibilityToggleListener: VisibilityToggleListener? = null
    var historyClickListener: HistoryClickListener? = null
    /**
     * Bits 0x1 through 0x1000 belong to the thirteen observed fields in localFieldId order, 0x2000
     * to a new view model and 0x4000 to a full invalidation. The -1 start value is overwritten by
     * invalidateAll during init.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These four views come from tagged slots 11, 12, 14 and 8, which the base binding does not
     * expose.
     */
    val expandIcon: ImageView
    val placeholderView: View
    val markIcon: ImageView
    val toggleArea: View
    /**
     * Handed to the refresh layout on full rebinds; it is built with this binding as its Listener
     * and id 1.
     */
    val refreshListener: InverseBindingListener

    /**
     * mapBindings walks the view tree into a 35-slot array before the primary constructor casts
     * its slots.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 35, null, idViewMap)
    )

    init {
        // Tags are cleared once mapping is done, so the binding tags do not stay on the views;
        // setRootTag then links the root view to this binding.
        convertView.tag = null
        unusedTipView.tag = null
        titleView.tag = null
        depositView.tag = null
        collapsedLayout.tag = null
        expandIcon = bindings[11] as ImageView
        expandIcon.tag = null
        placeholderView = bindings[12] as View
        placeholderView.tag = null
        markIcon = bindings[14] as ImageView
        markIcon.tag = null
        toggleArea = bindings[8] as View
        toggleArea.tag = null
        pnlView.tag = null
        descView.tag = null
        refreshLayout.tag = null
        expandedView.tag = null
        extraView.tag = null
        radioGroup.tag = null
        amountView.tag = null
        transferView.tag = null
        hideBalanceView.tag = null
        withdrawView.tag = null
        setRootTag(view)
        refreshListener = InverseBindingListener(this, 1)
        // Must run last, so that the first executeBindings sees bit 0x4000 and binds every view,
        // including the refresh setup.
        invalidateAll()
    }

    /**
     * The dirty bit is 1 shl localFieldId; for example, id 9 (balanceVisibility) gives 0x200. Only
     * fieldId 0 marks the bit. Other property ids and unknown local ids return false, so no rebind
     * is requested for them.
     */
    public final override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // Dirty bit for each observed view model field
        val bit = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            8 -> 0x100L
            9 -> 0x200L
            10 -> 0x400L
            11 -> 0x800L
            12 -> 0x1000L
            else -> return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or bit
            }
            return true
        }
        return false
    }

    /**
     * Set the view model
     */
    final override fun setViewModel(totalViewModel: AssetSummaryVm?) {
        // Bit 0x2000 is part of every block's mask, so all reads rerun: field observers move to
        // the new view model's fields and the cached listeners get the new vm.
        mViewModel = totalViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    final override fun onValueChanged() {
        // Does nothing while no view model is set.
        mViewModel?.onRefresh()
    }

    final override fun executeBindings() {
        // The flags are copied and reset under the same lock that onFieldChange uses, so a change
        // arriving during binding sets a fresh bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // A skipped block leaves its local at null or false, but each view update below uses the
        // same mask as its read, so those defaults are not written. The exception is a null view
        // model, where the listener locals stay null.
        val viewModel: AssetSummaryVm? = mViewModel
        var withdrawListener: WithdrawClickListener? = null
        var depositListener: DepositClickListener? = null
        var convertListener: ConvertClickListener? = null
        var hideListener: HideBalanceListener? = null
        var dialogListener: ShowDialogListener? = null
        var transferListener: TransferClickListener? = null
        var toggleListener: VisibilityToggleListener? = null
        var historyListener: HistoryClickListener? = null
        var checkedChangeHandler: RadioGroup.OnCheckedChangeListener? = null
        var titleText: String? = null
        var valueColor = 0
        var titleVisible: Boolean? = null
        var valueText: String? = null
        var amountText: String? = null
        var markVisible: Boolean? = null
        var tipStyle: Boolean? = null
        var descText: String? = null
        var toggleEnabled: Boolean? = null
        var expandIconDrawable: Drawable? = null
        var expandedVisible = false
        var collapsedVisible = false
        var placeholderVisible = false
        var balanceHidden = false
        var tipVisible: Boolean? = null
        var extraVisible: Boolean? = null

        // 0x7fff covers every bit this binding sets from outside, so the whole read phase is
        // skipped when nothing is dirty.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            if ((dirtyFlags and 0x6001L) != 0L) {
                // updateRegistration points local id 0's observer at the current field, or drops
                // the observer when the field is null, so that later changes reach onFieldChange.
                val prefixField = viewModel?.couponText
                updateRegistration(0, prefixField)
                // The title is couponText's value followed by a fixed string resource.
                titleText = TextHelper.startBuilder(prefixField?.get())
                    .append(titleView.resources.getString(R.string.text_member_center_currency_asset_overview_text2))
                    .toString()
            }

            // Needs a non-null view model; otherwise every listener local stays null, and those
            // nulls are what the click setup below passes to the views.
            if ((dirtyFlags and 0x6000L) != 0L && viewModel != null) {
                withdrawListener = this.withdrawClickListener
                if (withdrawListener == null) {
                    withdrawListener = WithdrawClickListener()
                    this.withdrawClickListener = withdrawListener
                }
                withdrawListener.vm = viewModel

                depositListener = this.depositClickListener
                if (depositListener == null) {
                    depositListener = DepositClickListener()
                    this.depositClickListener = depositListener
                }
                depositListener.vm = viewModel

                convertListener = this.convertClickListener
                if (convertListener == null) {
                    convertListener = ConvertClickListener()
                    this.convertClickListener = convertListener
                }
                convertListener.vm = viewModel

                hideListener = this.hideBalanceListener
                if (hideListener == null) {
                    hideListener = HideBalanceListener()
                    this.hideBalanceListener = hideListener
                }
                hideListener.vm = viewModel

                dialogListener = this.showDialogListener
                if (dialogListener == null) {
                    dialogListener = ShowDialogListener()
                    this.showDialogListener = dialogListener
                }
                dialogListener.vm = viewModel

                transferListener = this.transferClickListener
                if (transferListener == null) {
                    transferListener = TransferClickListener()
                    this.transferClickListener = transferListener
                }
                transferListener.vm = viewModel

                // The radio group handler is taken from the view model as is, not wrapped in a
                // cached listener.
                checkedChangeHandler = viewModel.checkedChangeHandler

                toggleListener = this.visibilityToggleListener
                if (toggleListener == null) {
                    toggleListener = VisibilityToggleListener()
                    this.visibilityToggleListener = toggleListener
                }
                toggleListener.vm = viewModel

                historyListener = this.historyClickListener
                if (historyListener == null) {
                    historyListener = HistoryClickListener()
                    this.historyClickListener = historyListener
                }
                historyListener.vm = viewModel
            }

            if ((dirtyFlags and 0x6002L) != 0L) {
                val colorField = viewModel?.trendColor
                updateRegistration(1, colorField)
                val colorRes = colorField?.get() ?: 0
                // trendColor holds a color resource id, which is resolved against the root view's
                // context.
                valueColor = ContextCompat.getColor(root.context, colorRes)
            }

            if ((dirtyFlags and 0x6004L) != 0L) {
                val titleVisibleField = viewModel?.couponFlagA
                updateRegistration(2, titleVisibleField)
                titleVisible = titleVisibleField?.get()
            }

            if ((dirtyFlags and 0x6008L) != 0L) {
                val valueTextField = viewModel?.changeText
                updateRegistration(3, valueTextField)
                valueText = valueTextField?.get()
            }

            if ((dirtyFlags and 0x6010L) != 0L) {
                val amountTextField = viewModel?.mainText
                updateRegistration(4, amountTextField)
                amountText = amountTextField?.get()
            }

            if ((dirtyFlags and 0x6020L) != 0L) {
                val markVisibleField = viewModel?.emptyVisible
                updateRegistration(5, markVisibleField)
                markVisible = markVisibleField?.get()
            }

            if ((dirtyFlags and 0x6040L) != 0L) {
                val tipStyleField = viewModel?.hasCoupon
                updateRegistration(6, tipStyleField)
                tipStyle = tipStyleField?.get()
            }

            if ((dirtyFlags and 0x6080L) != 0L) {
                val descTextField = viewModel?.subText
                updateRegistration(7, descTextField)
                descText = descTextField?.get()
            }

            // Mask 0x7100 joins placeholderVisible (0x100) and hasPoints (0x1000), because the
            // visibility results below depend on both. safeUnbox turns a null value into false.
            if ((dirtyFlags and 0x7100L) != 0L) {
                val expandedField = viewModel?.placeholderVisible
                val toggleEnabledField = viewModel?.hasPoints
                updateRegistration(8, expandedField)
                updateRegistration(12, toggleEnabledField)
                val expandedValue = expandedField?.get()
                toggleEnabled = toggleEnabledField?.get()
                val expanded = ViewDataBinding.safeUnbox(expandedValue)
                val enabled = ViewDataBinding.safeUnbox(toggleEnabled)

                if ((dirtyFlags and 0x6100L) != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 0x10000L else 0x8000L
                }

                if ((dirtyFlags and 0x6100L) != 0L) {
                    // A true placeholderVisible selects asset_ico_button_invishibility and false
                    // selects asset_ico_button_visik, so the icon swaps each time the toggle
                    // listener flips that field.
                    expandIconDrawable = if (expanded) {
                        AppCompatResources.getDrawable(
                            expandIcon.context,
                            R.drawable.asset_ico_button_invishibility
                        )
                    } else {
                        AppCompatResources.getDrawable(
                            expandIcon.context,
                            R.drawable.asset_ico_button_visik
                        )
                    }
                }

                // Worked case: with expanded and enabled both true, expandedVisible is true and
                // collapsedVisible is false. With enabled false, both are false whatever expanded
                // is, and placeholderVisible becomes true.
                expandedVisible = expanded and enabled
                collapsedVisible = !expanded and enabled
                // placeholderVisible is computed only when hasPoints, the view model or a full
                // rebind is dirty, which matches the 0x7000 mask under which placeholderView is
                // updated.
                placeholderVisible = if ((dirtyFlags and 0x7000L) != 0L) !enabled else false
            }

            if ((dirtyFlags and 0x6200L) != 0L) {
                val balanceHiddenField = viewModel?.balanceVisibility
                updateRegistration(9, balanceHiddenField)
                // A null field or value counts as not hidden.
                balanceHidden = ViewDataBinding.safeUnbox(balanceHiddenField?.get())
            }

            if ((dirtyFlags and 0x6400L) != 0L) {
                val tipVisibleField = viewModel?.couponFlagB
                updateRegistration(10, tipVisibleField)
                tipVisible = tipVisibleField?.get()
            }

            if ((dirtyFlags and 0x6800L) != 0L) {
                val extraVisibleField = viewModel?.extraFlag
                updateRegistration(11, extraVisibleField)
                extraVisible = extraVisibleField?.get()
            }
        }

        // Listeners are rebound only on a view model change or a full rebind; a field change alone
        // never touches them. expandIcon and toggleArea share one toggle listener, and
        // hideBalanceView is wired with setSafeClick instead of setDebouncedClick.
        if ((dirtyFlags and 0x6000L) != 0L) {
            convertView.setDebouncedClick(convertListener)
            unusedTipView.setDebouncedClick(dialogListener)
            depositView.setDebouncedClick(depositListener)
            expandIcon.setDebouncedClick(toggleListener)
            toggleArea.setDebouncedClick(toggleListener)
            pnlView.setDebouncedClick(historyListener)
            radioGroup.setOnCheckedChangeListener(checkedChangeHandler)
            transferView.setDebouncedClick(transferListener)
            hideBalanceView.setSafeClick(hideListener)
            withdrawView.setDebouncedClick(withdrawListener)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            // unusedTipView takes its visibility from couponFlagB and its underline from
            // hasCoupon, which have separate dirty bits.
            unusedTipView.setInvisible(tipVisible)
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            MyTextViewBindingAdapter.setUnderline(unusedTipView, tipStyle)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            titleView.setInvisible(titleVisible)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText)
        }
        if ((dirtyFlags and 0x7100L) != 0L) {
            // collapsedLayout and radioGroup follow collapsedVisible, while toggleArea and
            // expandedView follow expandedVisible. The two flags are never both true, so at most
            // one pair shows, and neither shows while hasPoints is false.
            collapsedLayout.setVisible(collapsedVisible)
            toggleArea.setVisible(expandedVisible)
            expandedView.setVisible(expandedVisible)
            radioGroup.setVisible(collapsedVisible)
        }
        if ((dirtyFlags and 0x7000L) != 0L) {
            // expandIcon follows the unboxed hasPoints value directly, and placeholderView shows
            // in its place when hasPoints is false.
            expandIcon.setVisible(toggleEnabled)
            placeholderView.setVisible(placeholderVisible)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            expandIcon.setImageDrawable(expandIconDrawable)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            markIcon.setVisible(markVisible)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            // pnlView's text comes from changeText (bit 0x8) and its color from trendColor (bit
            // 0x2), and each is updated on its own.
            TextViewBindingAdapter.setText(pnlView, valueText)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            pnlView.setTextColor(valueColor)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(descView, descText)
        }
        // 0x4000 is only set by invalidateAll, so the refresh setup runs once per full rebind
        if ((dirtyFlags and 0x4000L) != 0L) {
            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            RefreshBinding.setRefreshListener(refreshLayout, refreshListener)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            extraView.setVisible(extraVisible)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(amountView, amountText)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            // The hidden state is shown through isSelected rather than through visibility.
            hideBalanceView.isSelected = balanceHidden
        }
    }

    /**
     * Returns true while any dirty bit is still set, including the full-rebind bit left by init.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags rather than OR-ing into them. Because every block's mask includes 0x4000,
     * this one bit reruns all reads and all view updates.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Every listener reads vm with !!, so it must only be invoked after executeBindings has
     * assigned a view model; in this code, that is the only place views receive these listeners.
     * This one opens the withdrawal coin picker only if the access handler allows withdrawals for
     * the fragment class.
     */
    open class WithdrawClickListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            if (viewModel.accessControlHandler.checkWithdrawAccess(viewModel.fragmentClass)) {
                val extras = Bundle()
                // The type is stored as the String "withdraw" through putSerializable.
                extras.putSerializable("SelectCoinType", "withdraw")
                viewModel.postStartActivity(extras, ChooseCoinForWithdrawAct::class.java)
            }
        }
    }

    open class DepositClickListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            // Opens the coin chooser with SelectCoinPopType.deposit only when the deposit access
            // check passes.
            if (viewModel.accessControlHandler.checkDepositAccess(viewModel.fragmentClass)) {
                val extras = Bundle()
                extras.putSerializable("type", SelectCoinPopType.deposit)
                viewModel.postStartActivity(extras, ChooseCoinAct::class.java)
            }
        }
    }

    open class ConvertClickListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            // Only a logged-in check is made; the convert screen opens preset to convert USDT into
            // BTC in the PERPETUAL wallet.
            if (viewModel.accessControlHandler.checkLoggedIn(viewModel.fragmentClass)) {
                val extras = Bundle()
                extras.putString("FromCoinKey", "USDT")
                extras.putString("ToCoinKey", "BTC")
                extras.putString("WalletTypeKey", "PERPETUAL")
                viewModel.postStartActivity(extras, ConvertMainAct::class.java)
            }
        }
    }

    open class HideBalanceListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            val storageKey = HIDE_ASSETS_KEY
            // Toggles the stored flag, which defaults to false when nothing is saved, so the first
            // tap yields true and hides the balance. The new value is saved, then published on
            // isHideAsset, and the optional fragment callback runs last.
            val hidden = !viewModel.mmkvUtil.getBooleanOrDefault(storageKey, false)
            viewModel.saveBalanceVisibility(hidden)

            viewModel.mConfigManager.isHideAsset.onNext(hidden)
            viewModel.fragmentCallback?.invoke()
        }
    }

    open class ShowDialogListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            // The dialog entity has a null title and a message fetched through StringsManager from
            // the view model's strings manager and context.
            val dialogShowEntity = DialogShowEntity(
                null as String?,
                StringsManager.getOnlineString(
                    viewModel.stringsManager,
                    viewModel.context,
                    R.string.text_helmet_7d_unused_alert_text2,
                    4
                )
            )
            // The dialog is not shown here; it is posted on the view model's event manager,
            // addressed to the fragment class by name, with style One.
            val event = CommonNewDialogEvent(viewModel.vmClass, dialogShowEntity)
            event.target = viewModel.fragmentClass.name
            event.style = CommonDialogNew.DialogShowStyle.One
            viewModel.eventManager.postEvent(event)
        }
    }

    open class TransferClickListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            val accessHandler: AccessControlHandler = viewModel.accessControlHandler
            val activityClass = viewModel.fragmentClass
            // Both checks must pass: logged in, then the AssetsTransfer permission check with true
            // as its third argument. Because && short-circuits, the permission check is skipped
            // when the user is not logged in.
            if (accessHandler.checkLoggedIn(activityClass) && accessHandler.checkPermission(
                    activityClass,
                    FeatureModuleEnum.AssetsTransfer, true
                )
            ) {
                val extras = bundleOf("CoinKey" to "USDT")
                extras.putString("AssetAreaKey", "Perpetual Assets")
                extras.putString("ToUiKey", null as String?)
                viewModel.postStartActivity(extras, TransferMainAct::class.java)
                // The static assetAreaTag is set after the start request has been posted.
                TransferMainAct.assetAreaTag = "perpetual_assets"
            }
        }
    }

    open class VisibilityToggleListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            // Flips placeholderVisible, with null counting as false, so the first tap sets it to
            // true. The change reaches onFieldChange as local id 8 and reruns the 0x7100 and
            // 0x6100 blocks.
            val liveData = vm!!.placeholderVisible
            liveData.set(liveData.get() != true)
        }
    }

    open class HistoryClickListener : Function0<Unit> {
        var vm: AssetSummaryVm? = null

        final override fun invoke() {
            val viewModel = vm!!
            // Opens the record screen with TYPE set to OverView; unlike the other actions here, it
            // runs no access check.
            val extras = Bundle()
            extras.putString("TYPE", "OverView")
            viewModel.postStartActivity(extras, AssetRPLRecordAct::class.java)
        }
    }
}
