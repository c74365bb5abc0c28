/*
 * Shows the asset screen's account pages in a ViewPager2 with a MagicIndicator title strip above
 * them. The view binding exists only from onCreateView to onDestroyView. onResume builds the pager
 * adapter and the navigator once, guarded by the created flag, and then on every resume refreshes
 * account data and logs a tab view. Swipes reach the title strip through pageChangeCallback, and
 * title clicks set the pager's current item, so both stay on the same index. The companion-held
 * refreshEvent is shared by every instance and lets other code ask the screen to resubscribe the
 * user's socket data.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.databinding.FragmentAssetBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class AssetTabMainFragment : Hilt_AssetTabMainFragment() {
    companion object {
        @JvmField
        val refreshEvent = SingleLiveEvent<Any>()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! in this class,
     * including the one in the page callback, relies on that window.
     */
    var binding: FragmentAssetBinding? = null
    /**
     * Tab labels come from AssetTabMainProvider through an unchecked cast, and each label's index
     * is the pager position that a click on it selects.
     */
    private val titles by lazy {
        @Suppress("UNCHECKED_CAST")
        (AssetTabMainProvider(this, 0).invoke() as List<CharSequence>)
    }
    /**
     * Created once per fragment instance and handed to the adapter in onResume, so the list order
     * is the page order.
     */
    private val fragments by lazy {
        arrayListOf<MyBaseFragment>(
            AssetSummaryFrg(), FundingAccountFrg(),
            SpotAccountFrg(), PerpetualAccountFrg(),
        )
    }

    /** ViewPager2 的页面改变回调 */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Forwards the selected page to the title strip so it follows swipes as well as
                // clicks.
                binding!!.indicator.onPageSelected(position)
            }
        }
    }
    private val viewModel: AssetLoadingStateVm by viewModels()

    override fun onInitialize() {
        refreshViewModels(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssetBinding.inflate(inflater, container, false)
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so observation stops with the view; both update events
        // trigger the same resubscription, and any other payload is ignored.
        refreshEvent.observe(viewLifecycleOwner){
            if (it is UpdateFuturePositionEvent) {
                marketsWebSocket.reSubUserAllData()
            } else if (it is UpdateUserBalance) {
                marketsWebSocket.reSubUserAllData()
            }
        }
        with(SkeletonView) { binding!!.skeletonView.setupSkeleton(2131755211) }
    }

    override fun onDestroyView() {
        // Unregistered before binding is cleared, because the callback dereferences binding!! and
        // would throw if a page change arrived afterwards.
        binding!!.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
        viewModel.hideSkeleton()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.showSkeletonIfNecessary(this)
        if (userAccountDataStore.loginStatus.isLoggedIn()) {//登录了拉一次账户的
            eventHandlerUtils.fetchAccount()
        }
        // Setting created at the start means later resumes skip the adapter and navigator setup
        // and go straight to logging and the user-info query.
        if (!created) {
            created = true
            // Stops ViewPager2 from saving and restoring its own page state.
            binding!!.pager.isSaveEnabled = false
            binding!!.pager.adapter =
                DynamicFragmentConnector(this.childFragmentManager, this.lifecycle, fragments)
            binding!!.pager.registerOnPageChangeCallback(pageChangeCallback)
            UIUtils.increaseTouchSlop(binding!!.pager)

            binding!!.pager.currentItem = 0
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.isAdjustMode = false //每个Item的宽度是否等分屏幕宽度
            commonNavigator.setmRightMargin(lazyIntFirst)
            commonNavigator.setSkimOver(true)
            commonNavigator.setAdapter(
                object : CommonNavigatorAdapter() {
                    // The tab count follows titles, while the page count comes from the fragments
                    // list given to the adapter.
                    override fun getCount(): Int = titles.size

                    override fun getTitleView(context: Context, index: Int):
                            IPagerTitleView {
                        return FirstColorTransitionPagerTitleView(context).apply {
                            setSelectType(2)
                            text = titles[index]
                            normalColor = this@AssetTabMainFragment.resources.getColor(R.color.ui_205)
                            selectedColor = this@AssetTabMainFragment.resources.getColor(R.color.ui_204)
                            // A click moves the pager to this index, and the pager's
                            // onPageSelected then updates the strip.
                            setOnClickListener { view ->
                                binding!!.pager.currentItem = index
                                view as FirstColorTransitionPagerTitleView
                                if (view.selectType != view.boldTypeface) {
                                    view.setSelectType(2)
                                }
                            }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator? {
                        // No indicator view is supplied, so the selected tab is shown only by the
                        // title colours.
                        return null
                    }
                }
            )

            binding!!.indicator.navigator = commonNavigator
        }
        // Runs on every resume, not only the first one.
        firSupervisor.logEvent(SensorsEventName.App_TabView, App_TabView("assets"))
        userAccountDataStore.qryUserInfo()
    }

}
