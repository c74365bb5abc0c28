/*
 * Shows a student's copy-trading view: up to two recommended portfolios and, once a portfolio is
 * selected, a form with that portfolio's profit and balance figures. onViewCreated wires the list
 * adapter and three debounced actions and then calls onRefreshEvent. That method reloads
 * recommendations from the private or public source, depending on whether the account is a copier,
 * and shows or hides the form from selectedPortfolioId. onSymbolChanged sets that id and
 * refreshes, while user-entity changes reload only the figures. binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopyPlaceorderStudentBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderInfoCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntityRsp
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.ui.adapter.PopularProjectConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class StudentOrderEntryFrg : Hilt_StudentOrderEntryFrg {
    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var tradeRepository: TradeRepository

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through !!, so it must only
     * be touched while the view exists.
     */
    var binding: FragmentCopyPlaceorderStudentBinding? = null
    /**
     * Rebuilt on every recommendation reply and passed to the connector as the same list instance,
     * so it holds at most two entries.
     */
    val hotPortfolios = arrayListOf<HotPortfolioEntity>()

    /**
     * Arrives through onSymbolChanged. Null means no portfolio is chosen, which hides the form and
     * allows a second recommendation.
     */
    var selectedPortfolioId: String? = null
    /**
     * Holds the last matching entity. It is not cleared when a later load finds no match, so it
     * can keep an earlier portfolio.
     */
    var currentPortfolio: StudentPortfolioEntity? = null

    /**
     * Built lazily on first access and cast to PopularProjectConnector; the cast throws
     * ClassCastException if the factory returns another type.
     */
    val popularProjectConnector: PopularProjectConnector by lazy {
        ConnectorFactory(this, 13).invoke() as PopularProjectConnector
    }

    /**
     * Assigned only by the one-argument constructor. StudentOrderCloseCallBack reads it to report
     * an update after a successful close.
     */
    var callback: PlaceOrderInfoCallback? = null

    init {
        // Interval stream is built on creation; the result is not kept
        Flowable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation()).throttleFirst(1L, TimeUnit.SECONDS)
    }

    constructor():super()

    constructor(callbackP: PlaceOrderInfoCallback):super(){
        callback = callbackP
    }

    override fun onRefreshEvent() {
        // Refreshes that arrive before the view exists are dropped, because the code below
        // dereferences binding.
        if (!viewCreated) return
        // A true copier flag selects the private source. A false flag or missing account info
        // falls back to the public source.
        if (userAccountDataStore.userManager.getCopyTradingDataStore().accountInfo.value?.ifCopier == true) {
            copyTradingRepository.getPrivateRecommendedPortfolio()
                ?.compose(observableHelper.lifecycleTransformer(this, null))
                ?.subscribe(object : WebRequestObserver<HotPortfolioEntityRsp>(exceptionManager) {
                    override fun onResult(rsp: HotPortfolioEntityRsp?) {
                        // Clearing first keeps stale entries out. For example, three
                        // recommendations with no selection show items 0 and 1, while the same
                        // reply with a selection shows only item 0.
                        this@StudentOrderEntryFrg.hotPortfolios.clear()
                        if (rsp != null && !rsp.data.isNullOrEmpty()) {
                            this@StudentOrderEntryFrg.hotPortfolios.add(rsp.data[0])

                            // If there are at least two items and selectedPortfolioId is null, add the second item
                            if (rsp.data.size > 1 && selectedPortfolioId == null) {
                                this@StudentOrderEntryFrg.hotPortfolios.add(rsp.data[1])
                            }
                        }
                        popularProjectConnector.setList(this@StudentOrderEntryFrg.hotPortfolios)
                        popularProjectConnector.notifyDataSetChanged()
                    }

                    override fun handleError(errData: ErrorData) {
                        super.handleError(errData)
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            copyTradingRepository.getPublicRecommendedPortfolio()
                ?.compose(observableHelper.lifecycleTransformer(this, null))
                ?.subscribe(object : WebRequestObserver<HotPortfolioEntityRsp>(exceptionManager) {
                    override fun onResult(rsp: HotPortfolioEntityRsp?) {
                        this@StudentOrderEntryFrg.hotPortfolios.clear()
                        if (rsp != null && !rsp.data.isNullOrEmpty()) {
                            this@StudentOrderEntryFrg.hotPortfolios.add(rsp.data[0])

                            // If there are at least two items and selectedPortfolioId is null, add the second item
                            if (rsp.data.size > 1 && selectedPortfolioId == null) {
                                this@StudentOrderEntryFrg.hotPortfolios.add(rsp.data[1])
                            }
                        }
                        // As above, an empty or null response empties the list on screen too.
                        popularProjectConnector.setList(this@StudentOrderEntryFrg.hotPortfolios)
                        popularProjectConnector.notifyDataSetChanged()
                    }

                    override fun handleError(errData: ErrorData) {
                        super.handleError(errData)
                    }

                    override fun onComplete() {
                    }
                })
        }

        // Visibility is set right away from the current selection and does not wait for the
        // recommendation reply; the figures fill in later.
        if (selectedPortfolioId != null) {
            binding!!.formLayout.visibility = View.VISIBLE
            loadCurrentPortfolioInfo()
        } else {
            binding!!.formLayout.visibility = View.GONE
        }
    }

    /**
     * Fetches every current portfolio and picks the one whose id equals selectedPortfolioId. If
     * nothing matches, the form keeps its previous values.
     */
    fun loadCurrentPortfolioInfo() {
        copyTradingRepository.getCurrentPortfolioList()
            ?.compose(observableHelper.lifecycleTransformer(this, null))
            ?.subscribe(object : WebRequestObserver<ArrayList<StudentPortfolioEntity>>(exceptionManager) {
                override fun onResult(studentPortfolioListEntity: ArrayList<StudentPortfolioEntity>?) {
                    super.onResult(studentPortfolioListEntity)
                    // List elements may be null, hence the safe call. The first matching id wins
                    // if the list holds duplicates.
                    val entity = studentPortfolioListEntity?.firstOrNull { it?.portfolioId == selectedPortfolioId }
                    if (entity!=null){
                        currentPortfolio = entity
                        binding!!.labelDText.setText(
                            mStringManager.showWithAccuracy(2,
                                entity.totalUpl
                            )
                        )
                        binding!!.titleText.setText(
                            mStringManager.showWithAccuracy(2,
                                entity.totalRpl
                            )
                        )
                        binding!!.subtitleText.setText(
                            mStringManager.showWithAccuracy(2,
                                entity.profitSharing
                            )
                        )
                        // Net profit is totalPnl with profitSharing and then profitShared applied
                        // through subtractValues. A null totalPnl turns the whole expression null
                        // through the safe calls.
                        binding!!.labelJText.setText(
                            mStringManager.showWithAccuracy(2,
                                entity.totalPnl?.subtractValues(entity.profitSharing)?.subtractValues(entity.profitShared)
                            )
                        )
                        binding!!.labelIText.setText(
                            mStringManager.showWithAccuracy(2, entity.netCopyAmount
                            )
                        )
                        binding!!.labelGText.setText(
                            mStringManager.showWithAccuracy(2,
                                entity.marginBalance
                            )
                        )
                        // Only the unrealized and realized figures are colored, each from its own
                        // value. The other fields keep their layout color.
                        binding!!.labelDText.setTextColor(colorManager.getColorByValue(entity.totalUpl))
                        binding!!.titleText.setTextColor(colorManager.getColorByValue(entity.totalRpl))
                    }
                }

                override fun onComplete() {}
            })
    }



    /**
     * The selected portfolio id arrives through the symbol channel, and each change triggers a
     * full refresh.
     */
    override fun onSymbolChanged(symbol: String?) {
        selectedPortfolioId = symbol
        onRefreshEvent()
    }

    override fun setOrderBookProxy(orderBookProxy: OrderBookProxy) {}

    /**
     * Only the figures are reloaded here. Recommendations and form visibility stay as they are.
     */
    override fun onUserEntityChanged(entity: PlaceOrderUserEntity) {
        if (selectedPortfolioId != null) loadCurrentPortfolioInfo()
    }

    // No-op callbacks
    override fun onInstrumentChanged(ins: Instrument) {}

    override fun onRefreshData() {}

    override fun onMarginModeChanged(marginType: MarginModeType) {}

    override fun onAmountChanged(s: String?) {}
    override fun onLeverageChanged(leverage: Int) {}

    companion object {


        const val DEFAULT_VALUE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCopyPlaceorderStudentBinding.inflate(inflater, container, false)
        // The layout is inflated without attaching it, and the root is returned so the base
        // fragment can host it.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UIUtils.setupListWithColor(
            requireContext(),
            binding!!.traderList,
            popularProjectConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            R.color.color_background_system_invert_8
        )
        // Item clicks and child-view clicks share the same handler class but use separate
        // instances bound to this fragment.
        popularProjectConnector.setOnItemClickListener(StudentOrderClickListener(this))
        popularProjectConnector.setOnItemChildClickListener(StudentOrderClickListener(this))

        // The three buttons reuse one handler class, and the second argument selects the action
        // for each button.
        setDebouncedClickListener(
            binding!!.submitText,
            StudentOrderActionHandler(
                this,
                0
            )
        )

        setDebouncedClickListener(
            binding!!.labelKText,
            StudentOrderActionHandler(
                this,
                1
            )
        )

        setDebouncedClickListener(
            binding!!.labelMText,
            StudentOrderActionHandler(
                this,
                2
            )
        )

        // The first load runs only after the adapter and listeners are in place, so the first
        // reply has a list to fill.
        onRefreshEvent()
    }
}
