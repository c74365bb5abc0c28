/*
 * onCreate reads the UserManagementItem extra and copies its uid, account and perpetual refund
 * rate into UserDetailVm for the data-bound layout. It then builds a three-page pager with a tab
 * strip above it. The fragment list and the lazy titles share one order, so a page index and a tab
 * index always name the same section. Swipes reach the strip through
 * ViewPagerIndicatorSyncHandler, and tab taps go back through TabSelectClickListener.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityKolUserDetailBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.partner.data.entity.UserManagementItem
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolCopyFragment
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPerpFragment
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolSpotFragment
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

/**
 * Invited user's detail: perpetual / copy / spot tabs. Opened from the user list with the row
 * under "detail" (UserManagementDetailClickListener).
 */
@AndroidEntryPoint
class KolUserInfoAct : Hilt_KolUserInfoAct() {

    /**
     * Scoped to this activity by viewModels(); it also keeps the fragment list and the start page
     * that onCreate reads.
     */
    val userDetailVm: UserDetailVm by viewModels()
    // The header include's back/title actions, as the user-management page gives its own header.
    private val headerViewModel: HeaderOperationVm by viewModels()
    /**
     * Assigned in onCreate right after inflation; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityKolUserDetailBinding

    // Same ids and order as ObjectSupplier case 10 (perp, copy, spot).
    private val titles by lazy {
        // Built on first read, from the navigator adapter after onCreate; its length, three, sets
        // the tab count.
        arrayListOf(2131953002, 2131953001, 2131953003).map { stringsManager.getOnlineString(this, it) }
    }

    override fun onViewEvents() {
        disposeViewModels(userDetailVm)
        // Each call covers one view-model type, so a FinishActivityEvent from either model reaches
        // this activity.
        handleEvent<UserDetailVm, KolUserInfoAct, FinishActivityEvent>()
        handleEvent<HeaderOperationVm, KolUserInfoAct, FinishActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and returns the binding, which must exist before
        // the view models are attached.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kol_user_detail)
        mBinding.setViewModel(userDetailVm)
        headerViewModel.fragmentClass = KolUserInfoAct::class.java
        mBinding.headOperateBinding.setHeaderOperationVm(headerViewModel)
        // The launching intent must carry a UserManagementItem under "detail"; a missing extra
        // comes back null and the non-null cast throws, failing onCreate.
        val item = intent.getSerializableExtra("detail") as UserManagementItem
        userDetailVm.userItem = item
        userDetailVm.userId.set(item.uid)
        userDetailVm.displayName.set(item.account)
        // commission takes only the perpetual refund rate.
        userDetailVm.commission.set(item.perpetualRefundRate)

        // Perp and spot read their user id under "param1", copy under "UID".
        val fragments = arrayListOf<MyBaseFragment>(
            KolPerpFragment().apply { arguments = bundleOf("param1" to item.uid) },
            KolCopyFragment().apply { arguments = bundleOf("UID" to item.uid) },
            KolSpotFragment().apply { arguments = bundleOf("param1" to item.uid) },
        )
        // The view model receives the same fragment instances that the pager shows.
        userDetailVm.items.addAll(fragments)
        mBinding.viewPager.run {
            adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
            // Forwards page changes to magicIndicator, so a swipe moves the tab highlight.
            registerOnPageChangeCallback(ViewPagerIndicatorSyncHandler(mBinding.magicIndicator))
            // Set after the adapter so the index points at an existing page; for example, position
            // 2 opens on KolSpotFragment.
            currentItem = userDetailVm.position
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Matches the three fragments, so every tab has a page.
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(resources.getColor(R.color.C_4184FF))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = FirstColorTransitionPagerTitleView(context)
                // Index 0 is perp, 1 is copy and 2 is spot, the same as the fragments list.
                titleView.text = titles[index]
                titleView.setNormalColor(resources.getColor(R.color.C_A9B8CF))
                titleView.setSelectedColor(resources.getColor(R.color.C_F7BD9D))
                // Here a plain this would be the adapter object, so the activity is passed as
                // this@KolUserInfoAct together with the tab's index.
                titleView.setOnClickListener(TabSelectClickListener(titleView, this@KolUserInfoAct, index, 3))
                return titleView
            }
        }
        // The adapter is set first because attaching the navigator builds the tabs from it.
        mBinding.magicIndicator.navigator = commonNavigator
    }
}
