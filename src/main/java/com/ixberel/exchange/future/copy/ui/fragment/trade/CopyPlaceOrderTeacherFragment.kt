package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopytradePlaceorderTeacherBinding
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : Hilt_CopyPlaceOrderTeacherFragment {

    private var _binding: FragmentCopytradePlaceorderTeacherBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val mBinding get() = _binding!!

    private var mCommonNavigator: CommonNavigator? = null
    private var mInstrument: Instrument? = null
    private var gfiIndex = 0
    private var mTabIndex = 0
    private var mPortfolioId: String? = null
    private var mOrderBookProxy: OrderBookProxy? = null
    private var mSeekBarRookTracking: Boolean = false
    @Inject
    lateinit var mStringManager: StringsManager
    var mTradeTPSLEntity: TradeTPSLEntity? = null
    var typeIndex = 0

    private val mTypeList: ArrayList<String> by lazy { createMTypeList() }
    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp> = ArrayList()


    /**
     * The default matches the full list that changeUserInfo sets for types 0 and 2.
     */
    private var mPriceTypeList: ArrayList<String> =
        arrayListOf(
            OrderType.LIMIT.value,
            OrderType.MARKET.value,
            OrderType.Conditional.value,
            OrderType.TS.value
        )
    private var priceTypeKey = OrderType.LIMIT.value

    private val mTriggerPriceTypeList: ArrayList<String> by lazy { createMTriggerPriceTypeList() }

    private var mGFIList = arrayListOf("GTC", "FOK")
    /**
     * Property initialisers run in declaration order, so mGFIList exists here and the default is
     * its first entry, "GTC".
     */
    private var gfikey: String = mGFIList[0]

    private var mOrderType = OrderType.LIMIT
    private var mPriceType = PriceType.PriceType_limit
    private var mAmountUnitList: ArrayList<String> = arrayListOf()
    private var mTriggerPriceType = StplPriceType.StplPriceType_LastPrice
    private var mIndex = 0
    private var maxBuy: String = "0"
    private var maxSell: String = "0"
    private var mAmountAccuracy = 2
    private var mPriceTypeIndex = 0

    private val mmkvUtil = MMKVUtil.getInstance()
    var currentAvailableValue: String? = "0"
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private val mTitles: ArrayList<String> by lazy { createMTitles() }
    private var mPlaceOrderCallback: PlaceOrderCallback? = null

    /**
     * The no-argument constructor leaves mPlaceOrderCallback null.
     */
    constructor() : super()

    constructor(callback: PlaceOrderCallback) : super() {
        mPlaceOrderCallback = callback
    }

    override fun changePortfolio(portfolioId: String?) {
        // The base class handles the portfolio first; this only keeps a local copy of the id.
        super.changePortfolio(portfolioId)
        mPortfolioId = portfolioId
    }

    override fun changeInstrument(ins: Instrument) {
        // Compared before mInstrument is overwritten. On the first call mInstrument is null, so
        // any instrument counts as a change.
        val changeIns = ins.instrumentKey != mInstrument?.instrumentKey
        mInstrument = ins
        // Without a view only the instrument is stored; neither the leverage fetch nor the info
        // refresh runs.
        if (hasViewCreated) {

            //获取复制交易的杠杆
            getInstrumentPositionConfig(ins)


            initInstrumentInfo(changeIns)
        }
    }


    private fun getInstrumentPositionConfig(ins: Instrument) {
        //tradeType  copy 表示获取复制交易带单人的杠杆
        val request = WebRequest<PositionConfigReq>()
        request.params = PositionConfigReq(
            ins.instrument_name,
            "copy"
        )
        mTradeRepo.getCopyLeveragePosition(request)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(
            object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
                override fun onSuccess(data: ArrayList<PerpetualleveragePositionRsp>?) {
                    // The list is replaced wholesale, so a null response leaves it empty. A failed
                    // request leaves the previous contents in place.
                    mPerpetualLeverageListData.clear()
                    if (data != null) {
                        mPerpetualLeverageListData.addAll(data)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }


            }
        )

    }


    override fun changeUserInfo(type: Int) {
        when (type) {
            // Type 1 offers only limit and market. Types 0 and 2 restore all four. Any other value
            // leaves the current list untouched, and priceTypeKey is not reset here.
            1 -> mPriceTypeList = arrayListOf(
                OrderType.LIMIT.value,
                OrderType.MARKET.value
            )

            2, 0 -> mPriceTypeList = arrayListOf(
                OrderType.LIMIT.value,
                OrderType.MARKET.value,
                OrderType.Conditional.value,
                OrderType.TS.value
            )
        }
    }


    override fun positionModeChanged(marginModeType: MarginModeType) {
        if (hasViewCreated) {
            calculateAll()
        }
    }

    override fun setFragmentIndex(index: Int) {
        // The same index is ignored. A new index is recorded even before the view exists, but
        // switchOpenOrClose runs only once it does.
        if (mIndex == index) {
            return
        }
        mIndex = index
        if (hasViewCreated) {
            switchOpenOrClose(index)
        }

    }

    override fun updatePerpAsset(entity: PlaceOrderUserEntity) {
        if (hasViewCreated) {
            refreshData()
        }
    }

    override fun initOrderBookProxy(proxy: OrderBookProxy) {
        mOrderBookProxy = proxy
    }

    override fun setOrderPrice(price: String?) {
        // Trailing-stop orders take no price from outside, so picked prices are dropped.
        if (mOrderType == OrderType.TS){
            return
        }
        if (price != null) {
            // The field gets the formatted price right away and again when the animation ends.
            mBinding.copyTradePriceBilateral.setText(mStringManager.showWithAccuracy(mInstrument?.priceAccuracy,price))
            setPriceAnimator(newText = mStringManager.showWithAccuracy(mInstrument?.priceAccuracy,price))

            SystemUtils.showKeyBoard(mBinding.copyTradePriceBilateral)
            // Moves the cursor to the end of the new text.
            mBinding.copyTradePriceBilateral.setSelection(mBinding.copyTradePriceBilateral.value.length)
        }
    }

    // 执行动画
    private fun setPriceAnimator(
        newText: String
    ) {
        // While animating, the editable view is hidden and a plain label shows the new price.
        // onAnimationEnd swaps them back.
        mBinding.copyTradePriceBilateral.editView.visibility = View.GONE
        mBinding.copyTradePriceBilateral.editShow.visibility = View.VISIBLE
        mBinding.copyTradePriceBilateral.editShow.text = newText


        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.text_become_large
        )
        // A repeat count of 1 plays the animation twice, and onAnimationEnd fires only after the
        // second pass.
        animation.repeatCount = 1
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                //动画执行完成后  再显示新的内容
                mBinding.copyTradePriceBilateral.setText(newText)
                mBinding.copyTradePriceBilateral.editView.visibility = View.VISIBLE
                mBinding.copyTradePriceBilateral.editShow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        mBinding.copyTradePriceBilateral.editShow.startAnimation(animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCopytradePlaceorderTeacherBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }
}
