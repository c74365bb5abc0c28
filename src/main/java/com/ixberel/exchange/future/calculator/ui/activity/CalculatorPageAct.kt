/*
 * Hosts four calculator tabs in a ViewPager with a MagicIndicator tab strip, plus a picker for the
 * contract they work on. The chosen contract lives in the companion-level `selectedInstrument`
 * LiveData. It is seeded from the launching intent's extra, replaced by `ContractSelectCallback`
 * after a pick in the bottom pop, and observed here to redraw the coin icon and name. Tab taps
 * post an index to the companion `tabSelectEvent`, and its observer moves both the indicator
 * helper and the pager. Both companion values outlive any single activity, so a later launch
 * without the extra keeps the last contract.
 */
package com.ixberel.exchange.future.calculator.ui.activity

import com.ixberel.exchange.baseui.setupWindowInsets
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixberel.exchange.future.calculator.ui.fragment.AverageEntryPriceCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.ProfitLossCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceCalcFragment
import com.bumptech.glide.Glide
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.CaculatorPageAdapter
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils.setupWindowInsets
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityCalculateBinding
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class CalculatorPageAct : Hilt_CalculatorPageAct() {
    /**
     * Handles a pick from the bottom pop. It fills the name and icon straight from the entity,
     * then looks up the contract by `label`. If that lookup returns null, the view has changed but
     * `selectedInstrument` keeps its old contract.
     */
    class ContractSelectCallback internal constructor(private val activity: CalculatorPageAct) :
        SelectCoinBottomPop.ItemSelectCallBack {
        override fun onSelect(entity: SelectPopEntity?) {
            entity ?: return
            // `value` holds the detail's `showName`, as set when `popItems` is built.
            entity.value?.let { activity.mBinding.tvCoinName.setText(it) }
            Glide.with(activity)
                .load(entity.hint)
                .placeholder(R.drawable.placeholder_default)
                .error(R.drawable.placeholder_default)
                .into(activity.mBinding.ivCoinIcon)
            // `label` holds `instrument_name`, so this resolves the same contract that was listed.
            val instrument: Instrument? = entity.label?.let { activity.mMarketManager.getInstrumentByName(it) }
            if (instrument != null) {
                // Only publish when the chosen contract differs from the current one
                if (selectedInstrument.value?.instrument_name?.trim()
                        ?.uppercase() == instrument.instrument_name?.trim()?.uppercase()
                ) {
                    return
                }
                // `postValue` delivers on the main thread later, and the observer in `onCreate`
                // then redraws the icon and name from the instrument itself.
                selectedInstrument.postValue(instrument)
            }
        }
    }

    lateinit var mBinding: ActivityCalculateBinding

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Tracks which tab the indicator shows as selected; `handlePageSelected` is called on it at
     * setup and on every `tabSelectEvent`.
     */
    val fragmentContainerHelper = FragmentContainerHelper()
    private val pageFragments by lazy {
        // Fragment order must match `pageTitles` index for index, since the pager adapter and the
        // navigator both look pages up by position.
        arrayListOf<Any>(
            ProfitLossCalcFragment(), TargetPriceCalcFragment(),
            LiquidationPriceCalcFragment(), AverageEntryPriceCalcFragment())
    }
    private val pageTitles by lazy {
        arrayListOf(
            getString(R.string.calculate_pnl), getString(R.string.calculate_targetprice),
            getString(R.string.calculate_liqprice), getString(R.string.calculate_openingprice))
    }

    /** Average entry tab's result (open price, total amount), taken up by the liquidation tab. */
    class PageViewModel : ViewModel() {
        /**
         * Scoped to this activity by `viewModels()`, so it survives configuration changes along
         * with the activity.
         */
        val setActivityDensityEvent = MutableLiveData<Pair<String, String>>()
    }
    val viewModel: PageViewModel by viewModels()

    companion object {
        // Companion fields are shared by every instance and outlive the activity; only the
        // observers are tied to each activity's lifecycle.
        val tabSelectEvent = SingleLiveEvent<Int>()
        val selectedInstrument = MutableLiveData<Instrument>()
        fun start(context: Context, instrument: Instrument) {
            val bundle = Bundle()
            // The key must match the one read back in `onCreate`, and `instrument` must be
            // Serializable for `putSerializable`.
            bundle.putSerializable("InstrumentKey", instrument)

            val intent = Intent(context, CalculatorPageAct::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val popItems = arrayListOf<SelectPopEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this@CalculatorPageAct)
        mBinding = ActivityCalculateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 获取传递过来的Instrument对象
        val data = intent.extras?.getSerializable("InstrumentKey") as Instrument?
        if (data != null) {
            // Set synchronously before the observer below is registered, so that observer receives
            // this contract as soon as it starts.
            selectedInstrument.value = data
        }
        selectedInstrument.observe(this) { data ->
            data?.let {
                it.iconUrl?.let { iconUrl ->
                    Glide.with(this@CalculatorPageAct)
                        .load(iconUrl)
                        .placeholder(R.drawable.placeholder_default)
                        .error(R.drawable.placeholder_default)
                        .into(mBinding.ivCoinIcon)
                }
                mBinding.tvCoinName.setText(it.showName)
            }
        }

        mBinding.tvCoinName.setDebouncedClickListener {
            // A new pop is built on each click. `popItems` is cleared so entries from earlier
            // clicks are not listed twice.
            val pop = SelectCoinBottomPop(this@CalculatorPageAct, null, mStringManager)
            popItems.clear()
            // 获取永续市场列表
            mMarketManager
                .getLocalInstrumentDetails(InstrumentKind.Perpetual)
                .forEach { detail: InstrumentMarketDetail ->
                    val entity = SelectPopEntity().apply {
                        label = detail.instrument_name
                        value = detail.showName
                        hint = detail.instrument?.iconUrl
                    }
                    popItems.add(entity)
                }
            pop.updateData(popItems)

            // Skips showing when the activity is already destroyed; the callback is still attached
            // either way.
            if (!this@CalculatorPageAct.isDestroyed)
                pop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            pop.callback = ContractSelectCallback(this@CalculatorPageAct)
        }
        val selectColor = resources.getColor(R.color.color_151B1C)
        mBinding.magicIndicator.setBackgroundColor(selectColor)

        val pagerAdapter =
            CaculatorPageAdapter(supportFragmentManager, pageFragments, ArrayList<Any>(pageTitles))
        mBinding.viewPager.setAdapter(pagerAdapter)

        // Links pager scrolling to the indicator, so swiping updates the strip.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        val commonNavigator = CommonNavigator(this@CalculatorPageAct)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = pageTitles[index]
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.color_929298))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.color_929298_E3FA04))
                simplePagerTitleView.setOnClickListener {
                    // A tab tap does not move the pager directly. The observer of `tabSelectEvent`
                    // does, so anything posting an index there switches tabs the same way.
                    tabSelectEvent.value = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(
                    resources.getColor(R.color.color_F7FF97, null)
                )
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
        // Starts on tab 0 without animation, matching `setCurrentItem(0)` below.
        fragmentContainerHelper.handlePageSelected(0, false)

        mBinding.viewPager.setCurrentItem(0)
        // With four pages this keeps every fragment alive, so entered values survive switching
        // tabs.
        mBinding.viewPager.offscreenPageLimit = pageFragments.size
        tabSelectEvent.observe(this) {
            // Ignores a null index before selecting the tab.
            it ?: return@observe
            fragmentContainerHelper.handlePageSelected(it, true)
            mBinding.viewPager.setCurrentItem(it)
        }

        mBinding.root.setupWindowInsets()

    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from another screen.
        userAccountDataStore.qryUserInfo()
    }
}
