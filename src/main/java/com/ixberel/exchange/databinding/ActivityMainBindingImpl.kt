/*
 * Binds the main screen's layout to a MainActivityViewModle: seventeen observable fields drive the
 * announcement bar, the dim overlay and six tab buttons, and six inverse listeners write the tabs'
 * checked states back. Each observable owns one bit of mDirtyFlags (bits 0–16), bit 17 marks a
 * replaced view model and bit 18 a full refresh. onFieldChange, setViewModel and invalidateAll()
 * set bits; executeBindings takes and clears them, re-reads only the matching fields and pushes
 * only those values to the views. Cached click-action objects hold the current view model and turn
 * taps into tab selection, login, dialog events or a web page. The init block ends with
 * invalidateAll(), so the first pass applies every value and attaches every listener.
 */
package com.ixberel.exchange.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.event.KoKycNoticeDialogEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarKind
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntity
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.BannedFullDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.CustomRadioGroup
import com.ixberel.exchange.views.HeaderAnnouncementBar
import com.ixberel.exchange.views.OxRadioButtonIconCenter
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setVisible

/**
 * Receives the array that mapBindings filled and casts fixed slots to the base class's view
 * fields. Slots 0–9 hold views tagged in the layout, and slots from 10 up are filled through
 * sViewsWithIds. The casts are nullable, so an empty slot passes null, but a view of the wrong
 * type in a slot throws ClassCastException during construction.
 */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(
    bindingComponent,
    root,
    bindings[1] as HeaderAnnouncementBar?,
    bindings[17] as LottieAnimationView?,
    bindings[9] as OxRadioButtonIconCenter?,
    bindings[3] as CustomRadioGroup?,
    bindings[10] as ViewPager2?,
    bindings[16] as LottieAnimationView?,
    bindings[8] as OxRadioButtonIconCenter?,
    bindings[12] as LottieAnimationView?,
    bindings[4] as OxRadioButtonIconCenter?,
    bindings[0] as ConstraintLayout?,
    bindings[13] as LottieAnimationView?,
    bindings[5] as OxRadioButtonIconCenter?,
    bindings[14] as LottieAnimationView?,
    bindings[6] as OxRadioButtonIconCenter?,
    bindings[2] as View?,
    bindings[15] as LottieAnimationView?,
    bindings[7] as OxRadioButtonIconCenter?
) {
    /**
     * Starts with all 64 bits set, but the init block's call to invalidateAll() overwrites it with 0x40000
     * before construction finishes.
     */
    var mDirtyFlags: Long = -1
    /**
     * Each of these six listeners runs when its tab's checked state changes, reads isChecked() and
     * stores it in a view-model field. The pairing follows the code, not the names: homeTab writes
     * assetsTabChecked, marketTab copyTabChecked, tradeTab homeTabChecked, assetsTab
     * marketTabChecked, profileTab perpetualTabChecked and extraTab spotTabChecked.
     * executeBindings reads the same fields back into the same tabs, so each tab and its field
     * stay one pair.
     */
    val homeTabAndroidCheckedAttrChanged: InverseBindingListener
    val marketTabAndroidCheckedAttrChanged: InverseBindingListener
    val tradeTabAndroidCheckedAttrChanged: InverseBindingListener
    val assetsTabAndroidCheckedAttrChanged: InverseBindingListener
    val profileTabAndroidCheckedAttrChanged: InverseBindingListener
    val extraTabAndroidCheckedAttrChanged: InverseBindingListener
    /**
     * Click actions are created on first need and kept in these fields; each later pass with bit
     * 17 or 18 set reuses the object and only points its viewModel at the current one. They stay
     * null until a pass runs with a non-null view model.
     */
    var mTab2ClickListenerAndroidViewViewOnClickListener: Tab2ClickAction? = null
    var mTab0ClickListenerAndroidViewViewOnClickListener: Tab0ClickAction? = null
    var mTab3ClickListenerAndroidViewViewOnClickListener: Tab3ClickAction? = null
    var mTab4ClickListenerAndroidViewViewOnClickListener: Tab4ClickAction? = null
    var mLoginGateClickListenerAndroidViewViewOnClickListener: LoginGateClickAction? = null
    var mTopBarClickListenerAndroidViewViewOnClickListener: TopBarClickAction? = null
    var mTab1ClickListenerAndroidViewViewOnClickListener: Tab1ClickAction? = null

    /**
     * mapBindings walks the root's view tree into an 18-slot array, placing tagged views by their
     * tag index and id-only views by the slot in sViewsWithIds; the null argument means the layout
     * has no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
    : this(bindingComponent, root, ViewDataBinding.mapBindings(
    bindingComponent,
    root,
    18,
    null,
    sViewsWithIds
    ))
    /**
     * The inverse listeners are built first because they are vals that must be set here. The tags
     * are cleared only after mapBindings has used them, setRootTag links this binding to the root
     * view, and invalidateAll() schedules the first full pass.
     */
    init {
        // The view model is read when the listener fires, not when it is built, so it follows
        // later setViewModel calls. With no view model or a null field, the new checked state is
        // not stored anywhere and only the button holds it.
        homeTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = homeTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val homeTabChecked: ObservableField<Boolean>? = viewModel.assetsTabChecked
                if (homeTabChecked != null) {
                    // ObservableField.set notifies only when the value differs; assetsTabChecked
                    // sits in slot 2, so the notice reaches onFieldChange, marks bit 2 and
                    // schedules a pass that writes the same state back to homeTab.
                    homeTabChecked.set(callbackArg_0)
                }
            }
        }
        marketTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = marketTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val marketTabChecked: ObservableField<Boolean>? = viewModel.copyTabChecked
                if (marketTabChecked != null) {
                    // copyTabChecked is registered in slot 8, so this write marks bit 8 and loops
                    // back to marketTab.
                    marketTabChecked.set(callbackArg_0)
                }
            }
        }
        tradeTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = tradeTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val tradeTabChecked: ObservableField<Boolean>? = viewModel.homeTabChecked
                if (tradeTabChecked != null) {
                    // homeTabChecked is registered in slot 0, so this write marks bit 0 and loops
                    // back to tradeTab.
                    tradeTabChecked.set(callbackArg_0)
                }
            }
        }
        assetsTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = assetsTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val assetsTabChecked: ObservableField<Boolean>? = viewModel.marketTabChecked
                if (assetsTabChecked != null) {
                    // marketTabChecked is registered in slot 16, so this write marks bit 16 and
                    // loops back to assetsTab.
                    assetsTabChecked.set(callbackArg_0)
                }
            }
        }
        profileTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = profileTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val profileTabChecked: ObservableField<Boolean>? = viewModel.perpetualTabChecked
                if (profileTabChecked != null) {
                    // perpetualTabChecked is registered in slot 5, so this write marks bit 5 and
                    // loops back to profileTab.
                    profileTabChecked.set(callbackArg_0)
                }
            }
        }
        extraTabAndroidCheckedAttrChanged = InverseBindingListener {
            val callbackArg_0: Boolean = extraTab.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val extraTabChecked: ObservableField<Boolean>? = viewModel.spotTabChecked
                if (extraTabChecked != null) {
                    // spotTabChecked is registered in slot 4, so this write marks bit 4 and loops
                    // back to extraTab.
                    extraTabChecked.set(callbackArg_0)
                }
            }
        }
        // Clears the binding tags on the ten tagged views, now that mapBindings has already placed
        // them in slots 0–9.
        this.announcementBar.setTag(null)
        this.homeTab.setTag(null)
        this.tabGroup.setTag(null)
        this.marketTab.setTag(null)
        this.tradeTab.setTag(null)
        this.bottomBar.setTag(null)
        this.assetsTab.setTag(null)
        this.profileTab.setTag(null)
        this.dimOverlay.setTag(null)
        this.extraTab.setTag(null)
        setRootTag(root)
        // Every field test in executeBindings includes bit 18, so the first pass reads all fields,
        // binds all click actions and attaches the inverse listeners.
        invalidateAll()
    }

    /**
     * True from any field change, setViewModel or invalidateAll() until the executeBindings pass
     * that takes and clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns instead of ORing: bit 18 alone already selects every read and write in
     * executeBindings, so bits pending from earlier changes add nothing. requestRebind() runs
     * outside the lock and schedules the pass instead of running it here.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        requestRebind()
    }

    /**
     * ViewDataBinding calls this when an observable registered through updateRegistration
     * notifies. localFieldId is the slot number used there, so this table must match the
     * registrations in executeBindings; slot 0, for example, holds the view model's
     * homeTabChecked. Returning true makes the library request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0  ->                 {
                return onChangeViewModelTradeTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
            1  ->                 {
                return onChangeViewModelTopBarText((`object` as ObservableField<String>?), fieldId)
            }
            2  ->                 {
                return onChangeViewModelHomeTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
            3  ->                 {
                return onChangeViewModelTradeTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            4  ->                 {
                return onChangeViewModelExtraTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
            5  ->                 {
                return onChangeViewModelProfileTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
            6  ->                 {
                return onChangeViewModelTopBarVisible((`object` as ObservableField<Boolean>?), fieldId)
            }
            7  ->                 {
                return onChangeViewModelNavigationVisible((`object` as ObservableField<Boolean>?), fieldId)
            }
            8  ->                 {
                return onChangeViewModelMarketTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
            9  ->                 {
                return onChangeViewModelAssetsTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            10  ->                 {
                return onChangeViewModelTopBarClickable((`object` as ObservableField<Boolean>?), fieldId)
            }
            11  ->                 {
                return onChangeViewModelMarketTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            12  ->                 {
                return onChangeViewModelProfileTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            13  ->                 {
                return onChangeViewModelTopBarAlertVisible((`object` as ObservableField<Boolean>?), fieldId)
            }
            14  ->                 {
                return onChangeViewModelExtraTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            15  ->                 {
                return onChangeViewModelHomeTabEnabled((`object` as ObservableField<Boolean>?), fieldId)
            }
            16  ->                 {
                return onChangeViewModelAssetsTabChecked((`object` as ObservableField<Boolean>?), fieldId)
            }
        }
        // updateRegistration in this class uses only slots 0–16, so any other slot marks nothing
        // and asks for no rebind.
        return false
    }

    /**
     * ObservableField.set notifies with fieldId 0, meaning the whole value changed. Only that id
     * marks bit 0; any other id leaves the flags alone and returns false, so no rebind is
     * requested.
     */
    private fun onChangeViewModelTradeTabChecked(ViewModelTradeTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    // Each handler ORs its bit under the same lock that executeBindings holds
                    // while it takes the flags, so no bit set from another thread is lost between
                    // the read and the clear.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 makes the next pass re-read topBarText and pass it to the announcement bar as header
     * content.
     */
    private fun onChangeViewModelTopBarText(ViewModelTopBarText: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 covers assetsTabChecked, which the next pass applies to homeTab's checked state.
     */
    private fun onChangeViewModelHomeTabChecked(ViewModelHomeTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 3 covers homeTabEnabled, which sets whether tradeTab is clickable.
     */
    private fun onChangeViewModelTradeTabEnabled(ViewModelTradeTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 covers spotTabChecked, which the next pass applies to extraTab's checked state.
     */
    private fun onChangeViewModelExtraTabChecked(ViewModelExtraTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 5 covers perpetualTabChecked, which the next pass applies to profileTab's checked state.
     */
    private fun onChangeViewModelProfileTabChecked(ViewModelProfileTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 6 covers topBarVisible, which is handed to the announcement bar's setVisible.
     */
    private fun onChangeViewModelTopBarVisible(ViewModelTopBarVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 7 covers navigationVisible, which is handed to dimOverlay's setVisible.
     */
    private fun onChangeViewModelNavigationVisible(ViewModelNavigationVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 covers copyTabChecked, which the next pass applies to marketTab's checked state.
     */
    private fun onChangeViewModelMarketTabChecked(ViewModelMarketTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 9 covers marketTabEnabled, which sets whether assetsTab is clickable.
     */
    private fun onChangeViewModelAssetsTabEnabled(ViewModelAssetsTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 10 covers topBarClickable, passed to the announcement bar's setContentGotoVisiable.
     */
    private fun onChangeViewModelTopBarClickable(ViewModelTopBarClickable: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 11 covers copyTabEnabled, which sets whether marketTab is clickable.
     */
    private fun onChangeViewModelMarketTabEnabled(ViewModelMarketTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 12 covers perpetualTabEnabled, which sets whether profileTab is clickable.
     */
    private fun onChangeViewModelProfileTabEnabled(ViewModelProfileTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 13 covers topBarAlertVisible, passed to the announcement bar's setHeaderFocus.
     */
    private fun onChangeViewModelTopBarAlertVisible(ViewModelTopBarAlertVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 14 covers spotTabEnabled, which sets whether extraTab is clickable.
     */
    private fun onChangeViewModelExtraTabEnabled(ViewModelExtraTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 15 covers assetsTabEnabled, which sets whether homeTab is clickable.
     */
    private fun onChangeViewModelHomeTabEnabled(ViewModelHomeTabEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * 0x10000 is bit 16, the highest field bit. Bit 17 belongs to the view model and bit 18 to
     * invalidateAll().
     */
    private fun onChangeViewModelAssetsTabChecked(ViewModelAssetsTabChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0  ->             {
                synchronized(this) {
                    // Marks marketTabChecked, which the next pass applies to assetsTab's checked
                    // state.
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 17 is part of every field mask, so the next pass re-reads all seventeen fields from the
     * new view model, moves each slot's registration to the new observables and re-points the
     * click actions. Passing null leaves every slot unregistered, every Boolean at false and every
     * listener argument null. notifyPropertyChanged(9) informs property listeners on this binding,
     * and requestRebind() schedules the pass.
     */
    override fun setViewModel(viewModel: MainActivityViewModle?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Works in two phases: it takes and clears the flags, reads each dirty value from the view
     * model into a local, then applies only the view updates whose masks meet the snapshot.
     * Example: a topBarText change sets 0x2; with a snapshot of 0x2 only the 0x60002 tests pass,
     * so topBarText is re-registered and read, and setHeaderContent is the only view call.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing inside the lock means a change made while this pass runs sets fresh bits
            // and leads to another pass.
            mDirtyFlags = 0
        }
        // Locals start at false or null and are overwritten only when their read test passes; the
        // write tests use the same masks, so a default reaches a view only on a pass that also
        // tried to read that field.
        var androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabChecked = false
        var viewModelTopBarTextGet: String? = null
        var androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabChecked = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabChecked = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabChecked = false
        var viewModelTopBarVisibleGet: Boolean? = null
        var viewModelNavigationVisibleGet: Boolean? = null
        var androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabChecked = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarClickable = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarAlertVisible = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabEnabled = false
        var androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabChecked = false
        var tab2ClickActionAndroidDatabindingViewModelTab: Tab2ClickAction? = null
        var tab0ClickActionAndroidDatabindingViewModelTab: Tab0ClickAction? = null
        var tab3ClickActionAndroidDatabindingViewModelTab: Tab3ClickAction? = null
        var tab4ClickActionAndroidDatabindingViewModelTab: Tab4ClickAction? = null
        var checkedChangeHandlerAndroidDatabindingViewModelCheckedChangeHandler: CheckedChangeHandler? = null
        var loginGateClickActionAndroidDatabindingViewModelTab: LoginGateClickAction? = null
        var topBarClickActionAndroidDatabindingViewModelTab: TopBarClickAction? = null
        var tab1ClickActionAndroidDatabindingViewModelTab: Tab1ClickAction? = null
        // Read once, so every read and listener in this pass uses the same view-model instance.
        val viewModel = viewModel
        // 0x7ffff covers bits 0–18: the 17 field bits, the view-model bit and the invalidateAll() bit. Field
        // values are read only if one of these is set.
        if ((dirtyFlags and 0x7ffffL) != 0L) {
            // 0x60000 is bit 17 (view model replaced) or bit 18 (set only by invalidateAll()). Only then are
            // the click actions and the checked-change handler fetched again.
            if ((dirtyFlags and 0x60000L) != 0L) {

                // Each action is created once, cached in its field and re-pointed at the current
                // view model. With a null view model these locals stay null and the views below
                // are given null.
                if (viewModel != null) {
                    tab2ClickActionAndroidDatabindingViewModelTab = (mTab2ClickListenerAndroidViewViewOnClickListener ?: Tab2ClickAction().also { mTab2ClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    tab0ClickActionAndroidDatabindingViewModelTab = (mTab0ClickListenerAndroidViewViewOnClickListener ?: Tab0ClickAction().also { mTab0ClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    tab3ClickActionAndroidDatabindingViewModelTab = (mTab3ClickListenerAndroidViewViewOnClickListener ?: Tab3ClickAction().also { mTab3ClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    tab4ClickActionAndroidDatabindingViewModelTab = (mTab4ClickListenerAndroidViewViewOnClickListener ?: Tab4ClickAction().also { mTab4ClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    // The checked-change handler comes from the view model itself and is not
                    // cached in this binding.
                    checkedChangeHandlerAndroidDatabindingViewModelCheckedChangeHandler = viewModel.checkedChangeHandler
                }
                if (viewModel != null) {
                    loginGateClickActionAndroidDatabindingViewModelTab = (mLoginGateClickListenerAndroidViewViewOnClickListener ?: LoginGateClickAction().also { mLoginGateClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    topBarClickActionAndroidDatabindingViewModelTab = (mTopBarClickListenerAndroidViewViewOnClickListener ?: TopBarClickAction().also { mTopBarClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
                if (viewModel != null) {
                    tab1ClickActionAndroidDatabindingViewModelTab = (mTab1ClickListenerAndroidViewViewOnClickListener ?: Tab1ClickAction().also { mTab1ClickListenerAndroidViewViewOnClickListener = it }).also { it.viewModel = viewModel }
                }
            }
            // Each field test adds bits 17 and 18 to the field's own bit. For example, 0x60001 =
            // 0x40000 | 0x20000 | 0x1, so the trade-tab checked state is read again when that
            // field changes, the view model is replaced, or invalidateAll() runs.
            if ((dirtyFlags and 0x60001L) != 0L) {
                // updateRegistration moves slot 0's listener to this observable, dropping the one
                // from any previous view model, or unregisters the slot when it is null. safeUnbox
                // turns a null field or null value into false.
                val viewModelTradeTabChecked = viewModel?.homeTabChecked
                updateRegistration(0, viewModelTradeTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabChecked = ViewDataBinding.safeUnbox(viewModelTradeTabChecked?.get())
            }
            if ((dirtyFlags and 0x60002L) != 0L) {
                val viewModelTopBarText = viewModel?.topBarText
                updateRegistration(1, viewModelTopBarText)
                // The text stays nullable with no unboxing, so null reaches setHeaderContent
                // unchanged.
                viewModelTopBarTextGet = viewModelTopBarText?.get()
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                val viewModelHomeTabChecked = viewModel?.assetsTabChecked
                updateRegistration(2, viewModelHomeTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabChecked = ViewDataBinding.safeUnbox(viewModelHomeTabChecked?.get())
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                val viewModelTradeTabEnabled = viewModel?.homeTabEnabled
                updateRegistration(3, viewModelTradeTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabEnabled = ViewDataBinding.safeUnbox(viewModelTradeTabEnabled?.get())
            }
            if ((dirtyFlags and 0x60010L) != 0L) {
                val viewModelExtraTabChecked = viewModel?.spotTabChecked
                updateRegistration(4, viewModelExtraTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabChecked = ViewDataBinding.safeUnbox(viewModelExtraTabChecked?.get())
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                val viewModelProfileTabChecked = viewModel?.perpetualTabChecked
                updateRegistration(5, viewModelProfileTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabChecked = ViewDataBinding.safeUnbox(viewModelProfileTabChecked?.get())
            }
            if ((dirtyFlags and 0x60040L) != 0L) {
                val viewModelTopBarVisible = viewModel?.topBarVisible
                updateRegistration(6, viewModelTopBarVisible)
                // Kept as a nullable Boolean, so null is passed to setVisible as it is instead of
                // becoming false.
                viewModelTopBarVisibleGet = viewModelTopBarVisible?.get()
            }
            if ((dirtyFlags and 0x60080L) != 0L) {
                val viewModelNavigationVisible = viewModel?.navigationVisible
                updateRegistration(7, viewModelNavigationVisible)
                // Same as topBarVisible: a missing field or value reaches dimOverlay as null.
                viewModelNavigationVisibleGet = viewModelNavigationVisible?.get()
            }
            if ((dirtyFlags and 0x60100L) != 0L) {
                val viewModelMarketTabChecked = viewModel?.copyTabChecked
                updateRegistration(8, viewModelMarketTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabChecked = ViewDataBinding.safeUnbox(viewModelMarketTabChecked?.get())
            }
            if ((dirtyFlags and 0x60200L) != 0L) {
                val viewModelAssetsTabEnabled = viewModel?.marketTabEnabled
                updateRegistration(9, viewModelAssetsTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabEnabled = ViewDataBinding.safeUnbox(viewModelAssetsTabEnabled?.get())
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                val viewModelTopBarClickable = viewModel?.topBarClickable
                updateRegistration(10, viewModelTopBarClickable)
                androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarClickable = ViewDataBinding.safeUnbox(viewModelTopBarClickable?.get())
            }
            if ((dirtyFlags and 0x60800L) != 0L) {
                val viewModelMarketTabEnabled = viewModel?.copyTabEnabled
                updateRegistration(11, viewModelMarketTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabEnabled = ViewDataBinding.safeUnbox(viewModelMarketTabEnabled?.get())
            }
            if ((dirtyFlags and 0x61000L) != 0L) {
                val viewModelProfileTabEnabled = viewModel?.perpetualTabEnabled
                updateRegistration(12, viewModelProfileTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabEnabled = ViewDataBinding.safeUnbox(viewModelProfileTabEnabled?.get())
            }
            if ((dirtyFlags and 0x62000L) != 0L) {
                val viewModelTopBarAlertVisible = viewModel?.topBarAlertVisible
                updateRegistration(13, viewModelTopBarAlertVisible)
                androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarAlertVisible = ViewDataBinding.safeUnbox(viewModelTopBarAlertVisible?.get())
            }
            if ((dirtyFlags and 0x64000L) != 0L) {
                val viewModelExtraTabEnabled = viewModel?.spotTabEnabled
                updateRegistration(14, viewModelExtraTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabEnabled = ViewDataBinding.safeUnbox(viewModelExtraTabEnabled?.get())
            }
            if ((dirtyFlags and 0x68000L) != 0L) {
                val viewModelHomeTabEnabled = viewModel?.assetsTabEnabled
                updateRegistration(15, viewModelHomeTabEnabled)
                androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabEnabled = ViewDataBinding.safeUnbox(viewModelHomeTabEnabled?.get())
            }
            // 0x70000 looks like a range but is bit 16 | bit 17 | bit 18, the same pattern as
            // every other field mask.
            if ((dirtyFlags and 0x70000L) != 0L) {
                val viewModelAssetsTabChecked = viewModel?.marketTabChecked
                updateRegistration(16, viewModelAssetsTabChecked)
                androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabChecked = ViewDataBinding.safeUnbox(viewModelAssetsTabChecked?.get())
            }
        }
        // Listeners are bound only on the bit 17 or 18 passes that fetched them above, so a plain
        // field change never replaces them; tabGroup's checked-change handler is replaced in the
        // same step.
        if ((dirtyFlags and 0x60000L) != 0L) {
            setOnClick(this.announcementBar, topBarClickActionAndroidDatabindingViewModelTab)
            setOnClick(this.homeTab, loginGateClickActionAndroidDatabindingViewModelTab)
            this.tabGroup.setOnCheckedChangeListener(checkedChangeHandlerAndroidDatabindingViewModelCheckedChangeHandler)
            setOnClick(this.marketTab, tab4ClickActionAndroidDatabindingViewModelTab)
            setOnClick(this.tradeTab, tab0ClickActionAndroidDatabindingViewModelTab)
            setOnClick(this.assetsTab, tab1ClickActionAndroidDatabindingViewModelTab)
            setOnClick(this.profileTab, tab2ClickActionAndroidDatabindingViewModelTab)
            setOnClick(this.extraTab, tab3ClickActionAndroidDatabindingViewModelTab)
        }
        // Each announcement-bar write depends only on its own field bit plus bits 17 and 18, so
        // one field change updates just that aspect of the bar.
        if ((dirtyFlags and 0x60040L) != 0L) {
            this.announcementBar.setVisible(viewModelTopBarVisibleGet)
        }
        if ((dirtyFlags and 0x62000L) != 0L) {
            this.announcementBar.setHeaderFocus(androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarAlertVisible)
        }
        if ((dirtyFlags and 0x60002L) != 0L) {
            this.announcementBar.setHeaderContent(viewModelTopBarTextGet)
        }
        if ((dirtyFlags and 0x60400L) != 0L) {
            this.announcementBar.setContentGotoVisiable(androidXDatabindingViewDataBindingSafeUnboxViewModelTopBarClickable)
        }
        if ((dirtyFlags and 0x60004L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the button already has
            // that state, which ends the loop with the inverse listener: a tap sets the field, the
            // field marks its bit, and the next pass finds the state unchanged.
            CompoundButtonBindingAdapter.setChecked(this.homeTab, androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabChecked)
        }
        if ((dirtyFlags and 0x68000L) != 0L) {
            // An enabled field only sets clickability; setEnabled is never called, so a tab set to
            // false just stops responding to taps.
            this.homeTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelHomeTabEnabled)
        }
        // Runs only on passes where bit 18 is set, and only invalidateAll() sets it. The six inverse listeners
        // are therefore attached on the first pass after construction, and again after any later
        // invalidateAll(), not on every field change.
        if ((dirtyFlags and 0x40000L) != 0L) {
            // The null argument means no plain OnCheckedChangeListener is wrapped, so each
            // button's checked-change listener becomes only the inverse listener, replacing any
            // set earlier.
            CompoundButtonBindingAdapter.setListeners(this.homeTab, null, homeTabAndroidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.marketTab, null, marketTabAndroidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.tradeTab, null, tradeTabAndroidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.assetsTab, null, assetsTabAndroidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.profileTab, null, profileTabAndroidCheckedAttrChanged)
            CompoundButtonBindingAdapter.setListeners(this.extraTab, null, extraTabAndroidCheckedAttrChanged)
        }
        if ((dirtyFlags and 0x60800L) != 0L) {
            this.marketTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabEnabled)
        }
        if ((dirtyFlags and 0x60100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.marketTab, androidXDatabindingViewDataBindingSafeUnboxViewModelMarketTabChecked)
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tradeTab, androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabChecked)
        }
        if ((dirtyFlags and 0x60008L) != 0L) {
            this.tradeTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelTradeTabEnabled)
        }
        if ((dirtyFlags and 0x70000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.assetsTab, androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabChecked)
        }
        if ((dirtyFlags and 0x60200L) != 0L) {
            this.assetsTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelAssetsTabEnabled)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.profileTab, androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabChecked)
        }
        if ((dirtyFlags and 0x61000L) != 0L) {
            this.profileTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelProfileTabEnabled)
        }
        if ((dirtyFlags and 0x60080L) != 0L) {
            // navigationVisible is applied only to dimOverlay; no other view in this binding reads
            // it.
            this.dimOverlay.setVisible(viewModelNavigationVisibleGet)
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.extraTab, androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabChecked)
        }
        if ((dirtyFlags and 0x64000L) != 0L) {
            this.extraTab.setClickable(androidXDatabindingViewDataBindingSafeUnboxViewModelExtraTabEnabled)
        }
    }

    // Handles a tap on the announcement bar according to the configured top bar kind.
    class TopBarClickAction : Function0<Unit> {
        /**
         * executeBindings assigns this before handing the action to a view, as with the other
         * actions; invoking it before that throws because the property is lateinit.
         */
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            val userInfo = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
            val showKycNotice = viewModel.showKycNotice
            val ownerClass = viewModel.mainActivityClass
            val fromClass = viewModel.viewModelClass
            // A pending KYC notice takes precedence: the KYC dialog event is posted and the
            // current top bar's kind is never checked.
            if (showKycNotice) {
                val event: ViewEvent = KoKycNoticeDialogEvent(fromClass)
                event.target = ownerClass.name
                viewModel.eventManager.postEvent(event)
            } else {
                val entity: TopbarEntity? = viewModel.currentTopBar
                val topBarKind: TopBarKind? = entity?.topBarKind
                // No current top bar, a null kind or any other kind leaves the tap with no effect.
                when (topBarKind) {
                    TopBarKind.ChinaNotice -> {
                        val event = BannedFullDialogEvent()
                        event.sourceClass = fromClass
                        event.banType = 1
                        viewModel.eventManager.postEvent(event)
                    }
                    TopBarKind.KokrNotice -> {
                        val event: ViewEvent = KoKycNoticeDialogEvent(fromClass)
                        event.target = ownerClass.name
                        viewModel.eventManager.postEvent(event)
                    }
                    TopBarKind.NetWork -> {
                        // The URL is read again from currentTopBar; when it is null the tap posts
                        // no event.
                        val url = viewModel.currentTopBar?.url
                        if (url != null) {
                            // replace swaps every case-sensitive occurrence of the text language
                            // for what getLanguage() returns, so a made-up a/language/b with a
                            // result of en becomes a/en/b.
                            val link = url.replace("language", LanguageUtils.getLanguage(), false)
                            val event = StartActivityEvent(
                                MainActivityViewModle::class.java,
                                MainActivityViewModle::class.java.name,
                                WebViewAct::class.java
                            )
                            // The link travels in the event's options bundle under
                            // WebViewAct.KEY_URL, the key the web screen is expected to read.
                            val bundle = Bundle()
                            bundle.putString(WebViewAct.KEY_URL, link)
                            event.options = bundle
                            viewModel.eventManager.postEvent(event)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Vibrates, then selects tab 1 and shows page 1, in that order; executeBindings attaches this
     * action to assetsTab.
     */
    class Tab1ClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            VibrateUtils.vibrate()
            viewModel.selectTab(1)
            viewModel.showPage(1)
        }
    }

    /**
     * Same steps with index 3; executeBindings attaches this action to extraTab.
     */
    class Tab3ClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            VibrateUtils.vibrate()
            viewModel.selectTab(3)
            viewModel.showPage(3)
        }
    }

    /**
     * Same steps with index 2; executeBindings attaches this action to profileTab.
     */
    class Tab2ClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            VibrateUtils.vibrate()
            viewModel.selectTab(2)
            viewModel.showPage(2)
        }
    }

    /**
     * Same steps with index 0; executeBindings attaches this action to tradeTab.
     */
    class Tab0ClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            VibrateUtils.vibrate()
            viewModel.selectTab(0)
            viewModel.showPage(0)
        }
    }

    /**
     * Same steps with index 4; executeBindings attaches this action to marketTab.
     */
    class Tab4ClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            VibrateUtils.vibrate()
            viewModel.selectTab(4)
            viewModel.showPage(4)
        }
    }

    // Opens the login screen when no user is logged in, otherwise switches to tab 5.
    class LoginGateClickAction : Function0<Unit> {
        lateinit var viewModel: MainActivityViewModle
        override fun invoke() {
            // A logged-out tap gets no vibration and no tab change; startActivity receives null as
            // its first argument and the login screen's class resolved by name through
            // packageToClass, and only then is onLoginRequired() called.
            if (!viewModel.userAccountDataStore.userManager.isLoggedIn) {
                viewModel.startActivity(null, packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"))
                viewModel.onLoginRequired()
            } else {
                VibrateUtils.vibrate()
                // Index 5 is used only by this action, which executeBindings attaches to homeTab.
                viewModel.selectTab(5)
                viewModel.showPage(5)
            }
        }
    }
    /**
     * Maps each view that has an id but no binding expression to the slot mapBindings stores it
     * in; these slots start at 10 so they do not collide with the tagged views in 0–9.
     */
    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 10 is cast to ViewPager2 and slots 12–17 to LottieAnimationView in the
            // constructor, so the views with these ids must be of those types or construction
            // throws.
            sViewsWithIds.put(R.id.vp_main, 10)
            sViewsWithIds.put(R.id.view_loginnotice, 11)
            sViewsWithIds.put(R.id.common_top_bar, 12)
            sViewsWithIds.put(R.id.lottie_launch, 13)
            sViewsWithIds.put(R.id.market_tab, 14)
            sViewsWithIds.put(R.id.risk_warning, 15)
            sViewsWithIds.put(R.id.bottom_bar, 16)
            sViewsWithIds.put(R.id.admin_ban, 17)
        }
    }
}
