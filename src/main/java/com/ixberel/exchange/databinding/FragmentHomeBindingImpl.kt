/*
 * Connects the home screen layout to a HomePageVm and a skeleton loading model: it gathers the
 * layout's views into fields, listens to eighteen observables, and pushes their values into views.
 * Each observable owns one bit in mDirtyFlags, so a change sets that bit, setting a model sets
 * 0x80000 or 0x40000, and invalidateAll sets 0x100000. executeBindings takes and clears those bits
 * under a lock. It then reads only the observables whose masks match and writes only the views fed
 * by them. Click handlers are cached action objects that hold the current HomePageVm and forward
 * to it, and the refresh layout gets mCallback1, whose listener method onValueChanged calls the
 * model's onRefresh.
 */
package com.ixberel.exchange.databinding

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.YBannerView
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.home.HomeFunctionConnector
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm
import com.ixberel.exchange.future.home.ui.viewmodel.`HomePageVm$layoutManager$1`
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.balanceVisibilityKey
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImageOrUrl
import com.ixberel.exchange.views.binding.setInvisible
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Hands slots of the bindings array to the base class's view fields in a fixed order. Each index
 * must match the slot that mapBindings filled for that view, or the cast throws or the wrong view
 * lands in a field. The 18 passed up is the number of local observable ids, which matches ids 0 to
 * 17 in onFieldChange. Arguments passed as null leave those base fields empty.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(
    component,
    view,
    18,
    bindings[8] as ConstraintLayout?,
    bindings[43] as YBannerView?,
    null,
    bindings[25] as ViewPager2?,
    bindings[23] as ImageView?,
    bindings[14] as CardView?,
    bindings[22] as RecyclerView?,
    bindings[15] as ConstraintLayout?,
    null,
    null,
    null,
    null,
    null,
    null,
    bindings[20] as CustomTextView?,
    bindings[19] as CustomTextView?,
    bindings[17] as ConstraintLayout?,
    bindings[18] as CustomTextView?,
    bindings[26] as SkeletonView?,
    bindings[16] as CustomTextView?,
    bindings[0] as ConstraintLayout?,
    bindings[21] as ImageView?,
    bindings[42] as YBannerView?,
    bindings[4] as ImageView?,
    bindings[12] as CustomTvHide?,
    bindings[11] as CustomTextView?,
    bindings[7] as SmartRefreshLayout?,
    bindings[6] as ImageView?,
    bindings[3] as LinearLayout?,
    bindings[5] as ImageView?,
    bindings[24] as MagicIndicator?,
    bindings[10] as CustomTvHide?,
    bindings[13] as CardView?,
    bindings[1] as ImageView?,
    bindings[9] as ImageView?
), InverseBindingListener.Listener {

    /**
     * mapBindings walks the view tree into a 44-slot array. Tagged views go into their tagged
     * slots, and the ids in sViewsWithIds go into slots 28 to 43. The private constructor then
     * casts views out of that array.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 44, null, sViewsWithIds)
    )

    /**
     * Each action field caches one click handler, so later passes reuse the same object and only
     * repoint its value at the current model. The fields stay null until the first pass that sees
     * a non-null HomePageVm.
     */
    var mreloadAction: ReloadAction? = null

    var mviewAllCoinsAction: ViewAllCoinsAction? = null

    var msearchAction: SearchAction? = null

    var mtoggleBalanceVisibilityAction: ToggleBalanceVisibilityAction? = null

    var mmyAccountAction: MyAccountAction? = null

    var mdepositCoinAction: DepositCoinAction? = null

    var mmarketRefreshAction: MarketRefreshAction? = null

    var mopenMainTabAction: OpenMainTabAction? = null

    var mbannerRefreshAction: BannerRefreshAction? = null

    var mloginAction: LoginAction? = null

    var mrefreshAction: RefreshAction? = null

    var mretryAction: RetryAction? = null

    /**
     * Bits 0 to 17 are the observable ids (1 shl id), 0x40000 is the skeleton model, 0x80000 is
     * the page model and 0x100000 is a full invalidate. The field starts as all ones, but
     * invalidateAll in init replaces that with 0x100000 before any pass runs. Every
     * read-modify-write of it locks on this binding.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Slot 2 has no base-class field, so it is kept here; its visibility follows kycHint.
     */
    val mboundView2: ImageView
    /**
     * Created once in init and never replaced, so the refresh layout keeps the same callback
     * across model swaps.
     */
    val mCallback1: InverseBindingListener

    /**
     * Order matters here: the views are type-checked, their tags are cleared, the binding is
     * attached to the root, the callback is created, and last everything is marked dirty so the
     * first pass writes every view.
     */
    init {
        // Views that only carry ids are type-checked but not kept
        bindings[31] as AppBarLayout?
        bindings[32] as ConstraintLayout?
        bindings[33] as CustomTextView?
        bindings[39] as Barrier?
        bindings[30] as CoordinatorLayout?
        bindings[36] as CustomTextView?
        bindings[40] as View?
        bindings[38] as CustomTextView?
        bindings[37] as CustomTextView?
        bindings[28] as ConstraintLayout?
        bindings[41] as LinearLayout?
        bindings[34] as CustomTextView?
        bindings[29] as CustomTextView?
        bindings[35] as CustomTextView?
        homeRootLayout.setTag(null)
        // This setTag call and the ones after it clear the markers that mapBindings used to find
        // views, so the views carry no stale binding tags.
        homeViewPager.setTag(null)
        homeImage10.setTag(null)
        homeCard5.setTag(null)
        homeHotViewpager.setTag(null)
        homeLayout1.setTag(null)
        homeHotCurrency.setTag(null)
        homeHotTime.setTag(null)
        homeLayout2.setTag(null)
        homeText1.setTag(null)
        homeSkeletonView.setTag(null)
        homeText2.setTag(null)
        homeLayout3.setTag(null)
        // This cast is to a non-null type, so a layout with nothing in slot 2 throws here.
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        // Slot 27 is optional: when it is present it is only type-checked, and it is never stored
        // or untagged.
        if (bindings[27] != null) {
            bindings[27] as AnimatedRefreshHeader
        }
        homeImage8.setTag(null)
        homeImage9.setTag(null)
        homeTitleText.setTag(null)
        homeText3.setTag(null)
        homeRefreshLayout.setTag(null)
        homeImage11.setTag(null)
        homeLinearLayout2.setTag(null)
        homeImage12.setTag(null)
        homeIndicator.setTag(null)
        homeTitleText2.setTag(null)
        homeCard7.setTag(null)
        homeImage13.setTag(null)
        homeImage14.setTag(null)
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(view)
        // Assigned before invalidateAll, so the first pass has a callback to attach to the refresh
        // layout.
        mCallback1 = InverseBindingListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs. 0x100000 alone is enough because every mask tested in
     * executeBindings contains it. The next pass therefore re-registers every observable and
     * rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L
        }
        requestRebind()
    }

    /**
     * Looks only at this binding's own flags. Any nonzero bit, including one an observable set
     * after the last pass, means a pass is still due.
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
     * The base class calls this when a registered observable notifies. localFieldId is the id that
     * executeBindings passed to updateRegistration, so each branch's cast matches the type
     * registered under that id. Any other id returns false, and no rebind is requested.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHomePageVmCurrency(`object` as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeHomePageVmHasBanner(`object` as ObservableField<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeSkeletonViewModelSkeletonState(`object` as ObservableField<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeHomePageVmBalanceColor(`object` as ObservableInt?, fieldId)
            }
            4 -> {
                return onChangeHomePageVmKycShow(`object` as ObservableField<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeHomePageVmSubtitleText(`object` as ObservableField<String>?, fieldId)
            }
            6 -> {
                return onChangeHomePageVmLoggedOut(`object` as ObservableField<Boolean>?, fieldId)
            }
            7 -> {
                return onChangeHomePageVmMsgIconText(`object` as ObservableField<String>?, fieldId)
            }
            8 -> {
                return onChangeHomePageVmToolbarIcon(`object` as ObservableField<Int>?, fieldId)
            }
            9 -> {
                return onChangeHomePageVmKycHint(`object` as ObservableField<Boolean>?, fieldId)
            }
            10 -> {
                return onChangeHomePageVmBalanceVisible(`object` as ObservableField<Boolean>?, fieldId)
            }
            11 -> {
                return onChangeHomePageVmKycTitle(`object` as ObservableField<String>?, fieldId)
            }
            12 -> {
                return onChangeHomePageVmMsgIcon(`object` as ObservableField<Int>?, fieldId)
            }
            13 -> {
                return onChangeHomePageVmKycRiskText(`object` as ObservableField<Bitmap>?, fieldId)
            }
            14 -> {
                return onChangeHomePageVmBalanceText(`object` as ObservableField<String>?, fieldId)
            }
            15 -> {
                return onChangeHomePageVmAccountTypeText(`object` as ObservableField<String>?, fieldId)
            }
            16 -> {
                return onChangeHomePageVmKycHintVisible(`object` as ObservableField<Boolean>?, fieldId)
            }
            17 -> {
                return onChangeHomePageVmBalanceSpan(`object` as ObservableField<SpannableStringBuilder>?, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Every onChange handler has this shape. Only fieldId 0, which ObservableField and
     * ObservableInt send from set, sets the bit and returns true so the base class schedules a
     * rebind. Other fieldIds are ignored. The bit is 1 shl localFieldId, so id 2 gives 0x4.
     */
    private fun onChangeSkeletonViewModelSkeletonState(
        SkeletonState: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Id 0 maps to bit 0x1, which is tested only through masks 0x1bfffb and 0x180001.
     */
    private fun onChangeHomePageVmCurrency(Currency: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmHasBanner(HasBanner: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * An ObservableInt rather than an ObservableField, but it notifies with the same fieldId 0.
     */
    private fun onChangeHomePageVmBalanceColor(BalanceColor: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmKycShow(KycShow: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmSubtitleText(SubtitleText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmLoggedOut(LoggedOut: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmMsgIconText(MsgIconText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmToolbarIcon(ToolbarIcon: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmKycHint(KycHint: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmBalanceVisible(BalanceVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmKycTitle(KycTitle: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmMsgIcon(MsgIcon: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2000 shares one read block with accountTypeText's 0x8000. A change to either one
     * rereads both, because homeImage13 takes both values in one call.
     */
    private fun onChangeHomePageVmKycRiskText(KycRiskText: ObservableField<Bitmap>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmBalanceText(BalanceText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmAccountTypeText(AccountTypeText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    private fun onChangeHomePageVmKycHintVisible(KycHintVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Id 17 gives bit 0x20000, the highest observable bit, still below the model bits 0x40000 and
     * up.
     */
    private fun onChangeHomePageVmBalanceSpan(BalanceSpan: ObservableField<SpannableStringBuilder>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * A non-null argument that is not a HomeLoadingStateVm throws ClassCastException at this cast.
     * Null passes, and the next pass then registers null under id 2 and reads no skeleton state.
     */
    override fun setSkeletonViewModel(skeletonViewModel: SkeletonViewModel?) {
        mSkeletonViewModel = skeletonViewModel as HomeLoadingStateVm?
        synchronized(this) {
            // 0x40000 makes the next pass reread skeletonState and re-register id 2 against the
            // new model's observable.
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        // Tells listeners of this binding that its variable with id 7 changed.
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * 0x80000 is part of every page-model mask. A swap therefore re-registers all seventeen page
     * observables (ids 0, 1 and 3 to 17) and repoints every action object. Setting the same model
     * again still causes a full page pass.
     */
    override fun setHomePageVm(homePageVm: HomePageVm?) {
        mHomePageVm = homePageVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Listener method behind mCallback1. It reads mHomePageVm at call time, so it reaches
     * whichever model is current, and it does nothing when none is set.
     */
    override fun onValueChanged() {
        val homePageVm = mHomePageVm
        if (homePageVm != null) {
            homePageVm.onRefresh()
        }
    }

    /**
     * Works in two phases: first it reads each needed observable and registers it under its local
     * id, then it writes views. A block runs when dirtyFlags shares a bit with its mask. For
     * example, if only currency changed, dirtyFlags is 0x1, which matches 0x1bfffb and 0x180001,
     * so only currency is read and only homeText3 is written. Locals default to null, 0 or false,
     * so a missing model or observable pushes those defaults into the views.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and zeroing the flags under one lock means a change that lands during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Both models are copied into locals, so one pass works against a single model even if a
        // setter runs meanwhile.
        val skeletonViewModel = mSkeletonViewModel
        val homePageVm = mHomePageVm
        var skeletonViewModelSkeletonStateGet: Boolean? = null
        var homePageVmCurrencyGet: String? = null
        var homePageVmHasBannerGet: Boolean? = null
        var homePageVmBalanceColorGet = 0
        var loginAction: LoginAction? = null
        var toggleBalanceVisibilityAction: ToggleBalanceVisibilityAction? = null
        var myAccountAction: MyAccountAction? = null
        var homePageVmFunAdapter: HomeFunctionConnector? = null
        var homePageVmCommonNavigator: CommonNavigator? = null
        var reloadAction: ReloadAction? = null
        var viewAllCoinsAction: ViewAllCoinsAction? = null
        var bannerRefreshAction: BannerRefreshAction? = null
        var openMainTabAction: OpenMainTabAction? = null
        var marketRefreshAction: MarketRefreshAction? = null
        var depositCoinAction: DepositCoinAction? = null
        var homePageVmLayoutManager: `HomePageVm$layoutManager$1`? = null
        var searchAction: SearchAction? = null
        var refreshAction: RefreshAction? = null
        var retryAction: RetryAction? = null
        var homePageVmKycShowGet: Boolean? = null
        var homePageVmSubtitleTextGet: String? = null
        var homePageVmLoggedOutGet: Boolean? = null
        var homePageVmMsgIconTextGet: String? = null
        var homePageVmToolbarIconGet = 0
        var homePageVmKycHintGet: Boolean? = null
        var homePageVmBalanceVisibleGet = false
        var homePageVmKycTitleGet: String? = null
        var homePageVmMsgIconGet = 0
        var homePageVmKycRiskTextGet: Bitmap? = null
        var homePageVmAccountTypeTextGet: String? = null
        var homePageVmBalanceTextGet: String? = null
        var homePageVmKycHintVisibleGet: Boolean? = null
        var homePageVmBalanceSpanGet: SpannableStringBuilder? = null
        // 0x140004 is the full invalidate 0x100000, the skeleton model swap 0x40000, or a
        // skeletonState change 0x4.
        if (dirtyFlags and 0x140004L != 0L) {
            // read skeletonViewModel.skeletonState
            val skeletonViewModelSkeletonState = skeletonViewModel?.skeletonState
            // Replaces whatever was registered under id 2 with the current observable. With a null
            // model it registers null, so the old model's observable no longer triggers rebinds.
            // Each updateRegistration below works the same way.
            updateRegistration(2, skeletonViewModelSkeletonState)
            if (skeletonViewModelSkeletonState != null) {
                // read skeletonViewModel.skeletonState.get()
                skeletonViewModelSkeletonStateGet = skeletonViewModelSkeletonState.get()
            }
        }
        // 0x1bfffb is every page-observable bit (0 to 17 except the skeleton's 0x4) plus 0x80000
        // and 0x100000. The whole page read phase is skipped when only the skeleton state changed.
        if (dirtyFlags and 0x1bfffbL != 0L) {
            // Each inner mask is 0x180000 plus that observable's own bit, such as 0x180001 for
            // currency, id 0.
            if (dirtyFlags and 0x180001L != 0L) {
                // read homePageVm.currency
                val homePageVmCurrency = homePageVm?.currency
                updateRegistration(0, homePageVmCurrency)
                if (homePageVmCurrency != null) {
                    homePageVmCurrencyGet = homePageVmCurrency.get()
                }
            }
            if (dirtyFlags and 0x180002L != 0L) {
                // read homePageVm.hasBanner
                val homePageVmHasBanner = homePageVm?.hasBanner
                updateRegistration(1, homePageVmHasBanner)
                if (homePageVmHasBanner != null) {
                    homePageVmHasBannerGet = homePageVmHasBanner.get()
                }
            }
            if (dirtyFlags and 0x180008L != 0L) {
                // read homePageVm.balanceColor
                val homePageVmBalanceColor = homePageVm?.balanceColor
                updateRegistration(3, homePageVmBalanceColor)
                val balanceColorRes = homePageVmBalanceColor?.get() ?: 0
                // read androidx.core.content.ContextCompat.getColor(context, homePageVm.balanceColor.get())
                homePageVmBalanceColorGet = ContextCompat.getColor(root.context, balanceColorRes)
            }
            // Runs only on a model swap or a full invalidate, and only with a non-null model. With
            // a null model, every action, adapter, navigator and layout manager local stays null,
            // and those nulls are still handed to the views in the write phase.
            if (dirtyFlags and 0x180000L != 0L && homePageVm != null) {
                // Each action follows the same pattern: create it once, keep it in its field, then
                // repoint value at the current model before handing it out.
                var login = mloginAction
                if (login == null) {
                    login = LoginAction()
                    mloginAction = login
                }
                login.value = homePageVm
                loginAction = login
                var toggle = mtoggleBalanceVisibilityAction
                if (toggle == null) {
                    toggle = ToggleBalanceVisibilityAction()
                    mtoggleBalanceVisibilityAction = toggle
                }
                toggle.value = homePageVm
                toggleBalanceVisibilityAction = toggle
                var myAccount = mmyAccountAction
                if (myAccount == null) {
                    myAccount = MyAccountAction()
                    mmyAccountAction = myAccount
                }
                myAccount.value = homePageVm
                myAccountAction = myAccount
                // read homePageVm.getFunAdapter()
                homePageVmFunAdapter = homePageVm.getFunAdapter()
                // read homePageVm.mCommonNavigator, which throws while it is not yet initialized
                homePageVmCommonNavigator = homePageVm.mCommonNavigator
                var reload = mreloadAction
                if (reload == null) {
                    reload = ReloadAction()
                    mreloadAction = reload
                }
                reload.value = homePageVm
                reloadAction = reload
                var viewAllCoins = mviewAllCoinsAction
                if (viewAllCoins == null) {
                    viewAllCoins = ViewAllCoinsAction()
                    mviewAllCoinsAction = viewAllCoins
                }
                viewAllCoins.value = homePageVm
                viewAllCoinsAction = viewAllCoins
                var bannerRefresh = mbannerRefreshAction
                if (bannerRefresh == null) {
                    bannerRefresh = BannerRefreshAction()
                    mbannerRefreshAction = bannerRefresh
                }
                bannerRefresh.value = homePageVm
                bannerRefreshAction = bannerRefresh
                var openMainTab = mopenMainTabAction
                if (openMainTab == null) {
                    openMainTab = OpenMainTabAction()
                    mopenMainTabAction = openMainTab
                }
                openMainTab.value = homePageVm
                openMainTabAction = openMainTab
                var marketRefresh = mmarketRefreshAction
                if (marketRefresh == null) {
                    marketRefresh = MarketRefreshAction()
                    mmarketRefreshAction = marketRefresh
                }
                marketRefresh.value = homePageVm
                marketRefreshAction = marketRefresh
                var depositCoin = mdepositCoinAction
                if (depositCoin == null) {
                    depositCoin = DepositCoinAction()
                    mdepositCoinAction = depositCoin
                }
                depositCoin.value = homePageVm
                depositCoinAction = depositCoin
                // Builds a new layout manager instance on every model pass from the model's
                // context; the 4 is passed to its constructor unchanged.
                homePageVmLayoutManager = `HomePageVm$layoutManager$1`(homePageVm.context, 4)
                var search = msearchAction
                if (search == null) {
                    search = SearchAction()
                    msearchAction = search
                }
                search.value = homePageVm
                searchAction = search
                var refresh = mrefreshAction
                if (refresh == null) {
                    refresh = RefreshAction()
                    mrefreshAction = refresh
                }
                refresh.value = homePageVm
                refreshAction = refresh
                var retry = mretryAction
                if (retry == null) {
                    retry = RetryAction()
                    mretryAction = retry
                }
                retry.value = homePageVm
                retryAction = retry
            }
            if (dirtyFlags and 0x180010L != 0L) {
                // read homePageVm.kycShow
                val homePageVmKycShow = homePageVm?.kycShow
                updateRegistration(4, homePageVmKycShow)
                if (homePageVmKycShow != null) {
                    homePageVmKycShowGet = homePageVmKycShow.get()
                }
            }
            if (dirtyFlags and 0x180020L != 0L) {
                // read homePageVm.subtitleText
                val homePageVmSubtitleText = homePageVm?.subtitleText
                updateRegistration(5, homePageVmSubtitleText)
                if (homePageVmSubtitleText != null) {
                    homePageVmSubtitleTextGet = homePageVmSubtitleText.get()
                }
            }
            if (dirtyFlags and 0x180040L != 0L) {
                // read homePageVm.loggedOut
                val homePageVmLoggedOut = homePageVm?.loggedOut
                updateRegistration(6, homePageVmLoggedOut)
                if (homePageVmLoggedOut != null) {
                    homePageVmLoggedOutGet = homePageVmLoggedOut.get()
                }
            }
            if (dirtyFlags and 0x180080L != 0L) {
                // read homePageVm.msgIconText
                val homePageVmMsgIconText = homePageVm?.msgIconText
                updateRegistration(7, homePageVmMsgIconText)
                if (homePageVmMsgIconText != null) {
                    homePageVmMsgIconTextGet = homePageVmMsgIconText.get()
                }
            }
            if (dirtyFlags and 0x180100L != 0L) {
                // read homePageVm.toolbarIcon
                val homePageVmToolbarIcon = homePageVm?.toolbarIcon
                updateRegistration(8, homePageVmToolbarIcon)
                // read androidx.databinding.ViewDataBinding.safeUnbox(homePageVm.toolbarIcon.get())
                homePageVmToolbarIconGet = ViewDataBinding.safeUnbox(homePageVmToolbarIcon?.get())
            }
            if (dirtyFlags and 0x180200L != 0L) {
                // read homePageVm.kycHint
                val homePageVmKycHint = homePageVm?.kycHint
                updateRegistration(9, homePageVmKycHint)
                if (homePageVmKycHint != null) {
                    homePageVmKycHintGet = homePageVmKycHint.get()
                }
            }
            if (dirtyFlags and 0x180400L != 0L) {
                // read homePageVm.balanceVisible
                val homePageVmBalanceVisible = homePageVm?.balanceVisible
                updateRegistration(10, homePageVmBalanceVisible)
                // read androidx.databinding.ViewDataBinding.safeUnbox(homePageVm.balanceVisible.get())
                homePageVmBalanceVisibleGet = ViewDataBinding.safeUnbox(homePageVmBalanceVisible?.get())
            }
            if (dirtyFlags and 0x180800L != 0L) {
                // read homePageVm.kycTitle
                val homePageVmKycTitle = homePageVm?.kycTitle
                updateRegistration(11, homePageVmKycTitle)
                if (homePageVmKycTitle != null) {
                    homePageVmKycTitleGet = homePageVmKycTitle.get()
                }
            }
            if (dirtyFlags and 0x181000L != 0L) {
                // read homePageVm.msgIcon
                val homePageVmMsgIcon = homePageVm?.msgIcon
                updateRegistration(12, homePageVmMsgIcon)
                // read androidx.databinding.ViewDataBinding.safeUnbox(homePageVm.msgIcon.get())
                homePageVmMsgIconGet = ViewDataBinding.safeUnbox(homePageVmMsgIcon?.get())
            }
            // 0x18a000 joins bits 0x2000 and 0x8000 with the model bits, so kycRiskText and
            // accountTypeText are always read and written as a pair.
            if (dirtyFlags and 0x18a000L != 0L) {
                // read homePageVm.kycRiskText
                val homePageVmKycRiskText = homePageVm?.kycRiskText
                // read homePageVm.accountTypeText
                val homePageVmAccountTypeText = homePageVm?.accountTypeText
                updateRegistration(13, homePageVmKycRiskText)
                updateRegistration(15, homePageVmAccountTypeText)
                if (homePageVmKycRiskText != null) {
                    homePageVmKycRiskTextGet = homePageVmKycRiskText.get()
                }
                if (homePageVmAccountTypeText != null) {
                    homePageVmAccountTypeTextGet = homePageVmAccountTypeText.get()
                }
            }
            if (dirtyFlags and 0x184000L != 0L) {
                // read homePageVm.balanceText
                val homePageVmBalanceText = homePageVm?.balanceText
                updateRegistration(14, homePageVmBalanceText)
                if (homePageVmBalanceText != null) {
                    homePageVmBalanceTextGet = homePageVmBalanceText.get()
                }
            }
            // 0x190000 is bit 0x10000 plus the model bits; the same mask guards the write to
            // homeRootLayout.
            if (dirtyFlags and 0x190000L != 0L) {
                // read homePageVm.kycHintVisible
                val homePageVmKycHintVisible = homePageVm?.kycHintVisible
                updateRegistration(16, homePageVmKycHintVisible)
                if (homePageVmKycHintVisible != null) {
                    homePageVmKycHintVisibleGet = homePageVmKycHintVisible.get()
                }
            }
            if (dirtyFlags and 0x1a0000L != 0L) {
                // read homePageVm.balanceSpan
                val homePageVmBalanceSpan = homePageVm?.balanceSpan
                updateRegistration(17, homePageVmBalanceSpan)
                if (homePageVmBalanceSpan != null) {
                    homePageVmBalanceSpanGet = homePageVmBalanceSpan.get()
                }
            }
        }
        // Write phase: each view is touched only when its value's mask matched in the read phase,
        // so unchanged views are not rewritten.
        if (dirtyFlags and 0x190000L != 0L) {
            homeRootLayout.setVisible(homePageVmKycHintVisibleGet)
        }
        if (dirtyFlags and 0x180100L != 0L) {
            // The unboxed toolbarIcon value is used as the pager's page index.
            homeViewPager.setCurrentItem(homePageVmToolbarIconGet)
        }
        if (dirtyFlags and 0x180002L != 0L) {
            homeImage10.setInvisible(homePageVmHasBannerGet)
        }
        // The click handlers, adapter, layout manager and navigator change only when the model
        // does, so they share the model-swap mask.
        if (dirtyFlags and 0x180000L != 0L) {
            homeCard5.setDebouncedClick(depositCoinAction)
            homeHotViewpager.setLayoutManager(homePageVmLayoutManager)
            homeHotViewpager.setAdapter(homePageVmFunAdapter)
            homeHotCurrency.setDebouncedClick(reloadAction)
            homeText2.setDebouncedClick(loginAction)
            homeImage8.setDebouncedClick(bannerRefreshAction)
            homeImage9.setDebouncedClick(marketRefreshAction)
            homeText3.setDebouncedClick(retryAction)
            homeImage11.setDebouncedClick(refreshAction)
            homeLinearLayout2.setDebouncedClick(searchAction)
            homeImage12.setDebouncedClick(viewAllCoinsAction)
            homeIndicator.setNavigator(homePageVmCommonNavigator)
            homeCard7.setDebouncedClick(openMainTabAction)
            homeImage13.setDebouncedClick(myAccountAction)
            // The balance toggle is attached with setSafeClick, while every other handler here
            // uses setDebouncedClick.
            homeImage14.setSafeClick(toggleBalanceVisibilityAction)
        }
        if (dirtyFlags and 0x180040L != 0L) {
            homeLayout1.setVisible(homePageVmLoggedOutGet)
        }
        if (dirtyFlags and 0x180800L != 0L) {
            // homeHotCurrency shows kycTitle as its text and also carries reloadAction as its
            // click handler.
            TextViewBindingAdapter.setText(homeHotCurrency, homePageVmKycTitleGet)
        }
        if (dirtyFlags and 0x1a0000L != 0L) {
            // The spannable is passed as a CharSequence, so its spans reach the TextView.
            TextViewBindingAdapter.setText(homeHotTime, homePageVmBalanceSpanGet)
        }
        if (dirtyFlags and 0x180010L != 0L) {
            homeLayout2.setVisible(homePageVmKycShowGet)
        }
        if (dirtyFlags and 0x180020L != 0L) {
            TextViewBindingAdapter.setText(homeText1, homePageVmSubtitleTextGet)
        }
        if (dirtyFlags and 0x140004L != 0L) {
            // This is the only write driven by the skeleton model.
            homeSkeletonView.setVisible(skeletonViewModelSkeletonStateGet)
        }
        if (dirtyFlags and 0x180200L != 0L) {
            mboundView2.setVisible(homePageVmKycHintGet)
        }
        if (dirtyFlags and 0x181000L != 0L) {
            homeImage9.setImageResource(homePageVmMsgIconGet)
        }
        if (dirtyFlags and 0x184000L != 0L) {
            TextViewBindingAdapter.setText(homeTitleText, homePageVmBalanceTextGet)
        }
        if (dirtyFlags and 0x180008L != 0L) {
            homeTitleText.setTextColor(homePageVmBalanceColorGet)
        }
        if (dirtyFlags and 0x180001L != 0L) {
            TextViewBindingAdapter.setText(homeText3, homePageVmCurrencyGet)
        }
        if (dirtyFlags and 0x100000L != 0L) {
            // Attached only on a full invalidate, because mCallback1 never changes. Swapping the
            // page model does not reattach it, since onValueChanged looks the model up when it is
            // called.
            RefreshBinding.setRefreshListener(homeRefreshLayout, mCallback1)
        }
        if (dirtyFlags and 0x180080L != 0L) {
            TextViewBindingAdapter.setText(homeTitleText2, homePageVmMsgIconTextGet)
        }
        if (dirtyFlags and 0x18a000L != 0L) {
            // Gets the bitmap and the account-type text in one call.
            homeImage13.setImageOrUrl(homePageVmKycRiskTextGet, homePageVmAccountTypeTextGet)
        }
        if (dirtyFlags and 0x180400L != 0L) {
            homeImage14.setSelected(homePageVmBalanceVisibleGet)
        }
    }

    /**
     * Each action class is a no-argument function object whose lateinit value executeBindings sets
     * before attaching it. Invoking one whose value was never set would throw
     * UninitializedPropertyAccessException. This one is attached to homeHotCurrency.
     */
    class ReloadAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.openHelpCenter()
        }
    }

    /**
     * Attached to homeImage12.
     */
    class ViewAllCoinsAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.showCurrencyPicker()
        }
    }

    /**
     * Attached to homeLinearLayout2; it navigates with no extras bundle.
     */
    class SearchAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.navigateTo(null, SearchMainAct::class.java)
        }
    }

    /**
     * Attached to homeImage14. It reads the stored visibility flag, stores its negation, and emits
     * the negated value on visibilityEvent.
     */
    class ToggleBalanceVisibilityAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            val homePageVm = value
            val visibilityKey = balanceVisibilityKey
            val mmkvUtil: MMKVUtil = homePageVm.mmkvUtil
            // A missing key counts as false, so the first tap stores true and emits true.
            val current: Boolean = mmkvUtil.getBooleanOrDefault(visibilityKey, false)
            val next = !current
            mmkvUtil.put(next, visibilityKey)
            homePageVm.balanceVisible.set(current)
            homePageVm.configManager.visibilityEvent.onNext(next)
        }
    }

    /**
     * Attached to homeImage8.
     */
    class BannerRefreshAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.refreshBalance()
        }
    }

    /**
     * Attached to homeImage9, whose image also follows msgIcon.
     */
    class MarketRefreshAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.onNotificationClick()
        }
    }

    /**
     * Attached to homeImage13.
     */
    class MyAccountAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            val homePageVm = value
            // Logs the icon-click event first, then resolves the target screen class from its name
            // at run time and navigates with no extras.
            homePageVm.mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("my_account", "my_account", "Top"))
            homePageVm.navigateTo(null, packageToClass("com.ixberel.exchange.future.personal.ui.activity.MyMainAct"))
        }
    }

    /**
     * Attached to homeCard5.
     */
    class DepositCoinAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            val homePageVm = value
            // Navigation happens only when the access check for homeFragmentClass passes;
            // otherwise the tap does nothing here.
            if (homePageVm.accessControlHandler.checkDepositAccess(homePageVm.homeFragmentClass)) {
                val b = Bundle()
                // The picker screen receives the deposit mode as a Serializable under the key
                // type.
                b.putSerializable("type", SelectCoinPopType.deposit)
                homePageVm.navigateTo(b, ChooseCoinAct::class.java)
            }
        }
    }

    /**
     * Attached to homeImage11.
     */
    class RefreshAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.openKyc()
        }
    }

    /**
     * Attached to homeCard7.
     */
    class OpenMainTabAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            // Ignores value and posts 2 to the shared tabSwitchEvent on MainActivity.
            MainActivity.tabSwitchEvent.postValue(2)
        }
    }

    /**
     * Attached to homeText2; it resolves the target screen class from its name at run time.
     */
    class LoginAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.navigateTo(null, packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"))
        }
    }

    /**
     * Attached to homeText3, which also shows the currency text.
     */
    class RetryAction : Function0<Unit> {
        lateinit var value: HomePageVm

        override fun invoke() {
            value.onBannerClickRetry()
        }
    }

    /**
     * A static map, shared by all instances and filled once when the class loads. It maps layout
     * ids of views without binding expressions to array slots 28 to 43, and mapBindings places
     * each found view at its slot. The constructor's casts must agree with these slots.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_bg, 28)
            sViewsWithIds.put(R.id.vertical_magic_indicator, 29)
            sViewsWithIds.put(R.id.constraintLayout, 30)
            sViewsWithIds.put(R.id.banner_view, 31)
            sViewsWithIds.put(R.id.ll_fun, 32)
            sViewsWithIds.put(R.id.rv_fun, 33)
            sViewsWithIds.put(R.id.rl_centre, 34)
            sViewsWithIds.put(R.id.title_bar_coordinator, 35)
            sViewsWithIds.put(R.id.machine_icon, 36)
            sViewsWithIds.put(R.id.web_text, 37)
            sViewsWithIds.put(R.id.scan_btn, 38)
            sViewsWithIds.put(R.id.constraintLayout_search, 39)
            sViewsWithIds.put(R.id.vip, 40)
            sViewsWithIds.put(R.id.srl_refresh, 41)
            sViewsWithIds.put(R.id.scroll_view, 42)
            sViewsWithIds.put(R.id.iv_help_center_bg, 43)
        }
    }
}
