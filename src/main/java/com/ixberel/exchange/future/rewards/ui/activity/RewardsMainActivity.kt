/*
 * Shows the user's rewards on three pages (available, received, expired) in a ViewPager2 with a
 * tab strip bound to it. Callers enter through the start overloads, which launch only after the
 * login check passes and can pass a page index and a child tab index as extras. onCreate builds
 * the binding and pager, then applies the passed indices. Without a "tabIndex" extra, it fetches a
 * card summary and picks the page and child tab from the reward counts. initTablayout must run
 * before any setCurrentItem call so the pager has its adapter, and mActionTitles and mFragments
 * share one index order.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityRewardsMainBinding
import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import com.ixberel.exchange.future.rewards.data.entity.CardSummaryRsp
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsMainViewModle
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class RewardsMainActivity : Hilt_RewardsMainActivity() {
    companion object {
        /**
         * Passes no extras, so onCreate picks the starting page from the card summary counts
         * instead.
         */
        fun start(ctx: Context) {
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                ctx.startActivity(Intent(ctx, RewardsMainActivity::class.java))
            }
        }

        /**
         * Only the page is chosen here; the child tab stays at its default of 0.
         */
        fun start(ctx: Context, tabIndex: Int) {
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, RewardsMainActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("tabIndex", tabIndex)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }

        /**
         * childIndex is applied to the chosen page's fragment as its currentTab, and is only read
         * when tabIndex is also present.
         */
        fun start(ctx: Context, tabIndex: Int, childIndex: Int) {
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, RewardsMainActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("tabIndex", tabIndex)
                bundle.putInt("childIndex", childIndex)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Page index taken from the "tabIndex" extra and used to index mFragments, so only 0 to 2
     * match the three pages; any other value makes the list lookup throw.
     */
    private var mInitTab: Int = 0
    private var mInitChildTab: Int = 0

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mRewardRepository: RewardRepository

    private val viewModel: RewardsMainViewModle by viewModels()

    /**
     * Title at index i labels pager page i, so this order must stay in step with mFragments.
     */
    private val mActionTitles: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.rewards_status_available),
            resources.getString(R.string.rewards_status_received),
            resources.getString(R.string.rewards_status_expired)
        )
    }

    /**
     * Created once on first access; each fragment is bound to one reward status in the same order
     * as the titles.
     */
    private val mFragments: ArrayList<RewardsByActionFragment> by lazy {
        arrayListOf(
            RewardsByActionFragment.newInstance(RewardCardStatus.rewardStatusAvailable),
            RewardsByActionFragment.newInstance(RewardCardStatus.rewardStatusReceived),
            RewardsByActionFragment.newInstance(RewardCardStatus.rewardStatusExpired)
        )
    }

    private lateinit var mBinding: ActivityRewardsMainBinding

    /**
     * Lazy because it reads mBinding, which exists only after setContentView in onCreate; the
     * first access comes in initTablayout.
     */
    private val mChangeCallback: MyViewPager2OnPageChangeCallback by lazy {

        MyViewPager2OnPageChangeCallback(
            mBinding.indicator
        )
    }

    private val mCommonNavigator: CommonNavigator by lazy {
        CommonNavigator(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_main)
        mBinding.viewModel = viewModel
        // An explicit "tabIndex" extra overrides the summary-based choice, and no network request
        // is made on this branch.
        if (intent.extras != null && intent.extras!!.containsKey("tabIndex")) {
            mInitTab = intent.extras?.getInt("tabIndex") ?: 0
            if (intent.extras != null && intent.extras!!.containsKey("childIndex")) {
                mInitChildTab = intent.extras?.getInt("childIndex") ?: 0
            }
            initTablayout()
            // Runs after initTablayout, which ends by selecting page 0, so this call overrides
            // that default.
            mBinding.pager.setCurrentItem(mInitTab, false)
            mFragments[mInitTab].currentTab = mInitChildTab
        } else {
            initTablayout()
            // No "tabIndex" extra was passed, so the pager first shows page 0 as set by
            // initTablayout. It moves only when onSuccess receives the summary.
            mRewardRepository.getCardSummary()
                .compose(mObservableHelper.applyIOThenMainScheduler())
                .subscribe(object :
                    WebRequestObserver<CardSummaryRsp>(mExceptionManager) {
                    // Chooses the initial tab and child tab from the reward counts
                    override fun onSuccess(data: CardSummaryRsp?) {
                        // Example: bonusNoReceivedNum 0 and couponNoReceivedNum 3 gives page 0,
                        // child tab 1. A non-zero bonusNoReceivedNum, or null data, falls to the
                        // else branch and gives page 0, child tab 0.
                        if (data != null && data.bonusNoReceivedNum == 0) {
                            if (data.couponNoReceivedNum != 0) {
                                mBinding.pager.setCurrentItem(0, false)
                                mFragments[0].currentTab = 1
                            } else {
                                // Reached only when both not-received counts are 0. Bonus counts
                                // are checked before coupon counts: bonusReceivedNum 0 with
                                // couponReceivedNum 5 gives page 1, child tab 1, and all zeros
                                // give page 0, child tab 0.
                                if (data.bonusReceivedNum != 0) {
                                    mBinding.pager.setCurrentItem(1, false)
                                    mFragments[1].currentTab = 0
                                } else if (data.couponReceivedNum != 0) {
                                    mBinding.pager.setCurrentItem(1, false)
                                    mFragments[1].currentTab = 1
                                } else {
                                    mBinding.pager.setCurrentItem(0, false)
                                    mFragments[0].currentTab = 0
                                }
                            }
                        } else {
                            mBinding.pager.setCurrentItem(0, false)
                            mFragments[0].currentTab = 0
                        }
                    }
                })
        }

        // The end title opens a support article URL built from the base website URL, the local
        // language code and a fixed path.
        mBinding.navBar.setToolBarEndTitleClicker {
            WebViewActivity.start(
                this,
                AppBuildConfig.websiteUrl + "/" + SystemUtils.getLocalLangeuage() + "/support/3/articles/956"
            )
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
    }

    /**
     * Wires the pager adapter, the page change callback and the tab navigator. onCreate calls it
     * exactly once on either branch, so the callback is registered once.
     */
    private fun initTablayout() {
        mBinding.pager.setAdapter(
            MyFragmentStateAdapter(
                mFragments,
                supportFragmentManager,
                lifecycle
            )
        )

        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.pager)
        mCommonNavigator.setAdjustMode(false)
        mCommonNavigator.setSkimOver(true)
        mCommonNavigator.setmRightMargin(lazyIntFirst)
        // getCount sizes the strip from mActionTitles, so tab count and page count match only
        // while both lists keep three entries.
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mActionTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.setSelectType(2)
                simplePagerTitleView.setText(mActionTitles[index])
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.text_title_sub, null))
                simplePagerTitleView.setSelectedColor(
                    resources.getColor(
                        R.color.text_title_main,
                        null
                    )
                )

                // A tab click jumps to its page without animation, and that page change reaches
                // the callback registered above.
                simplePagerTitleView.setOnClickListener {
                    mBinding.pager.setCurrentItem(index, false)
                    simplePagerTitleView.isSelected = true
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // One line indicator is built for the whole strip, coloured from the iv_common
                // resource.
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(
                    context
                )
                indicator.setColors(resources.getColor(R.color.iv_common, null))
                return indicator
            }
        }
        mBinding.indicator.setNavigator(mCommonNavigator)
        // Default starting page; both branches of onCreate may replace it later.
        mBinding.pager.setCurrentItem(0, false)

    }
}
