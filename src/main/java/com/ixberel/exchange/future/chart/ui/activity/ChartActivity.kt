package com.ixberel.exchange.future.chart.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.domain.ExtremeCalculationUseCase
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.market.ui.fragment.TradeSelectCoinWithMarketFragment
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.TopToolView
import com.ixberel.exchange.views.kLine.CalculateMananer
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {
    companion object {
        const val FROM_SPOT = 0
        const val FROM_PERPETUAL = 1
        const val FROM_COPY = 2

        /**
         * Held in the companion object, so one subject is shared by every ChartActivity instance
         * and outlives recreation. Being a PublishSubject, subscribers only get instruments
         * emitted after they subscribe.
         */
        private val mInstrumentSubject = PublishSubject.create<Instrument>()
        /**
         * Also static, so a recreated activity still sees the last posted instrument.
         */
        private val mInstrumentLiveData = MutableLiveData<Instrument>()
    }

    private lateinit var mRootBinding: ActivityChartBinding

    internal lateinit var mBinding: StubChartBinding
    val mColorManager by lazy { ColorManager.getInstance(this) }

    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp?> = ArrayList()


    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository

    internal var mInstrument: Instrument? = null

    /**
     * Starts as FROM_PERPETUAL unless set to one of the FROM_ values.
     */
    var mIsFrom = FROM_PERPETUAL
    private val colorManager by lazy { ColorManager.getInstance(this) }

    private var mAmountUnitList = ArrayList<String>()

    private var mAmountAccuracy = 2

    private val mBoardViewList = ArrayList<View>()

    // 下单面板可见时，用最新的合约资产刷新可用余额与奖励金
    private val mAssetPerpetualObserver by lazy {
        // Lazy so a single Observer instance is kept per activity, and so mBinding is only touched
        // when it fires.
        Observer<PerpAsset> { asset ->
            if (mBinding.klinePlaceBoardLL.visibility == View.VISIBLE) {
                mBinding.klinePlaceBoardLL.updatePerpAsset(PlaceOrderUserEntity(mUserRepo.isLogin()).apply {
                    // A null available_funds shows as an empty string; bonus may stay null.
                    availableValue = if (asset?.available_funds != null) asset.available_funds.toString() else ""
                    bonus = asset?.bonus_max
                })
            }
        }
    }

    /**
     * Resources cannot be read during field initialisation, so the titles are built on first use.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.k_orderbook),
            resources.getString(R.string.k_marktrades)
        )
    }

    private val mFragments by lazy { arrayListOf<Fragment>() }

    /**
     * Lazy because mBinding is lateinit; building the callback before the binding is set would
     * throw.
     */
    private val mChangeCallback by lazy { MyViewPager2OnPageChangeCallback(mBinding.indicator) }

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mCalculateMananer: CalculateMananer

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    @Inject
    lateinit var mmExtremeCalculationUseCase: ExtremeCalculationUseCase

    private var mCommonNavigator: CommonNavigator? = null

    private var mOrderDisposable: Disposable? = null
    private var mPositionDisposable: Disposable? = null
    private var mDisposable: Disposable? = null
    private var mUserPerpetualConfigDisposable: Disposable? = null
    private var mTickerDisposable: Disposable? = null
    private var mCopyTaskDisposable: Disposable? = null

    private var mLastPrice = 0.0


    internal lateinit var topToolView: TopToolView


    private var isCoinListCollapsed: Boolean = false // 用于跟踪折叠状态

    var mPortID: String? = null

    private lateinit var launcher: ActivityResultLauncher<Intent>


    private var tradeSelectCoinWithMarketFragment: TradeSelectCoinWithMarketFragment? =  null

}
