/*
 * Shows a bottom dialog for adding margin to, or removing margin from, a demo-trading (sandbox)
 * position, and previews the estimated liquidation price that would result. marginType (0 adds, 1
 * removes) is switched by the tab indicator or by labelText7. Each switch runs
 * updateAvailableFunds, which relabels the limit for that direction and then calls
 * updateMarginPreview. At view creation, sandbox asset data fills the fund labels and starts a
 * leverage-tier request; the matching tier's maintenance margin and rate go into maintenanceRates,
 * which updateMarginPreview reads on every edit of amountEdit. The entered amount leaves the
 * dialog only through CallBack, when arrowIcon is tapped.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * instrument may be null, in which case priceAccuracy stays 2 and labelText1 is left unchanged.
 * mPositionBean supplies the margin, size, average price, direction and instrument name used by
 * every calculation here.
 */
@SuppressLint("ValidFragment")
@AndroidEntryPoint
class DemoTradeChangeMarginDialog(
    val instrument: Instrument?,
    val callback : CallBack?,
    val mPositionBean: PerpPositionEntity
) : Hilt_DemoTradeChangeMarginDialog<PopChangeMarginBinding>() {

    /**
     * Called with amountEdit's value only when arrowIcon is tapped and that value is non-null.
     * Nothing in this dialog sends the margin change anywhere else.
     */
    interface CallBack{
        fun onValueChanged(value : String)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    // 默认状态
    var marginType = 0
    /**
     * Decimal places for the previewed price. It is replaced by the instrument's priceAccuracy
     * when an instrument is given.
     */
    var priceAccuracy = 2

    /**
     * Keeps the tab indicator's selected position in step with marginType. Both click paths call
     * handlePageSelected before recomputing.
     */
    val indicatorHelper = FragmentContainerHelper()
    val titles by lazy {
        arrayListOf(String())
    }

    // 维持保证金台阶数据
    // maintenanceRates[0]: maintenance_margin
    // maintenanceRates[1]: maintenance_margin_rate
    val maintenanceRates: DoubleArray = DoubleArray(2)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PopChangeMarginBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.amountEdit.setAcurrency(2)
        mUserRepo.qryAssetInfo()

        // Flips marginType between 0 and 1 without going through the tabs, then moves the
        // indicator so the two stay in sync.
        mBinding.labelText7.setOnClickListener { _->
            marginType = 1 - marginType
            // 更新标签样式
            indicatorHelper.handlePageSelected(marginType)
            updateAvailableFunds()
        }

        /// 初始化指示器
        val navigator = CommonNavigator(requireContext())
        navigator.setAdjustMode(true) // 设置自适应模式
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.primary_highlight_color)) // 指示器颜色
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.primary_text_color, null) // 未选中颜色
                colorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.primary_background_color, null) // 选中颜色
                colorTransitionPagerTitleView.setPadding(0,0,0,0)
                colorTransitionPagerTitleView.setSelectType(0)
                colorTransitionPagerTitleView.setNormarType(0)
                colorTransitionPagerTitleView.setSelectBack(resources.getDrawable(R.drawable.shape_corner_4_solid_highlight_color))
                // A tab's index becomes marginType directly, so tab order must match the meaning
                // used in updateMarginPreview: 0 adds, 1 removes.
                colorTransitionPagerTitleView.setOnClickListener {
                    marginType = index
                    // 更新标签样式
                    indicatorHelper.handlePageSelected(index)
                    updateAvailableFunds()
                }
                return colorTransitionPagerTitleView
            }
        }
        mBinding.tabIndicator.navigator = navigator
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)

        mBinding.labelText4.setOnClickListener { _ -> hideKeyboardAndDismiss() }
        // Waits 300 ms in the dialog's lifecycle scope before reporting the amount and dismissing.
        // A null value dismisses without calling back.
        mBinding.arrowIcon.setOnClickListener { _ ->
            lifecycleScope.launch {
                delay(300)
                mBinding.amountEdit.value?.let { callback?.onValueChanged(it) }
                hideKeyboardAndDismiss()
            } }

        mBinding.amountEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Recomputes the preview on every text change, so clearing the field, or entering 0,
            // switches both labels back to "--".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateMarginPreview()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        /// 初始化数据
        instrument?.let {
            // These values are set before the preview calls below, so the first preview already
            // uses the instrument's price accuracy.
            priceAccuracy = it.priceAccuracy
            mBinding.labelText1.text = it.priceUnit
        }

        // The fund labels, the tier request and the first preview run only if sandbox asset data
        // is already loaded when the view is created. Otherwise only updateAvailableFunds runs,
        // and it also changes nothing without that data.
        UserManager.instance.getAssetDataStore().sandbox.value?.apply {
            val total = "${mStringManager.showWithAccuracy(2,mPositionBean.margin)} USDT"
            mBinding.summaryText.text = total
            val usdt = "${
                mStringManager.showWithAccuracy(
                    2,
                    this.available_withdraw_funds
                )
            } USDT"
            mBinding.labelText3.text = usdt
            // 当前保证金
            mBinding.labelText2.text = "${mStringManager.showWithAccuracy(2,mPositionBean.margin)} USDT"

            mBinding.labelText8.text = "${mStringManager.showWithAccuracy(2,mPositionBean.available_withdraw_funds)} USDT"
            // 获取合约台阶数据, 根据仓位市值选择需要显示的一档合约台阶数据
            val positionValue = NumberUtils.multiplyToDouble(mPositionBean.average_price, abs(mPositionBean.size))
            val req = PositionConfigReq(mPositionBean.instrument_name, "sandbox")
            val request = WebRequest<PositionConfigReq?>()
            request.params = req
            (demoTradingRepo.getLeveragePosition(request) as Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>).compose(mObservableHelper.lifecycleTransformer(this@DemoTradeChangeMarginDialog, null)).subscribe(object: WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager){
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                }

                override fun onResult(data: ArrayList<PerpetualleveragePositionRsp>?) {

                    // A null or empty tier list leaves maintenanceRates at zero, so the preview
                    // keeps computing with no maintenance margin.
                    data?.takeIf { it.isNotEmpty() }?.let {
                        // first of all, put need order position to a list
                        val positionList = ArrayList<Double>()
                        it.forEach { item ->
                            item.position.toDoubleOrNull()?.let { item1 ->
                                positionList.add(item1)
                            }
                        }
                        // Inserting positionValue among the tier bounds and sorting descending
                        // finds the bound just above it. Example: bounds 1000, 5000, 10000 and
                        // value 3000 sort to 10000, 5000, 3000, 1000; indexOf gives 2, so index 1
                        // picks the 5000 tier. A value equal to a bound, say 5000, is found at
                        // index 1 (the first of the duplicates) and picks the 10000 tier. A value
                        // above every bound gives −1, which is clamped to 0, the largest tier.
                        positionList.add(positionValue)
                        positionList.sort()
                        positionList.reverse()
                        val tell = positionList.indexOf(positionValue)
                        var order = tell - 1
                        val  newIndex = if (order < 0) { 0 } else { order }
                        // The index comes from the sorted list and is applied to the tiers sorted
                        // the same way, those without a position value last.
                        val rsp = it.sortedByDescending { item -> item.position.toDoubleOrNull() }[newIndex]
                        // Stores the chosen tier's values and refreshes the preview, because the
                        // earlier preview call used whatever values the array held at that time.
                        maintenanceRates[0] = rsp.maintenance_margin!!
                        maintenanceRates[1] = rsp.maintenance_margin_rate!!
                        updateMarginPreview()
                    }

                }

                override fun onComplete() {
                    mBinding.progressBar.visibility = View.GONE

                }
            })

            // 更新预估信息
            updateMarginPreview()
        }

        /// 默认更新可用资金
        updateAvailableFunds()
    }

    /**
     * Clears focus in the dialog window and in the activity and hides the soft keyboard before
     * dismissing. dismissAllowingStateLoss lets the dismissal proceed even after the host's state
     * has been saved.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.let {
            it.currentFocus?.clearFocus()
        }
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it)
        }
        dismissAllowingStateLoss()
    }



    /**
     * Shows the limit for the current direction. Adding (0) uses the account's available_funds;
     * removing (1) uses the position's available_withdraw_funds. Each is shown in labelText9 and
     * as a "≤" hint in amountEdit. The method swaps marginRow and detailRow to match, then
     * refreshes the preview; with no sandbox asset data it changes nothing.
     */
    fun updateAvailableFunds() {
        val assetData = UserManager.instance.getAssetDataStore().sandbox.value

        assetData?.let {
            if (marginType == 0){
                mBinding.marginRow.visibility = View.VISIBLE
                mBinding.detailRow.visibility = View.GONE
                mBinding.labelText9.text = "${mStringManager.showWithAccuracy(2,it.available_funds)}"
                mBinding.amountEdit.hint = "\u2264${ mStringManager.showWithAccuracy(2,it.available_funds)}"
            } else {
                mBinding.marginRow.visibility = View.GONE
                mBinding.detailRow.visibility = View.VISIBLE
                mBinding.amountEdit.hint = "\u2264${ mStringManager.showWithAccuracy(2,mPositionBean.available_withdraw_funds)}"
                mBinding.labelText9.text = "${mStringManager.showWithAccuracy(2,mPositionBean.available_withdraw_funds)}"
            }
            updateMarginPreview()
        }
    }

    /**
     * Estimates the liquidation price after the change. newMargin is the margin plus the input
     * when adding, or minus it when removing. For buy, the price is (maintenance_margin +
     * newMargin − notional) / (|size| × rate − |size|); other directions turn both minus signs
     * into plus. Example, buy: margin 50, add 10, size 2, price 100, maintenance margin 0, rate
     * 0.01 gives (60 − 200) / (0.02 − 2) ≈ 70.71. The same as a sell gives 260 / 2.02 ≈ 128.71.
     */
    fun updateMarginPreview() {
        val positionData = mPositionBean

        positionData?.let {
            val currentPositionMargin = mPositionBean.margin
            val inputMargin = mBinding.amountEdit.value
            // An empty input, or an amount numerically equal to 0, skips the calculation and shows
            // "--" in both labels.
            if (!StringsManager.isNullOrEmpty(inputMargin)
                && !NumberUtils.isNumericallyEqual(mBinding.amountEdit.value, "0")) {
                // 增加保证金或减少保证金
                var newMargin : String
                if (marginType == 0){
                    newMargin = NumberUtils.addStrings(
                        currentPositionMargin , inputMargin)
                }
                else {
                    newMargin = NumberUtils.subtractStrings(
                        currentPositionMargin , inputMargin)
                }

                val result = NumberUtils.addDoubleToString(maintenanceRates[0],
                    newMargin)

                var fourTimes : String
                val positionValue =
                    NumberUtils.multiplyDoubles(mPositionBean.average_price,abs(mPositionBean.size))
                if ("buy" == mPositionBean.direction) {
                    fourTimes = NumberUtils.subtractStrings(
                        result,
                        positionValue
                    )
                }
                else{
                    fourTimes = NumberUtils.addStrings(result,positionValue)
                }

                val maintenanceValue = abs(mPositionBean.size) * maintenanceRates[1]

                var sheep = NumberUtils.divideStrings(fourTimes,if ("buy" == mPositionBean.direction) {
                    (maintenanceValue - (abs(mPositionBean.size)))
                } else { (maintenanceValue +(abs(mPositionBean.size))) }.toString())

                // A quotient that fails this comparison with 0 is displayed as 0 instead.
                if (!NumberUtils.isStringGreaterOrEqualInteger(0,sheep)){
                    sheep = "0"
                }

                // labelText5 and labelText6 receive the same value, formatted to priceAccuracy
                // decimals.
                mBinding.labelText5.text = "${
                    mStringManager.showWithAccuracy(
                        priceAccuracy, sheep)
                } USDT"

                // 预估强平价格
                mBinding.labelText6.text = "${
                    mStringManager.showWithAccuracy(
                        priceAccuracy, sheep)
                } USDT"
                return
            }

            mBinding.labelText5.text = "--"

            // 预估强平价格
            mBinding.labelText6.text = "--"
        }
    }

    /**
     * Returns the gravity constant Gravity.BOTTOM through getLayoutId, not a layout resource ID;
     * the view itself comes from createBinding.
     */
    override fun getLayoutId() = Gravity.BOTTOM
}
