/*
 * Binds a layout of 49 mapped views to a HomePageVm and a SkeletonViewModel, and turns their
 * observable values into text, visibility, images, adapters and click handlers. Setting either
 * view model, or a change in one of the registered observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those flags, reads only the observables
 * whose bits are set, registers them again under their local ids and writes the values to the
 * views. Click handlers are small Function0 classes that are cached in fields and pointed at the
 * current HomePageVm on each rebind. The refresh layout reports back through onValueChanged, which
 * asks the HomePageVm to refresh.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.YBannerView
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseui.banner.bannerview.BannerViewPager
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.home.HomeFunctionConnector
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.themeToggleKey
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImageOrUrl
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Suppress("DEPRECATION", "RedundantVisibilityModifier")
class FragmentHomeBindingW580dpImpl : FragmentHomeBinding, InverseBindingListener.Listener {
    /**
     * Cached click handlers: each is created once, on the first rebind that has a non-null
     * HomePageVm, and later rebinds reuse it and only swap its homePageVm reference, so a view
     * that is bound again keeps the same handler object.
     */
    var lMainViewOnClickListener: Function0Impl? = null
    var lIRobotSdk2OnClickListener: Function0Impl1? = null
    var lListviewCentermailthreeOnClickListener: Function0Impl2? = null
    var lMineListviewTopwhatNewOnClickListener: Function0Impl3? = null
    var lMineListviewTopwhatHelpOnClickListener: Function0Impl4? = null
    var lMineListviewTopwhatMyKycOnClickListener: Function0Impl5? = null
    var lMineListviewTopwhatMessageOnClickListener: Function0Impl6? = null
    var lTextviewNoticeOnClickListener: Function0Impl7? = null
    var lBoxIconOnClickListener: Function0Impl8? = null
    var lSearchOnClickListener: Function0Impl9? = null
    var lScanOnClickListener: Function0Impl10? = null
    var lWalletSetLabelsOnClickListener1: Function0Impl11? = null
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit before any binding pass runs.
     */
    var mDirtyFlags: Long = -0x1
    /**
     * Passed to the refresh layout once, on a full rebind; its callbacks arrive in onValueChanged
     * through the InverseBindingListener.Listener interface with id 1.
     */
    val refreshlayoutandroidRefreshAttrChanged: InverseBindingListener

    /**
     * Only a HomeLoadingStateVm or null can be passed: any other SkeletonViewModel fails the cast.
     * Bit 0x10000 makes the next pass read skeletonState again, through the j2 mask in
     * executeBindings.
     */
    override fun setSkeletonViewModel(viewModel: SkeletonViewModel?) { mHomeLoadingStateVm = viewModel as HomeLoadingStateVm?; synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000L }; notifyPropertyChanged(7); requestRebind() }
        
    /**
     * Bit 0x20000 is part of every HomePageVm mask (0x60000 | field bit), so replacing the view
     * model makes every HomePageVm observable be read and registered again, and the click handlers
     * be rebuilt, on the next pass.
     */
    override fun setHomePageVm(viewModel: HomePageVm?) { mHomePageVm = viewModel; synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }; notifyPropertyChanged(9); requestRebind() }

    // Marks the dirty bit that belongs to the observable registered under the local field id.
    override fun onFieldChange(i: Int, localFieldObj: Any?, i2: Int): Boolean = when (i) { 0 -> { changeVmCurrency(localFieldObj as ObservableField<String>?, i2) }; 1 -> { changeSkeletonState(localFieldObj as ObservableField<Boolean>?, i2) }; 2 -> { changeVmBalanceColor(localFieldObj as ObservableInt?, i2) }; 3 -> { changeVmKycShow(localFieldObj as ObservableField<Boolean>?, i2) }; 4 -> { changeVmSubtitleText(localFieldObj as ObservableField<String>?, i2) }; 5 -> { changeVmLoggedOut(localFieldObj as ObservableField<Boolean>?, i2) }; 6 -> { changeVmDialogField(localFieldObj as ObservableField<String>?, i2) }; 7 -> { changeVmTabIndex(localFieldObj as ObservableField<Int>?, i2) }; 8 -> { changeVmRoiNewFlag(localFieldObj as ObservableField<Boolean>?, i2) }; 9 -> { changeVmButtonText(localFieldObj as ObservableField<String>?, i2) }; 10 -> { changeVmMsgIcon(localFieldObj as ObservableField<Int>?, i2) }; 11 -> { changeVmKycRiskText(localFieldObj as ObservableField<Bitmap>?, i2) }; 12 -> { changeVmBalanceText(localFieldObj as ObservableField<String>?, i2) }; 13 -> { changeVmAccountTypeText(localFieldObj as ObservableField<String>?, i2) }; 14 -> { changeVmKycHintVisible(localFieldObj as ObservableField<Boolean>?, i2) }; 15 -> { changeVmTitleText(localFieldObj as ObservableField<SpannableStringBuilder>?, i2) }; else -> false }
    /**
     * Each of these helpers reacts only to property id 0 and then sets the bit of its own
     * observable; any other id returns false, so no rebind is requested. For example a change to
     * the tab index observable under id 7 sets 0x80, and the next pass then takes only the 0x60080
     * branches.
     */
    private fun changeVmCurrency(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }; true } else false }
    private fun changeSkeletonState(observableField: ObservableField<Boolean>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }; true } else false }
    private fun changeVmBalanceColor(observableInt: ObservableInt?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }; true } else false }
    private fun changeVmKycShow(observableField: ObservableField<Boolean>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }; true } else false }
    private fun changeVmSubtitleText(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }; true } else false }
    private fun changeVmLoggedOut(observableField: ObservableField<Boolean>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }; true } else false }
    private fun changeVmDialogField(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }; true } else false }
    private fun changeVmTabIndex(observableField: ObservableField<Int>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }; true } else false }
    private fun changeVmRoiNewFlag(observableField: ObservableField<Boolean>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }; true } else false }
    private fun changeVmButtonText(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }; true } else false }
    private fun changeVmMsgIcon(observableField: ObservableField<Int>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }; true } else false }
    private fun changeVmKycRiskText(observableField: ObservableField<Bitmap>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }; true } else false }
    private fun changeVmBalanceText(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }; true } else false }
    private fun changeVmAccountTypeText(observableField: ObservableField<String>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }; true } else false }
    private fun changeVmKycHintVisible(observableField: ObservableField<Boolean>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }; true } else false }
    private fun changeVmTitleText(observableField: ObservableField<SpannableStringBuilder>?, i: Int): Boolean { return if (i == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }; true } else false }
    /**
     * Runs when the refresh layout signals a pull-to-refresh; nothing happens while homePageVm is
     * null.
     */
    override fun onValueChanged() { homePageVm?.onRefresh() }
    
    /**
     * mapBindings collects the 49 views of the layout into an array. Views with binding
     * expressions get their slots from layout tags, and the views in sViewsWithIds get the slots
     * listed there.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 49, null, sViewsWithIds))

    /**
     * The 16 passed to the superclass is the number of local observable ids, matching ids 0 to 15
     * in onFieldChange. The array slots are cast to the view types the superclass fields expect,
     * and a slot that is missing gives null.
     */
    private constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(dataBindingComponent, view, 16, objArr[7] as ConstraintLayout?, null, objArr[13] as CardView?, objArr[23] as ViewPager2?, objArr[41] as ImageView?, null, objArr[21] as RecyclerView?, objArr[14] as ConstraintLayout?, objArr[47] as ImageView?, objArr[48] as ImageView?, objArr[44] as CardView?, objArr[45] as ImageView?, objArr[46] as LinearLayout?, objArr[43] as BannerViewPager?, objArr[19] as CustomTextView?, objArr[18] as CustomTextView?, objArr[16] as ConstraintLayout?, objArr[17] as CustomTextView?, objArr[24] as SkeletonView?, objArr[15] as CustomTextView?, objArr[0] as ConstraintLayout?, objArr[20] as ImageView?, objArr[40] as YBannerView?, objArr[3] as ImageView?, objArr[11] as CustomTvHide?, objArr[10] as CustomTextView?, objArr[6] as SmartRefreshLayout?, objArr[5] as ImageView?, objArr[2] as LinearLayout?, objArr[4] as ImageView?, objArr[22] as MagicIndicator?, objArr[9] as CustomTvHide?, objArr[12] as CardView?, objArr[1] as ImageView?, objArr[8] as ImageView?) {
        // Clears the tags on the views that have binding expressions, which mapBindings read to
        // find them. Those views then carry no layout tag once setup ends.
        this.homeRootLayout.tag = null
        this.homeCard4.tag = null
        this.homeViewPager.tag = null
        this.homeHotViewpager.tag = null
        this.homeLayout1.tag = null
        this.homeHotCurrency.tag = null
        this.homeHotTime.tag = null
        this.homeLayout2.tag = null
        this.homeText1.tag = null
        this.homeSkeletonView.tag = null
        this.homeText2.tag = null
        this.homeLayout3.tag = null
        this.homeImage8.tag = null
        this.homeImage9.tag = null
        this.homeTitleText.tag = null
        this.homeText3.tag = null
        this.homeRefreshLayout.tag = null
        this.homeImage11.tag = null
        this.homeLinearLayout2.tag = null
        this.homeImage12.tag = null
        this.homeIndicator.tag = null
        this.homeTitleText2.tag = null
        this.homeCard7.tag = null
        this.homeImage13.tag = null
        this.homeImage14.tag = null
        // Ties the root view to this binding so that the binding can later be found again from the
        // view.
        setRootTag(view)
        this.refreshlayoutandroidRefreshAttrChanged = InverseBindingListener(this, 1)
        // Sets only the full-rebind bit and schedules the first pass, which is also the only pass
        // that attaches the refresh listener.
        invalidateAll()
    }

    // Dirty bits: 0x40000 = everything, 0x20000 = homePageVm, 0x10000 = skeleton view model,
    // the lower 16 bits follow the single observables registered in onFieldChange.
    override fun executeBindings() {
        // The flags are copied and zeroed under the same lock the setters and onFieldChange use. A
        // change that arrives while the views are being updated therefore sets a fresh bit for the
        // next pass and is not lost.
        val j = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val homeLoadingStateVm: SkeletonViewModel? = this.mHomeLoadingStateVm
        val homePageVm = this.homePageVm
        // The skeleton value is read only when the pass is a full rebind, the skeleton view model
        // was replaced, or its skeletonState changed (0x40000 | 0x10000 | 0x2). It comes from a
        // different view model, so it is kept out of the 0x6fffd block below.
        val j2 = j and 0x50002L
        var skeletonVisible: Boolean? = null
        if (j2 != 0L) {
            val skeletonState = homeLoadingStateVm?.skeletonState
            // Registers skeletonState under id 1, so its later changes reach changeSkeletonState;
            // a null view model passes null here and the skeleton visibility becomes null.
            updateRegistration(1, skeletonState)
            skeletonVisible = skeletonState?.get()
        }
        var loginClick: Function0Impl? = null
        var toggleClick: Function0Impl1? = null
        var accountClick: Function0Impl2? = null
        var kycClick: Function0Impl3? = null
        var serviceClick: Function0Impl4? = null
        var helpClick: Function0Impl5? = null
        var tabClick: Function0Impl6? = null
        var noticeClick: Function0Impl7? = null
        var depositClick: Function0Impl8? = null
        var searchClick: Function0Impl9? = null
        var scanClick: Function0Impl10? = null
        var currencyClick: Function0Impl11? = null
        var homeFunctionConnector: HomeFunctionConnector? = null
        var navigator: CommonNavigator? = null
        var homePageLayoutManager: RecyclerView.LayoutManager? = null
        var currency: String? = null
        var color = 0
        var kycShow: Boolean? = null
        var subtitleText: String? = null
        var loggedOut: Boolean? = null
        var dialogText: String? = null
        var tabIndex = 0
        var roiNewFlag = false
        var buttonText: String? = null
        var iconResId = 0
        var bitmap: Bitmap? = null
        var accountTypeText: String? = null
        var balanceText: String? = null
        var kycHintVisible: Boolean? = null
        var titleText: SpannableStringBuilder? = null
        // 0x6fffd is every HomePageVm-related bit (full, view model and the field bits except
        // 0x2). A pass caused only by a skeleton change skips all HomePageVm reads, and the
        // variables keep their defaults, which the later view writes never use because their masks
        // are not hit.
        if ((j and 0x6fffdL) != 0L) {
            if ((j and 0x60001L) != 0L) {
                val currencyField = homePageVm?.currency
                // Each updateRegistration ties the observable to the same local id used in
                // onFieldChange. Passing null because homePageVm is null drops the earlier
                // registration for that id.
                updateRegistration(0, currencyField)
                currency = currencyField?.get()
            }
            if ((j and 0x60004L) != 0L) {
                val balanceColorField = homePageVm?.balanceColor
                updateRegistration(2, balanceColorField)
                // A missing balanceColor field or value gives resource id 0, which is passed to
                // getColor as is.
                val colorRes = balanceColorField?.get() ?: 0
                color = ContextCompat.getColor(root.context, colorRes)
            }
            // Handlers are wired only when the view model itself changed or on a full rebind. With
            // a null homePageVm every handler, the adapter, the layout manager and the navigator
            // stay null, and those nulls are what the 0x60000 block writes to the views.
            if ((j and 0x60000L) != 0L && homePageVm != null) {
                loginClick = lMainViewOnClickListener ?: Function0Impl().also { lMainViewOnClickListener = it }
                loginClick.homePageVm = homePageVm
                toggleClick = lIRobotSdk2OnClickListener ?: Function0Impl1().also { lIRobotSdk2OnClickListener = it }
                toggleClick.homePageVm = homePageVm
                accountClick = lListviewCentermailthreeOnClickListener ?: Function0Impl2().also { lListviewCentermailthreeOnClickListener = it }
                accountClick.homePageVm = homePageVm
                // The adapter, navigator and layout manager are taken from the view model on the
                // same condition as the handlers, so they are not set again when only an
                // observable changes.
                homeFunctionConnector = homePageVm.functionConnector
                navigator = homePageVm.mCommonNavigator
                kycClick = lMineListviewTopwhatNewOnClickListener ?: Function0Impl3().also { lMineListviewTopwhatNewOnClickListener = it }
                kycClick.homePageVm = homePageVm
                serviceClick = lMineListviewTopwhatHelpOnClickListener ?: Function0Impl4().also { lMineListviewTopwhatHelpOnClickListener = it }
                serviceClick.homePageVm = homePageVm
                helpClick = lMineListviewTopwhatMyKycOnClickListener ?: Function0Impl5().also { lMineListviewTopwhatMyKycOnClickListener = it }
                helpClick.homePageVm = homePageVm
                tabClick = lMineListviewTopwhatMessageOnClickListener ?: Function0Impl6().also { lMineListviewTopwhatMessageOnClickListener = it }
                tabClick.homePageVm = homePageVm
                noticeClick = lTextviewNoticeOnClickListener ?: Function0Impl7().also { lTextviewNoticeOnClickListener = it }
                noticeClick.homePageVm = homePageVm
                depositClick = lBoxIconOnClickListener ?: Function0Impl8().also { lBoxIconOnClickListener = it }
                depositClick.homePageVm = homePageVm
                homePageLayoutManager = homePageVm.layoutManager
                searchClick = lSearchOnClickListener ?: Function0Impl9().also { lSearchOnClickListener = it }
                searchClick.homePageVm = homePageVm
                scanClick = lScanOnClickListener ?: Function0Impl10().also { lScanOnClickListener = it }
                scanClick.homePageVm = homePageVm
                currencyClick = lWalletSetLabelsOnClickListener1 ?: Function0Impl11().also { lWalletSetLabelsOnClickListener1 = it }
                currencyClick.homePageVm = homePageVm
            }
            if ((j and 0x60008L) != 0L) {
                val kycShowField = homePageVm?.kycShow
                updateRegistration(3, kycShowField)
                kycShow = kycShowField?.get()
            }
            if ((j and 0x60010L) != 0L) {
                val subtitleTextField = homePageVm?.subtitleText
                updateRegistration(4, subtitleTextField)
                subtitleText = subtitleTextField?.get()
            }
            if ((j and 0x60020L) != 0L) {
                val loggedOutField = homePageVm?.loggedOut
                updateRegistration(5, loggedOutField)
                loggedOut = loggedOutField?.get()
            }
            if ((j and 0x60040L) != 0L) {
                val dialogField = homePageVm?.dialogField
                updateRegistration(6, dialogField)
                dialogText = dialogField?.get()
            }
            if ((j and 0x60080L) != 0L) {
                val tabIndexField = homePageVm?.tabIndex
                updateRegistration(7, tabIndexField)
                // safeUnbox turns a null field or value into 0, so the view pager goes to item 0
                // when no tab index is set.
                tabIndex = ViewDataBinding.safeUnbox(tabIndexField?.get())
            }
            if ((j and 0x60100L) != 0L) {
                val roiNewFlagField = homePageVm?.roiNewFlag
                updateRegistration(8, roiNewFlagField)
                // A null flag becomes false through safeUnbox, which leaves the toggle image
                // unselected.
                roiNewFlag = ViewDataBinding.safeUnbox(roiNewFlagField?.get())
            }
            if ((j and 0x60200L) != 0L) {
                val buttonTextField = homePageVm?.buttonText
                updateRegistration(9, buttonTextField)
                buttonText = buttonTextField?.get()
            }
            if ((j and 0x60400L) != 0L) {
                val msgIconField = homePageVm?.msgIcon
                updateRegistration(10, msgIconField)
                // A missing message icon gives resource id 0, which is passed to setImageResource
                // unchanged.
                iconResId = ViewDataBinding.safeUnbox(msgIconField?.get())
            }
            // The risk bitmap (0x800) and the account type text (0x2000) are read together because
            // setImageOrUrl takes both. A change to either one gives a mask hit on 0x62800 and
            // reloads the pair.
            if ((j and 0x62800L) != 0L) {
                val kycRiskTextField = homePageVm?.kycRiskText
                val accountTypeTextField = homePageVm?.accountTypeText
                updateRegistration(11, kycRiskTextField)
                updateRegistration(13, accountTypeTextField)
                bitmap = kycRiskTextField?.get()
                accountTypeText = accountTypeTextField?.get()
            }
            if ((j and 0x61000L) != 0L) {
                val balanceTextField = homePageVm?.balanceText
                updateRegistration(12, balanceTextField)
                balanceText = balanceTextField?.get()
            }
            if ((j and 0x64000L) != 0L) {
                val kycHintVisibleField = homePageVm?.kycHintVisible
                updateRegistration(14, kycHintVisibleField)
                kycHintVisible = kycHintVisibleField?.get()
            }
            if ((j and 0x68000L) != 0L) {
                val titleTextField = homePageVm?.titleText
                updateRegistration(15, titleTextField)
                titleText = titleTextField?.get()
            }
        }
        if ((j and 0x64000L) != 0L) {
            // The root layout's visibility follows kycHintVisible; a null value is handed to
            // setVisible as is.
            homeRootLayout.setVisible(kycHintVisible)
        }
        if ((j and 0x60000L) != 0L) {
            // These views are all updated under the same view-model-only condition in which the
            // handlers were built. Each click view therefore gets the current handler, or null
            // when there is no HomePageVm.
            homeCard4.setSafeClick(depositClick)
            // The layout manager is set before the adapter on the same RecyclerView.
            homeHotViewpager.layoutManager = homePageLayoutManager
            homeHotViewpager.adapter = homeFunctionConnector
            homeHotCurrency.setSafeClick(kycClick)
            homeText2.setSafeClick(loginClick)
            homeImage8.setSafeClick(helpClick)
            homeImage9.setSafeClick(noticeClick)
            homeText3.setSafeClick(currencyClick)
            homeImage11.setSafeClick(scanClick)
            homeLinearLayout2.setSafeClick(searchClick)
            homeImage12.setSafeClick(serviceClick)
            homeIndicator.setNavigator(navigator)
            homeCard7.setSafeClick(tabClick)
            homeImage13.setSafeClick(accountClick)
            // Unlike the other click views, this toggle image uses setDebouncedClick.
            homeImage14.setDebouncedClick(toggleClick)
        }
        if ((j and 0x60080L) != 0L) {
            // Runs for a tab index change, a new view model or a full rebind; tabIndex here is
            // never null because it was unboxed above.
            homeViewPager.currentItem = tabIndex
        }
        if ((j and 0x60020L) != 0L) {
            homeLayout1.setVisible(loggedOut)
        }
        if ((j and 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(homeHotCurrency, buttonText)
        }
        if ((j and 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(homeHotTime, titleText)
        }
        if ((j and 0x60008L) != 0L) {
            homeLayout2.setVisible(kycShow)
        }
        if ((j and 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(homeText1, subtitleText)
        }
        if (j2 != 0L) {
            // j2 is reused so that the skeleton view is written under exactly the condition under
            // which skeletonVisible was read.
            homeSkeletonView.setVisible(skeletonVisible)
        }
        if ((j and 0x60400L) != 0L) {
            // homeImage9 also gets noticeClick in the 0x60000 block, so the same view carries both
            // the message icon and the notification handler.
            homeImage9.setImageResource(iconResId)
        }
        if ((j and 0x61000L) != 0L) {
            TextViewBindingAdapter.setText(homeTitleText, balanceText)
        }
        if ((j and 0x60004L) != 0L) {
            // Text and color of homeTitleText have separate bits (0x1000 and 0x4), so changing the
            // balance text does not reload the color resource.
            homeTitleText.setTextColor(color)
        }
        if ((j and 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(homeText3, currency)
        }
        if ((j and 0x40000L) != 0L) {
            // Only a full rebind sets 0x40000, so the refresh listener is attached at startup or
            // after invalidateAll, and not when a view model is replaced.
            RefreshBinding.setRefreshListener(homeRefreshLayout, refreshlayoutandroidRefreshAttrChanged)
        }
        if ((j and 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(homeTitleText2, dialogText)
        }
        if ((j and 0x62800L) != 0L) {
            homeImage13.setImageOrUrl(bitmap, accountTypeText)
        }
        if ((j and 0x60100L) != 0L) {
            // The selected state follows roiNewFlag, which Function0Impl1 sets when the toggle is
            // clicked.
            homeImage14.isSelected = roiNewFlag
        }
    }

    /**
     * Any set bit, from a setter, an observable or invalidateAll, counts as pending until
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 262144 is 0x40000, the full-rebind bit; every mask in executeBindings contains it,
            // so the next pass rewrites every view.
            this.mDirtyFlags = 262144
        }
        requestRebind()
    }

    companion object {
        // View ids that have no binding expression, mapped to their index in the bound view array.
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // These indices (26 to 48) fill the upper part of the 49-slot array. The constructor
            // reads several of them, 41 and 43 to 48, for superclass fields.
            put(R.id.appbar_time, 26)
            put(R.id.box_container, 27)
            put(R.id.box_max_size, 28)
            put(R.id.charts, 29)
            put(R.id.charts_container, 30)
            put(R.id.charts_list, 31)
            put(R.id.coordinator_layout, 32)
            put(R.id.h5_bottom_container, 33)
            put(R.id.h5_safe_icon, 34)
            put(R.id.key_1, 35)
            put(R.id.key_2, 36)
            put(R.id.key_3, 37)
            put(R.id.l_main, 38)
            put(R.id.line, 39)
            put(R.id.line2, 40)
            put(R.id.linearLayout2, 41)
            put(R.id.llayout_withdraw_disable_title, 42)
            put(R.id.llayout_withdraw_disable_top, 43)
            put(R.id.mine_listview_topwhat_my_kyc, 44)
            put(R.id.mine_listview_topwhat_my_kyc_icon, 45)
            put(R.id.mine_listview_topwhat_number, 46)
            put(R.id.mine_listview_topwhat_user, 47)
            put(R.id.mine_listview_topwhat_user_icon, 48)
        }
    }

    /**
     * Opens the login screen. The class is found by name through packageToClass, with no bundle,
     * through the view model's navigateTo.
     */
    class Function0Impl : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        /**
         * homePageVm is set in executeBindings before the handler is attached, so the !! only
         * fails if a click arrives for a handler that was never wired.
         */
        override fun invoke() { homePageVm!!.navigateTo(null, packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct")) }
    }

    /**
     * Example of the toggle: with a stored false it stores true, sets roiNewFlag to false, and
     * pushes true to toggleSubject; the next click reverses all three.
     */
    class Function0Impl1 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        // Flips the stored flag; the observable receives the previous stored value.
        override fun invoke() { this.homePageVm!!.apply { val key = themeToggleKey; val oldValue = mmkvUtil.getBooleanOrDefault(key, false); val z = !oldValue; mmkvUtil.put(z, key); roiNewFlag.set(oldValue); configManager.toggleSubject.onNext(z) } }
    }

    /**
     * Delegates the scan icon click to the view model's onScanClick.
     */
    class Function0Impl10 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.onScanClick() }
    }

    /**
     * Opens the view model's currency picker; attached to homeText3, which shows the currency
     * value.
     */
    class Function0Impl11 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.showCurrencyPicker() }
    }

    /**
     * Logs App_HomeIconClick with my_account and Top values before it opens the personal main
     * screen by class name, so the event is recorded even if navigation then fails.
     */
    class Function0Impl2 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { this.homePageVm!!.mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("my_account", "my_account", "Top")); this.homePageVm!!.navigateTo(null, packageToClass("com.ixberel.exchange.future.personal.ui.activity.MyMainAct")) }
    }

    /**
     * Attached to homeHotCurrency, whose text is buttonText; a click calls openKyc on the view
     * model.
     */
    class Function0Impl3 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.openKyc() }
    }

    /**
     * Attached to homeImage12; a click calls openCustomerService.
     */
    class Function0Impl4 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.openCustomerService() }
    }

    /**
     * Attached to homeImage8; a click calls openHelpCenter.
     */
    class Function0Impl5 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.openHelpCenter() }
    }

    /**
     * Does not use its homePageVm: it posts tab index 2 to MainActivity.tabSwitchEvent, so the
     * switch happens wherever that event is observed.
     */
    class Function0Impl6 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { MainActivity.tabSwitchEvent.postValue(2) }
    }

    /**
     * Attached to homeImage9; a click forwards to onNotificationClick.
     */
    class Function0Impl7 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.onNotificationClick() }
    }

    /**
     * Attached to homeCard4. The coin chooser opens only if checkDepositAccess passes for
     * homeFragmentClass; otherwise the click does nothing further here.
     */
    class Function0Impl8 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        /**
         * The bundle carries the deposit type under key "type", which tells ChooseCoinAct which
         * flow is meant.
         */
        override fun invoke() { this.homePageVm!!.apply { if (accessControlHandler.checkDepositAccess(homeFragmentClass)) { val bundle = Bundle().apply { putSerializable("type", SelectCoinPopType.deposit) }; navigateTo(bundle, ChooseCoinAct::class.java) } } }
    }

    /**
     * Attached to homeLinearLayout2; a click opens SearchMainAct with no extras.
     */
    class Function0Impl9 : Function0<Unit> {
        @JvmField
        var homePageVm: HomePageVm? = null
        override fun invoke() { homePageVm!!.navigateTo(null, SearchMainAct::class.java) }
    }
}
