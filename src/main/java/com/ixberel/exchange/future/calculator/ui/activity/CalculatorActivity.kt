/*
 * Hosts four calculator pages (PnL, target price, liquidation price, opening price) in a ViewPager
 * under a MagicIndicator tab strip. The instrument handed to start is published to a
 * companion-level LiveData, and a companion SingleLiveEvent carries page indexes. Both tab clicks
 * and that event move the indicator and the pager together. Each resume re-requests user info, and
 * updateLiqData forwards opening values to the liquidation page on the UI thread.
 */
package com.ixberel.exchange.future.calculator.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyPagerAdapter
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityCalculateBinding
import com.ixberel.exchange.future.calculator.ui.fragment.LiqPriceFragment
import com.ixberel.exchange.future.calculator.ui.fragment.OpenPriceFragment
import com.ixberel.exchange.future.calculator.ui.fragment.PnlFragment
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceFragment
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class CalculatorActivity : Hilt_CalculatorActivity() {
    companion object {
        /**
         * Bundle key that start writes the instrument under and onCreate reads it back from.
         */
        const val KEY = "InstrumentKey"
        /**
         * Page-index event held in the companion, so it outlives any one activity instance; the
         * observer in onCreate turns each posted index into a page switch.
         */
        var calculatIndex = SingleLiveEvent<Int>()
        /**
         * Holds the last instrument passed in; onCreate writes it only when the extra is present,
         * so a missing extra leaves the previous value in place.
         */
        var CalculatorInstrument = MutableLiveData<Instrument>()
        /**
         * Instrument must be Serializable for putSerializable to accept it.
         */
        fun start(ctx: Context, instrument: Instrument) {
            val bundle = Bundle().apply {
                putSerializable(KEY, instrument)
            }
            ctx.startActivity(Intent(ctx, CalculatorActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }

    private lateinit var mBinding: ActivityCalculateBinding
    /**
     * Keeps the indicator's selected tab in step when a page is chosen from code rather than by
     * swiping.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    /**
     * Lazy, so the instance in mFragments is the same one that updateLiqData casts and calls.
     */
    val mPnlFragment: Fragment by lazy {
        PnlFragment.newInstance()
    }
    val mTargetPriceFragment: Fragment by lazy {
        TargetPriceFragment.newInstance()
    }
    val mLiqPriceFragment: Fragment by lazy {
        LiqPriceFragment.newInstance()
    }
    val mOpenPriceFragment: Fragment by lazy {
        OpenPriceFragment.newInstance()
    }

     /**
      * Order must match mTitles, since tab n shows fragment n; for example, index 2 pairs the
      * liquidation title with LiqPriceFragment.
      */
     private val mFragments: java.util.ArrayList<Fragment> by lazy {
            arrayListOf(mPnlFragment, mTargetPriceFragment, mLiqPriceFragment, mOpenPriceFragment)
    }
    private val mTitles: java.util.ArrayList<String> by lazy {
            arrayListOf(
                resources.getString(R.string.calculate_pnl),
                resources.getString(R.string.calculate_targetprice),
                resources.getString(R.string.calculate_liqprice),
                resources.getString(R.string.calculate_openingprice)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityCalculateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        intent?.extras?.let {
            // The nullable cast turns a missing key into null, but a value of another type would
            // throw ClassCastException.
            val instrument = it.getSerializable(KEY) as Instrument?
            if (instrument != null) {
                CalculatorInstrument.value = instrument
            }
        }

        // Runs before observing, so an index delivered when observation starts lands on a pager
        // whose adapter is already set.
        initTablayout()

        calculatIndex.observe(this) {
            mFragmentContainerHelper.handlePageSelected(it)
            mBinding.calViewPager.currentItem = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only after creation.
        getData()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun getData() {
        userAccountDataStore.qryUserInfo()
    }


    private fun initTablayout() {
        mBinding.calculatorIndicator.setBackgroundColor(resources.getColor(R.color.bg_second))
        mBinding.calViewPager.adapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        ViewPagerHelper.bind(mBinding.calculatorIndicator, mBinding.calViewPager)
        initMagicIndicator()
        // The second argument false selects tab 0 without animation, setting the starting state.
        mFragmentContainerHelper.handlePageSelected(0, false)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Sets the navigator's right margin from mRightSecond.
        commonNavigator.setmRightMargin(mRightSecond)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // Setting calculatIndex also fires the observer in onCreate, which repeats the
                // same selection with the same index.
                simplePagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    calculatIndex.value = index
                    mBinding.calViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The null theme argument resolves the color without a theme.
                indicator.setColors(resources.getColor(R.color.iv_common, null))
                return indicator
            }
        }
        mBinding.calculatorIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(mBinding.calculatorIndicator)
        // Opens on the first page, PnL.
        mBinding.calViewPager.currentItem = 0
    }

    fun updateLiqData(openPrice:String,openAmount:String){
        // Posting to the UI thread lets callers on other threads use this; the cast holds because
        // mLiqPriceFragment is built by LiqPriceFragment.newInstance, and the first call creates
        // that fragment if it does not exist yet.
        runOnUiThread {
            (mLiqPriceFragment as LiqPriceFragment).setPriceAndAmount(openPrice,openAmount)
        }
    }




}
