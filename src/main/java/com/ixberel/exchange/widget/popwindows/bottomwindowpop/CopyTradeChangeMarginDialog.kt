/*
 * Bottom dialog where a copy-trading user enters an amount of margin to add to or take from a
 * perpetual position, with a live estimated liquidation price. On creation it loads portfolio
 * funds for the hint and the fill-all action. When a cached portfolio asset exists, it also loads
 * the instrument's leverage tiers, picks the tier that matches the position value and stores its
 * maintenance margin and rate in a shared array. Tab clicks change marginMode and each edit
 * recomputes the estimate. Confirming passes the amount to callBack, negated for reductions, and
 * dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.absoluteValue
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Everything comes in through the constructor, so the dialog only works when it is built in code
 * with these arguments. The Hilt base class supplies the repositories, the observable helper and
 * the exception manager used below.
 */
@AndroidEntryPoint
class CopyTradeChangeMarginDialog(private val portfolioId: String?, private val instrument: Instrument?,
                                  val callBack: CallBack?,val position:PerpPositionEntity,private val tradingDataStore:TradingDataStore) :
    Hilt_CopyTradeChangeMarginDialog<PopChangeMarginBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Set only by the portfolio asset response, which is why the fill-all click checks
     * isInitialized before reading it.
     */
    lateinit var portfolioAsset: QueryPortfolioAssetRsp
    /**
     * 0 means add and 1 means reduce, matching the order of titles, because the tab click stores
     * its index here directly.
     */
    var marginMode = 0
    /**
     * Decimal places for the liquidation price; 2 until an instrument supplies its own.
     */
    private var priceAccuracy = 2
    /**
     * Lazy because getString needs the fragment attached, which a plain field initializer would
     * not guarantee.
     */
    private val titles by lazy { arrayListOf(getString(R.string.add_margin), getString(R.string.reduce_margin)) }
    /**
     * Drives the tab indicator highlight by hand; there is no pager behind these tabs.
     */
    private val indicatorHelper = FragmentContainerHelper()
    // [0] = maintenance margin, [1] = maintenance margin rate of the matching leverage tier
    private val maintenanceMargin=doubleArrayOf(0.0,0.0)

    interface CallBack {
        fun onValueSelected(value: String)
    }

    /**
     * Supplies the inflated layout that the base class exposes as mBinding.
     */
    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return PopChangeMarginBinding.inflate(inflater, group)
    }

    /**
     * Focus is cleared and the keyboard hidden before dismissal so the soft keyboard does not stay
     * open over the screen underneath. dismissAllowingStateLoss also works after the host has
     * saved its state, where dismiss would throw.
     */
    fun dismissDialog() {
        if (dialog != null) {
            val focusView = dialog!!.currentFocus
            if (focusView != null) {
                focusView.clearFocus() // 让 focusView 取消焦点
            }
        }
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        if (view != null) {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), view!!)
        }
        dismissAllowingStateLoss()
    }


    // Estimated liquidation price after adding or reducing the entered margin
    fun refreshLiquidationPrice(){
        val amount=mBinding.amountEdit.value
        // An empty or zero amount shows "--" rather than the current position's liquidation price.
        if( StringsManager.isNullOrEmpty(amount)||NumberUtils.isNumericallyEqual(mBinding.amountEdit.value,"0")){
            mBinding.labelText5.text = "--"
            mBinding.labelText6.text = "--"
            return
        }
        // New margin is the position margin plus or minus the entry, depending on the selected
        // tab.
        val margin =if(marginMode==0){
            NumberUtils.addStrings(position.margin,amount)
        }else{
              NumberUtils.subtractStrings(position.margin,amount)
        }
        // The buy and sell branches share the same shape and differ only in the sign of the
        // position value and of the size term.
        val num1=NumberUtils.addDoubleToString(maintenanceMargin[0],margin)
        val directionNum=if("buy"==position.direction){
            NumberUtils.subtractStrings(num1,NumberUtils.multiplyDoubles(position.average_price,position.size.absoluteValue))
        } else{
            NumberUtils.addStrings(num1,NumberUtils.multiplyDoubles(position.average_price,position.size.absoluteValue))
        }
        // Worked example, buy with average price 100, size 2, margin 50, add 10, maintenance
        // margin 0 and rate 0.01: numerator 60 - 200 = -140, denominator 0.02 - 2 = -1.98, price
        // about 70.71. The same figures for a sell give 260 / 2.02, about 128.71.
        var num2=0.0
        if("buy"==position.direction){
            num2=position.size.absoluteValue*maintenanceMargin[1]-position.size.absoluteValue
        }else{
            num2=position.size.absoluteValue*maintenanceMargin[1]+position.size.absoluteValue
        }
        // Before the tier response arrives, both array entries are 0, so num2 is -size or +size
        // and the estimate ignores maintenance requirements.
        var liquidationPrice=NumberUtils.divideStrings(directionNum,"$num2")

        // The result is replaced by "0" depending on the NumberUtils comparison against zero, so
        // an out-of-range estimate is not displayed as is.
        if(!NumberUtils.isStringGreaterOrEqualInteger(0,liquidationPrice)){
            liquidationPrice="0"
        }
        // Both labels get the identical value, rounded through the instrument's price tick when
        // one exists.
        mBinding.labelText5.text = StringsManager.showPriceWithAccuracy(priceAccuracy,liquidationPrice,instrument?.priceTick)+" USDT"
        mBinding.labelText6.text = StringsManager.showPriceWithAccuracy(priceAccuracy,liquidationPrice,instrument?.priceTick)+" USDT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.amountEdit.setAcurrency(2)

        var reqData = UserConfigByPortfolioIdReq(null, portfolioId)
        // lifecycleTransformer ties the subscription to this dialog, so a late response is not
        // delivered after the dialog goes away.
        mUserRepo.queryPortfolioAsset(reqData).compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<QueryPortfolioAssetRsp>(mExceptionManager) {
                override fun onResult(t: QueryPortfolioAssetRsp?) {
                    val portfolioAsset=t
                    super.onResult(portfolioAsset)
                    // A null result leaves portfolioAsset uninitialized and the hint unchanged.
                    if(portfolioAsset!=null){
                        this@CopyTradeChangeMarginDialog.portfolioAsset = portfolioAsset
                        mBinding.labelText9.text =mStringManager.showWithAccuracy(2,portfolioAsset.available_funds)
                        mBinding.amountEdit.setHint("≤"+mStringManager.showWithAccuracy(2,portfolioAsset.available_funds))
                    }

                }

                override fun onComplete() {
                }
            })

        mBinding.labelText7.setOnClickListener {
            dismissDialog()
        }
        val commonNavigator = CommonNavigator(requireContext())
        // adjustMode spreads the two titles across the full width of the indicator.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.blue_21))
                return indicator
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var titleView = SecondColorTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.normalColor = resources.getColor(R.color.text2, null)
                titleView.selectedColor = resources.getColor(R.color.text1, null)
                titleView.setPadding(0, 0, 0, 0)
                titleView.setSelectType(0)
                titleView.setNormarType(0)
                titleView.setSelectBack(resources.getDrawable(R.drawable.select_tab_bg))
                // The highlight moves first, then the mode is updated, so the recompute that
                // follows uses the newly chosen direction.
                titleView.setOnClickListener {
                    indicatorHelper.handlePageSelected(index)
                    marginMode = index
                    refreshLiquidationPrice()
                }
                return titleView
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)

        // Fills the field with all available funds. The resulting text change recomputes the
        // estimate through the watcher below.
        mBinding.labelText4.setOnClickListener {
            if (::portfolioAsset.isInitialized) {
                mBinding.amountEdit.setText(portfolioAsset.available_funds)
            }
        }
        mBinding.arrowIcon.setOnClickListener {
            // An empty field passes an empty string rather than null; a typed reduction goes with a
            // leading "-" (as MarginChangeClickListener signs it).
            callBack?.onValueSelected(mBinding.amountEdit.value.orEmpty().let { if (marginMode == 0 || it.isEmpty()) it else "-$it" })
            dismissDialog()
        }

        mBinding.amountEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recomputes on every keystroke, so intermediate text such as an empty field also
                // passes through the "--" branch.
                refreshLiquidationPrice()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        // Without an instrument, the price unit label stays as laid out and accuracy stays 2.
        instrument?.let {
            priceAccuracy = it.priceAccuracy
            mBinding.labelText1.text = it.priceUnit
        }
        // Only a portfolio asset already cached in the copy-trading store fills the summary labels
        // and starts the tier request. If none is cached, maintenanceMargin keeps its zeros.
        portfolioId.let {
           val portfolioAsset=UserManager.getInstance().getCopyTradingDataStore().portfolioAssets.value?.get(it)

            portfolioAsset?.let {

                mBinding.summaryText.text=mStringManager.showWithAccuracy(2, position.margin)+" USDT"
                mBinding.labelText3.text=mStringManager.showWithAccuracy(2, it.available_withdraw_funds)+" USDT"
                mBinding.labelText2.text= mStringManager.showWithAccuracy(2, position.margin)+" USDT"
                mBinding.labelText8.text=mStringManager.showWithAccuracy(2, position.available_withdraw_funds)+" USDT"

                // Uses the size's absolute value, like the liquidation formula.
                var summary=NumberUtils.multiplyToDouble(position.average_price, position.size.absoluteValue)

                // Asks for leverage tiers of this instrument in the "copy" context. The response
                // sets the tier values used by the liquidation formula.
                var configReq = PositionConfigReq(position.instrument_name, "copy")
                var req=WebRequest<Any>()
                req.params=configReq
                tradingDataStore.queryLeveragePosition(req).compose(mObservableHelper.lifecycleTransformer(this@CopyTradeChangeMarginDialog, null))
                    .subscribe(object :WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager){
                        override fun onError(errorData: ErrorData) {
                            super.onError(errorData)
                        }

                        override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
                            var data= t
                            // A null or empty tier list leaves maintenanceMargin untouched.
                            data?.takeIf { it.isNotEmpty() }?.let {
                                // find the leverage tier the position value falls into
                                var spots=ArrayList<Double>()
                                data.forEach {
                                    spots.add(it.position.toDouble())
                                }
                                spots.add(summary)
                                spots.sort()
                                spots.reverse()
                                // The index counts how many entries of the descending list rank
                                // above summary, minus one, and is applied to the tiers sorted the
                                // same way. Example: tiers 0, 10000, 50000 and summary 20000 sort
                                // to 50000, 20000, 10000, 0, so index is 0. When summary is the
                                // largest value, -1 is clamped to 0.
                                var index=spots.indexOf(summary)-1
                                if(index<0){
                                    index=0
                                }
                                // The tiers are sorted descending again so that index lines up
                                // with the descending spots list.
                                val rsp=it.sortedByDescending { r -> r.position.toDouble() }.get(index)
                                maintenanceMargin[0]=rsp.maintenance_margin!!
                                maintenanceMargin[1]=rsp.maintenance_margin_rate!!
                                // Recomputes now that real tier values are in place, in case the
                                // user has already typed an amount.
                                refreshLiquidationPrice()
                            }


                        }

                        override fun onComplete() {
                            // The progress bar is hidden only when the tier request completes.
                            mBinding.progressBar.visibility=View.GONE
                        }
                    })
                // Runs with whatever maintenanceMargin holds at this moment. The tier response
                // fills the array and recomputes.
                refreshLiquidationPrice()
            }

        }

    }

    /**
     * 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the screen.
     */
    override fun getGravity(): Int {
        return 80
    }
}
