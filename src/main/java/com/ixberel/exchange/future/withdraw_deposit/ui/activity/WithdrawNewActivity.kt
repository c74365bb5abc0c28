/*
 * Hosts a withdrawal screen made of a two-page ViewPager2 with a tab strip above it. Page 0 is
 * WithdrawMainFragment and page 1 is WithdrawToSelfFragment, and both are built for the coin type
 * passed in the launch intent. Callers use start, which runs login, function-permission, KYC and
 * tfa checks before sending the intent, or startNew, which sends it directly. onCreate stores the
 * coin type in the view model, fills the fragment list and only then calls initTablayout, so the
 * list is populated before the adapter is attached. The selected page index is kept in mIndex and
 * copied to the view model through setMIndex, both on tab clicks and on the initial default
 * choice.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityWithdrawNewBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.R
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Withdraw_DetailView
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

@AndroidEntryPoint
class WithdrawNewActivity : Hilt_WithdrawNewActivity() {

    private lateinit var mBinding: ActivityWithdrawNewBinding
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * Index of the selected page, 0 or 1. It is copied to the view model every time it changes.
     */
    private var mIndex: Int = 0

    @Inject
    lateinit var mPermissionUseCase: PermissionUseCase

    private val viewModel: WithdrawNewViewModle by viewModels()

    override fun setAnimalIn() {

    }

    override fun setAnimalOut() {

    }

    /**
     * Tab titles. Their order must match mFragments, because the same index selects both the title
     * and the page.
     */
    private val mTitles by lazy {
        arrayListOf<String>(
            resources.getString(R.string.withdraw_chain),
            resources.getString(R.string.withdraw_transfer)
        )
    }

    /**
     * Filled in onCreate only when a coin type is present. If there is none, it stays empty and
     * the tab layout is never set up.
     */
    private val mFragments = ArrayList<WithdrawFragment>()

    /**
     * Lazy, so it reads mBinding only after onCreate has inflated the layout. The same instance is
     * registered in initTablayout and unregistered in onDestroy.
     */
    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator)
    }



    private fun initTablayout() {

        mBinding.pager.offscreenPageLimit = 1
        mBinding.pager.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.pager)
        // 构建tabatout
        val navigator = CommonNavigator(this)
        mCommonNavigator = navigator
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = HomeColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub, null)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main, null)
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                simplePagerTitleView.setSelectBack(resources.getDrawable(R.drawable.btn_4))
                // A click moves the pager, updates the indicator directly and records the index.
                // Tab 0 is gated by checkKyKOBanned with true as its second argument, and a false
                // result leaves the current page unchanged.
                simplePagerTitleView.setOnClickListener {
                    if (index == 0) {
                        if (!mPermissionUseCase.checkKyKOBanned(WithdrawNewActivity::class.java, true)) {
                            return@setOnClickListener
                        }
                    }
                    simplePagerTitleView.isSelected = true
                    this@WithdrawNewActivity.mIndex = index
                    viewModel.setMIndex(this@WithdrawNewActivity.mIndex)
                    mBinding.pager.currentItem = index
                    mBinding.indicator.onPageSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The indicator line is transparent, so the selected tab is shown only by the
                // title colours and the btn_4 background.
                indicator.setColors(resources.getColor(R.color.transparent, null))
                return indicator
            }
        }

        mBinding.indicator.setNavigator(navigator)
        //切换到默认tab
        mIndex = if (mPermissionUseCase.checkKyKOBanned(WithdrawNewActivity::class.java, false)) {
            0
        } else {
            1
        }

        // Passing false jumps straight to the default page instead of animating across from page
        // 0.
        mBinding.pager.setCurrentItem(mIndex, false)
        viewModel.setMIndex(mIndex)
    }

    companion object {

        const val WithDrawCoinType = "COINTYPE"
        fun start(ctx: Context, coinType:String) {
            // Each check must pass in turn. Failing any one of them ends the call here without
            // launching the screen.
            if (UserManager.instance.ensureLoggedIn(ctx)) {
                if (SystemUtils.checkAccountFunctionPermission(ctx, FunctionList.AssetsWithdraw, true)) {
                    if (SystemUtils.checkKycStatusByWithdraw(ctx)) {
                        // Missing user info also returns quietly without opening the screen.
                        val mInfo = UserManager.instance.mUserInfo.mInfo?.value ?: return
                        // When tfa_enabled is false and ctx resolves to a FragmentActivity, an
                        // OtpAddDialog is shown instead, and confirming it opens OTPFirstAct. If
                        // ctx does not resolve to a FragmentActivity, the code falls through and
                        // launches the screen anyway.
                        if (!mInfo.tfa_enabled) {
                            val activity = SystemUtils.getActivity(ctx)
                            if (activity is FragmentActivity) {
                                val supportFragmentManager = activity.supportFragmentManager
                                val warnWindow = OtpAddDialog(supportFragmentManager)
                                warnWindow.setCallBack(
                                    object : OtpAddDialog.CallBack {
                                        override fun confirm() {
                                            OTPFirstAct.startIfLoginEnabled(activity)
                                        }
                                    }
                                )
                                warnWindow.show(activity)
                                return
                            }
                        }
                        // The coin type travels under the COINTYPE key and is read back in
                        // onCreate.
                        val intent = Intent(ctx, WithdrawNewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString(WithDrawCoinType, coinType)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
        }

        var scanCode = 0

        /**
         * Launches with the same extra as start but runs none of its login, permission, KYC or tfa
         * checks.
         */
        fun startNew(ctx: Context, coinType: String) {
            val intent = Intent(ctx, WithdrawNewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(WithDrawCoinType, coinType)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_new)
        mBinding.setViewModel(viewModel)
        // The inner coin type and the on-chain coin type are both set from the same extra.
        viewModel.setInnerCoinType(intent.extras?.getString(WithDrawCoinType))
        viewModel.setOnChainCoinType(intent.extras?.getString(WithDrawCoinType))
        // A null coin type skips fragment creation and initTablayout entirely, so the pager never
        // gets an adapter.
        val coinType = viewModel.getInnerCoinType()
        coinType?.let {
            // Clearing first keeps the list at exactly two pages, in the same order as mTitles.
            mFragments.clear()
            mFragments.add(WithdrawMainFragment.newInstance(it))
            mFragments.add(WithdrawToSelfFragment.newInstance(it))
            mFireBase.logEvent(SensorsEventName.Withdraw_DetailView, Withdraw_DetailView(it))
            initTablayout()
        }

    }

    /**
     * Passes viewModel to the base onViewEvents, then calls handleEvent for PermissionEvent from
     * PermissionUseCase and for StartActivityEvent from the view model.
     */
    override fun onViewEvents() {
        super.onViewEvents(viewModel)
        handleEvent<PermissionUseCase, PermissionEvent>()
        handleEvent<WithdrawNewViewModle, StartActivityEvent>()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initTablayout. Because the field is lazy, this line
        // creates the callback if initTablayout never ran.
        mBinding.pager.unregisterOnPageChangeCallback(mChangeCallback)
    }
}
