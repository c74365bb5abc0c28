/*
 * Shows an asset overview screen: a two-page pager (wallet and coin) tied to a tab indicator, a
 * collapsing app bar that gates pull-to-refresh, and a status list fed by the view model's
 * adapter. onCreateView inflates the binding and binds the view model. onViewCreated wires the app
 * bar, the list, `viewModel.init(this)` and then the tabs. On resume the view model refreshes, on
 * pause its observers stop, and events from the view model and `PermissionUseCase` are routed
 * through `handleEvent`.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentAssetOverviewBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetOverViewModle
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class AssetOverViewFragment : Hilt_AssetOverViewFragment() {
    /**
     * Assigned in onCreateView. Every view access below runs after that point.
     */
    private lateinit var mBinding: FragmentAssetOverviewBinding

    companion object {
        @JvmStatic
        fun newInstance(): AssetOverViewFragment = AssetOverViewFragment()
    }

    /**
     * Scoped to this fragment by `viewModels()`, so the fragment and the layout binding share one
     * instance.
     */
    private  val viewModel: AssetOverViewModle by viewModels<AssetOverViewModle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Built once per fragment on first access and reused whenever initTablayout runs again. The
     * order must match mTitles: index 0 is the wallet page and index 1 is the coin page.
     */
    private  val mFragments:ArrayList<MyBaseFragment> by lazy {
        arrayListOf(AssetOverWalletFragment.newInstance(), AssetOverCoinViewFragment.newInstance())

    }
    /**
     * Reads resources lazily, so the first access must come after the fragment is attached. The
     * first use is in the navigator adapter's getCount.
     */
    private  val mTitles:ArrayList<String> by lazy {
        arrayListOf(resources.getString(R.string.overview_wallet), resources.getString(R.string.overview_coin))
    }
    /**
     * Created again for each view in initTablayout, so this callback is bound to the indicator of
     * the current binding.
     */
    private lateinit var mChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var mCommonNavigator: CommonNavigator

    private fun initTablayout() {
        // With state saving off, the pager does not restore its own page on view recreation, so
        // the setCurrentItem(0) below always picks the starting page.
        mBinding.viewPager.setSaveEnabled(false)
        mBinding.viewPager.setAdapter( MyFragmentStateAdapter(mFragments,childFragmentManager,lifecycle))
        // Forwards the pager's scroll and selection events to the indicator, so swiping moves the
        // tab highlight.
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.indicator)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager.setCurrentItem(0)
//绑定viewPage2和指示器
        mCommonNavigator = CommonNavigator(requireContext())
        // The navigator's right margin comes from getMRightSecond.
        mCommonNavigator.setmRightMargin(getMRightSecond())
//这里主要是给CommonNavigator设置适配器
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
//创建标题view
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(mTitles[index])
                // Runs each time a title view is built, not when a tab is selected.
                viewModel.setIndex(index)
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.text_title_sub,null))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.text_title_main,null))
                //设置点击事件
                simplePagerTitleView.setOnClickListener {
                    // A tap moves the pager and notifies the indicator directly. It also marks
                    // this title selected.
                    mBinding.viewPager.setCurrentItem(index)
                    mBinding.indicator.onPageSelected(index)
                    simplePagerTitleView.setSelected(true)
                }
                return simplePagerTitleView
            }

            // One line indicator, drawn in the iv_common color, serves both tabs.
            override fun getIndicator(context: Context): IPagerIndicator {
//创建指示器
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common,null))
                return indicator
            }
        })
//使用适配器
        mBinding.indicator.setNavigator (mCommonNavigator)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAssetOverviewBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Captured by the listener and computed once, on the first callback after layout. For
        // example, a 300px bar at density 2 gives 300 − 80 = 220.
        var  limitHeight = 0
        mBinding.appBarLayout .addOnOffsetChangedListener { appBarLayout,verticalOffset->
            mBinding.refreshLayout.setEnabled(verticalOffset >= 0)
            // Height is 0 before the first layout, and computing the limit then would produce a
            // negative value.
            if(mBinding.appBarLayout.height == 0){
                return@addOnOffsetChangedListener
            }
            if(limitHeight == 0){
                limitHeight =  mBinding.appBarLayout.height - SystemUtils.Dp2Px(requireContext(),40f)
            }
        }
        // Posted so the behavior is read after layout. The cast assumes the app bar's layout
        // params carry an `AppBarLayout.Behavior`.
        mBinding.appBarLayout.post {
            val params = mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning true lets the app bar be dragged by touches on the bar itself.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
        // Attaches the view model's adapter to the status list with 8dp spacing and the bg_second
        // color.
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.rcyStatus,
            viewModel.recordListAdapter,
            SystemUtils.Dp2Px(requireContext(),8f),
            R.color.bg_second,
            false,
            false
        )
        // The view model is initialized before the tabs are built, because title creation calls
        // setIndex on it.
        viewModel.init(this)
        initTablayout()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only once the base class reports the view as created.
        if(getHasViewCreated()){
            viewModel.onresume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Observation stops on every pause. startObserver below is the matching hook that resumes
        // it.
        stopObserver()
    }

    /**
     * Extends the base hook so that starting observation also starts the view model's observation.
     */
    override fun startObserver() {
        super.startObserver()
        viewModel.startObser()

    }

    override fun stopObserver() {
        super.stopObserver()
        viewModel.stopObser()


    }

    override fun onDestroyView() {
        // Unregistered before super so the pager no longer calls a callback bound to this view's
        // indicator.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroyView()
    }

    /**
     * Each call subscribes to one event type from one source: start-activity and dialog events
     * from the view model, and start-activity, permission and dialog events from
     * PermissionUseCase.
     */
    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent( AssetOverViewModle::class.java, StartActivityEvent::class.java)
        handleEvent( PermissionUseCase::class.java, StartActivityEvent::class.java)
        handleEvent( PermissionUseCase::class.java, PermissionEvent::class.java)
        handleEvent( PermissionUseCase::class.java, CommonNewDialogEvent::class.java)
        handleEvent( AssetOverViewModle::class.java, CommonNewDialogEvent::class.java)

    }

}
