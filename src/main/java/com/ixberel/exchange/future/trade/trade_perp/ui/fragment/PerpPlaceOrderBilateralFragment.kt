package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import java.math.BigDecimal

// Fragment state: the bilateral order settings, the instrument and precision values,
// the lazily built lists, and the price and amount values used when placing orders.
@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : Hilt_PerpPlaceOrderBilateralFragment() {

    /**
     * Reading this, or any other lateinit property here, before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPerpetualTradeBilateralBinding

    lateinit var stringsManager: StringsManager
    lateinit var repository: TradePerpetualRepository
    lateinit var accessControlHandler: AccessControlHandler

    var priceScale = 0
    var amountScale = 0

    lateinit var userEntity: PlaceOrderUserEntity
    lateinit var baseFragment: MyBaseFragment

    var placeOrderCallback: PlaceOrderCallback? = null


    lateinit var mmkvUtil: MMKVUtil

    val itemList = ArrayList<Any>()

    val tabTitles by lazy { ArrayList<String>() }

    /**
     * Stays null until assigned, so every use needs a null check.
     */
    var instrument: Instrument? = null

    // Order type UI
    var orderTypeLabels: ArrayList<Any>? = null
    /**
     * Each lazy list is created on first access, and that first access is synchronized by default.
     */
    val orderTypeList by lazy { ArrayList<OrderType>() }
    val priceTypeList by lazy { ArrayList<PriceType>() }
    var timeInForceOptions: ArrayList<Any>? = null
    var orderType: OrderType? = null
    var priceType: PriceType? = null
    val priceTypeOptions = ArrayList<Any>()
    var stplPriceType: StplPriceType? = null
    var scale = 0

    var priceText: String? = null
    var amountText: String? = null

    // Position and data state
    val uiDataProvider = UiDataProvider(this)
    var marginMode = 0
    var tpslEntity: TradeTPSLEntity? = null


    var amountFlag = false


    lateinit var tradeOrderManager: TradeOrderTwoManager
    /**
     * ViewCallback receives this while the fragment is still being constructed. Properties
     * declared after this line, such as pendingData, openOrders, the BigDecimal limits and the tab
     * fields, still hold null or 0 while its constructor runs.
     */
    val iView = ViewCallback(this)
    var pendingData: Any? = null
    var openOrders: Any? = null

    /**
     * All three stay null until assigned, and Kotlin requires a null check before any arithmetic
     * on them.
     */
    var maxBuyAmount: BigDecimal? = null
    var maxSellAmount: BigDecimal? = null
    var availableBalance: BigDecimal? = null

    val stplPriceTypeList by lazy { ArrayList<StplPriceType>() }

    // Tab related
    val tabHelper = FragmentContainerHelper()
    val tabFragments by lazy { ArrayList<MyBaseFragment>() }
    var quantityPrecision = 0
    var selectedTab = 0


}
