/*
 * Hosts a ViewPager2 of perpetual MarketListFragment pages with a MagicIndicator tab strip: one
 * page for all instruments, followed by one page per partition. The partition data is a JSON
 * string read through getMMMKVUtil under the perp indicator key. Gson parses it into
 * QueryPartitionInfoRsp, and mType selects the zones, main or innovation list. onViewCreated does
 * not build the tabs; it hands the view model a rebuild lambda through setInitTabl, then calls
 * init. The search, copy and embedded flags, and any stored MarketListCallback, are passed to
 * every page created.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarketListChildType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentPerpMainBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.ui.viewmodle.PerpMainViewModle
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

// ARG
private const val PerpMain_PARAM1 = "PerpChildType"
private const val PerpMainIsSearch = "PerpChild_isSearch"
private const val PerpMainIsCopy = "PerpMainIsCopy"
private const val PerpMainIsEmbedded = "PerpMainIsEmbedded"

@AndroidEntryPoint
class PerpMainFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: MarketListChildType, isSearch: Boolean = false,isCopy: Boolean = false,isEmbedded:Boolean = false): PerpMainFragment {
            val fragment = PerpMainFragment()
            val bundle = Bundle()
            bundle.putString("PerpChildType", type.value)
            bundle.putBoolean("PerpChild_isSearch", isSearch)
            bundle.putBoolean("PerpMainIsCopy", isCopy)
            bundle.putBoolean("PerpMainIsEmbedded", isEmbedded)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: FragmentPerpMainBinding
    private val viewModel: PerpMainViewModle by viewModels()
    private var mType: MarketListChildType = MarketListChildType.Zones
    private var mIsSearch = false
    private var mIsCopy = false
    private var mIsEmbedded = false
    /**
     * mFragments and mTitles are index-aligned: title i labels page i, and initTablayout rebuilds
     * both together.
     */
    private val mFragments = ArrayList<MarketListFragment>()
    private val mTitles = ArrayList<String>()
    private var mMarketListCallback: MarketListCallback? = null
    private var hasInitTablayout = false
    private var myFragmentStateAdapter: FragmentStateAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPerpMainBinding.inflate(inflater,container,false)
        mBinding.viewModle = viewModel
        // Created per view because it is built from this binding's magicIndicator; onDestroyView
        // unregisters it.
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.magicIndicator)
        mCommonNavigator = CommonNavigator(requireContext())
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type leaves the Zones default.
            it.getString("PerpChildType")?.let { type -> mType = MarketListChildType.parseOfString(type) }
            mIsSearch = it.getBoolean("PerpChild_isSearch")
            mIsCopy = it.getBoolean("PerpMainIsCopy")
            mIsEmbedded = it.getBoolean("PerpMainIsEmbedded")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view's callback instance is unregistered before the tabs are rebuilt,
        // so rebuilding does not leave an earlier registration attached.
        viewModel.setInitTabl {
            mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)

            initTablayout()
        }

        // Called after the rebuild lambda is registered, so a rebuild the view model requests
        // during init can reach initTablayout.
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onDestroyView() {

        // Unregistered while mBinding still refers to this view's pager.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        myFragmentStateAdapter = null
        super.onDestroyView()
        //重置状态
        hasInitTablayout = false
    }


    /**
     * Assigned in onCreateView, so it must not be touched before a view exists.
     */
    private lateinit var mChangeCallback: ViewPager2.OnPageChangeCallback

    private fun initTablayout() {
        hasInitTablayout = true
        // When no string is stored, nothing is cleared, and the existing mFragments, possibly
        // empty, are set on the pager below.
        var string = getMMMKVUtil().getStringValue("orangex_PerpIndicatorKey")

        if (string != null) {
            mFragments.clear()
            mTitles.clear()
            //加入所有
            mTitles.clear()
            // The all-partitions page always comes first, with partition id "ALL", and keeps its
            // tab even when the parsed list is empty.
            mFragments.add(MarketListFragment.newInstance(InstrumentKind.Perpetual, "ALL", "all",mIsSearch,mIsCopy,mIsEmbedded))
            mTitles.add(resources.getString(R.string.system_all))

            // A null result skips the partition pages, leaving only the all page.
            val bean = Gson().fromJson(string, QueryPartitionInfoRsp::class.java)


            if (bean != null) {
                // For example, mType Main with two main partitions gives three titles (all, first
                // name, second name) and three pages.
                val list = when (mType) {
                    MarketListChildType.Zones -> bean.zones
                    MarketListChildType.Main -> bean.main
                    MarketListChildType.Innovation -> bean.innovation
                }

                // An empty partition list skips setTablayout; the pager and navigator are still
                // configured further down.
                if (list.isNotEmpty()) {
                    list.forEach {
                        // Pages receive the lowercased partition name, while the tab title keeps
                        // the original case.
                        mFragments.add(
                            MarketListFragment.newInstance(
                                InstrumentKind.Perpetual,
                                it.partitionId,
                                it.partitionName.lowercase(),
                                mIsSearch,mIsCopy,mIsEmbedded
                            )
                        )
                        mTitles.add(it.partitionName)
                    }
                    //需要设置监听，否则初始化数据时不会触发接口
                    mFragments.forEach {
                        mMarketListCallback?.let { it1 -> it.setMarketListCallback(it1) }
                    }
                    //设置tablayout
                    setTablayout()
                }
            }
        }
        //需要设置监听，否则初始化数据时不会触发接口
        mFragments.forEach {
            //设置监听
            mMarketListCallback?.let { it1 -> it.setMarketListCallback(it1) }
        }
        // A fresh adapter wraps the current mFragments using childFragmentManager, so the pages
        // are children of this fragment.
        myFragmentStateAdapter = MyFragmentStateAdapter(mFragments, childFragmentManager, lifecycle)
        mBinding.viewPager.setAdapter(myFragmentStateAdapter )

        // Removing first keeps a single registration, even when setTablayout has just registered
        // the same callback.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)




        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setSkimOver(false)//阻止画的过程跳过中间值
        // Follow-touch lets the indicator track finger drags; the right margin is fixed at 12dp
        // here.
        mCommonNavigator.setFollowTouch(true)
        mCommonNavigator.setmRightMargin(SystemUtils.Dp2Px(requireContext(), 12f))//右边距
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Embedded mode uses 12dp titles. A title click marks the title selected and jumps to
            // its page without smooth scrolling.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context).apply {
                    text = mTitles[index]
                    if (mIsEmbedded) {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    }
                    normalColor = (this@PerpMainFragment.resources.getColor(R.color.text_title_sub))
                    selectedColor = (this@PerpMainFragment.resources.getColor(R.color.text_title_main))
                    setOnClickListener {
                        isSelected = true
                        mBinding.viewPager.setCurrentItem(index, false)
                    }
                }

                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(this@PerpMainFragment.resources.getColor(R.color.iv_common,null))
                }
            }
        })

        mBinding.magicIndicator.setNavigator(mCommonNavigator)
        // Each rebuild resets the pager to the first page, the all page.
        mBinding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Runs only from initTablayout when partitions exist. The rest of initTablayout then installs
     * another adapter and navigator adapter and re-registers the callback after unregistering it.
     */
    private fun setTablayout() {
        mBinding.viewPager.adapter = MyFragmentStateAdapter(mFragments, childFragmentManager, lifecycle)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)



        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setSkimOver(false)//阻止画的过程跳过中间值

        // The margin here comes from the inherited getMRightSecond rather than a fixed dp value.
        val mRightMargin = getMRightSecond()
        mCommonNavigator.setmRightMargin(mRightMargin)//右边距

        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context).apply {
                    text = mTitles[index]
                    normalColor = (this@PerpMainFragment.resources.getColor(R.color.text_title_sub, null))
                    selectedColor = (this@PerpMainFragment.resources.getColor(R.color.text_title_main, null))
                    setOnClickListener {
                        isSelected = true
                        mBinding.viewPager.setCurrentItem(index, false)
                    }
                }

                return simplePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(this@PerpMainFragment.resources.getColor(R.color.iv_common, null))
                }
            }
        })

        mBinding.magicIndicator.setNavigator(mCommonNavigator)
        mBinding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Only stored: existing pages are not updated, so the callback reaches only pages built by the
     * next initTablayout.
     */
    fun setMarketListCallback(callback: MarketListCallback) {
        this.mMarketListCallback = callback
    }

    /**
     * Created with each view in onCreateView, so a recreated view gets its own navigator.
     */
    private lateinit var mCommonNavigator:CommonNavigator


}
