/*
 * Holds many fragment actions in one function object for CopyTradingFrg. The actions react to
 * portfolio-id streams, instrument events and market data, and handle taps on views such as the
 * portfolio picker, funding-rate link, chart toggle and close or cancel-all button. Each instance
 * is bound to one fragment and one case index at construction, and invoke casts its input to the
 * type that case expects. Most cases read or write state on the fragment, such as portfolioId,
 * instrument, pendingList, scratchArray and pendingCount, and then open a dialog on the child
 * fragment manager or start an activity. Case 7 builds another instance with case 15, so the
 * coin-picker result comes back into this same class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.copyPortfolioIdKey
import com.ixberel.exchange.utils.DataSaveUtils.pushPortfolioIdKey
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.OrderTypeItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.adapter.SelectProfitAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity
import com.ixberel.exchange.widget.popwindows.specialPop.CommonFunctionAdapter
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog
import java.util.Hashtable

/**
 * caseIndex fixes which branch every call runs; 0 to 18 are matched explicitly, and any other
 * value gets the same portfolio-id comparison as 18.
 */
internal class CopyTradingCallback(
    private val fragment: CopyTradingFrg,
    private val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Returns Unit for every case except 18 and the default branch, which return a Boolean; a
     * wrong input type throws ClassCastException from the cast at the top of the branch.
     */
    override fun invoke(input: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The input must be a non-null String; an empty string skips the update, but the
                // subject below still emits.
                val s: String = input as String
                if (s.length > 0) {
                    LogUtil.logDebug(
                        "CopyTradingFrg",
                        ("CopyTradingFrg copyTradePortfolioId:"
                            + s) + " mSelectPortfolioID:" + fragment.portfolioId
                    )
                    // A repeated id changes nothing: with portfolioId "A" and input "A", nothing
                    // is stored and the list is not reloaded.
                    if (fragment.portfolioId != s) {
                        fragment.portfolioId = s
                        // The new id is saved with copyPortfolioIdKey so it can be read back later
                        // from storage.
                        MMKVUtil.getInstance()
                            .put(fragment.portfolioId as String, copyPortfolioIdKey)
                        fragment.updatePortfolioList()
                    }
                }
                // Emits an empty string on every call, whether the id was new, repeated or empty.
                CopyMainFragment.portfolioSubject.onNext("")
            }

            // Same steps as case 0, but it logs under the "#PUSH#" tag and saves the id with
            // pushPortfolioIdKey instead.
            1 -> {
                val s: String = input as String
                if (s.length > 0) {
                    LogUtil.logDebug(
                        "#PUSH#",
                        ("CopyTradingFrg copyTradePortfolioId:"
                            + s) + " mSelectPortfolioID:" + fragment.portfolioId
                    )
                    if (fragment.portfolioId != s) {
                        fragment.portfolioId = s
                        MMKVUtil.getInstance()
                            .put(fragment.portfolioId as String, pushPortfolioIdKey)
                        fragment.updatePortfolioList()
                    }
                }
                CopyMainFragment.portfolioSubject.onNext("")
            }

            2 -> {
                val event: Event = input as Event
                // Event types other than ChangeInstrumentEvent are ignored, as is a
                // ChangeInstrumentEvent whose instrument is null.
                if (event is ChangeInstrumentEvent) {
                    val instrument: Instrument? = event.instrument
                    if (instrument != null) {
                        fragment.selectInstrument(instrument, true)
                    }
                }
            }

            // Cases 3 and 16 both pass the MarketData straight to updateMarketData.
            3 -> {
                val item: MarketData = input as MarketData
                fragment.updateMarketData(item)
            }

            4 -> {
                val it: ConstraintLayout = input as ConstraintLayout
                // The picker opens only when pendingList does not hold exactly one entry, so it
                // also opens for an empty list; with one portfolio the tap does nothing.
                if (fragment.pendingList.size != 1) {
                    val adapter = SelectProfitAdapter(2131558961, fragment.pendingList)
                    // The current portfolioId goes to the adapter, and SelectPortfolioCallBack
                    // receives the row the user picks.
                    adapter.selectedPortfolioId = fragment.portfolioId
                    SelectItemDialog(
                        adapter,
                        SelectPortfolioCallBack(fragment)
                    ).show(fragment.childFragmentManager, "")
                }
            }

            5 -> {
                val it: DashedTv = input as DashedTv
                val instrument: Instrument? = fragment.instrument
                // If instrument is null, the safe call gives null and toString turns it into the
                // text "null", so the query reads instrId=null.
                val url: String = AppBuildConfig.getWebsiteUrl() + "/" + LanguageUtils.getLanguage() +
                    "/agreement/founding-rates?instrId=" + instrument?.instrId.toString() + "&type=2"
                WebViewAct.start(fragment.requireActivity(), url)
            }

            6 -> {
                val customTextView: CustomTextView = input as CustomTextView
                // The copy-info store value is cast to GetAccountInfoRsp; a null value takes the
                // else branch.
                val value: Any? = fragment.userAccountDataStore.userManager.getCopyTradingDataStore().copyInfo.value
                val accountInfo: GetAccountInfoRsp? = value as GetAccountInfoRsp?
                if (accountInfo != null && accountInfo.isTeacher()) {
                    val context: Context = fragment.requireContext()
                    context.startActivity(Intent(context, SetupPortfolioAct::class.java))
                } else {
                    // A null account info or a non-teacher account sets copyIndex to 0 instead of
                    // opening the setup screen.
                    CopyMainFragment.copyIndex.value = 0
                }
            }

            7 -> {
                // getLocationOnScreen writes x into index 0 and y into index 1 of scratchArray, so
                // scratchArray must have at least two slots.
                val it: LinearLayout = input as LinearLayout
                (fragment.mBinding as FragmentTradeCopyBinding).relativeLayout.getLocationOnScreen(
                    fragment.scratchArray
                )
                // pendingCount holds the layout's on-screen y coordinate here, and it is sent as
                // the event's position.
                fragment.pendingCount = fragment.scratchArray[1]
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                fragment.eventManager.postEvent(
                    TradeSelectCoinEvent(CopyTradingFrg::class.java, CopyTradingFrg::class.java.name)
                    .apply {
                        instrumentKind = InstrumentKind.Perpetual
                        searchable = true
                        // The coin picker hands its pick back through case 15 of this class.
                        callback = CopyTradingCallback(fragment = fragment, caseIndex = 15)
                        selected = false
                        position = fragment.pendingCount
                    }
                )
            }

            8 -> {
                val it: ImageView = input as ImageView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                val instrument: Instrument? = fragment.instrument
                if (instrument != null) {
                    // Nothing happens when no instrument is selected; the chart activity gets the
                    // current portfolioId, which may be null.
                    ChartInfoAct.startWithPortId(
                        fragment.requireContext(),
                        instrument,
                        2,
                        fragment.portfolioId
                    )
                }
            }

            9 -> {
                val it: ImageView = input as ImageView
                // TradePerpMoreCallback(fragment) handles taps inside the dialog.
                val perpTradeMoreDialog: PerpTradeMoreDialog = PerpTradeMoreDialog(
                    fragment.requireContext(),
                    TradePerpMoreCallback(fragment),
                )
                val value = fragment.moreFunctions
                // Clearing before addAll keeps the list from doubling when the dialog is filled
                // again from moreFunctions.
                perpTradeMoreDialog.functionList.clear()
                perpTradeMoreDialog.functionList.addAll(value)
                (perpTradeMoreDialog.adapterLazy.value as CommonFunctionAdapter).notifyDataSetChanged()
                perpTradeMoreDialog.listLoaded = true
                // Favorite state is set only when the account store is ready. It is true when
                // the favourites hold the current instrument's key.
                if (fragment.userAccountDataStore.userManager.isLoggedIn) {
                    var state = false
                    val positionsMap = fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
                    if (positionsMap != null) {
                        // The favourites map is looked up with the current instrument's
                        // instrumentKey; a null map leaves state false.
                        if (positionsMap.containsKey(fragment.instrument?.instrumentKey)) {
                            state = true
                        }
                    }
                    perpTradeMoreDialog.setFavoriteState(state)
                }
                perpTradeMoreDialog.show(fragment.childFragmentManager, "")
            }

            10 -> {
                val it: CustomTextView = input as CustomTextView
                // Page 0 asks to confirm closing all positions, and closeAllOrCancelAll handles
                // the answer. Any other page opens the cancel-by-order-type dialog.
                if ((fragment.mBinding as FragmentTradeCopyBinding).viewPager.currentItem == 0) {
                    // checkLogin runs on each branch, so a logged-out user gets neither dialog.
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                        fragment.showCommonDialog(
                            dialogShowEntity = DialogShowEntity(
                                null as String?,
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.assets_closeallpositions)
                            ),
                            okCall = { fragment.closeAllOrCancelAll() }
                        )
                    }
                } else if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // oList always gets four rows in this order: LIMIT, CONDITIONAL, TPSL and
                    // TRAILING. Each row's flag is true only when at least one open order of that
                    // type passes the filter.
                    val oList: ArrayList<OrderTypeEntity> = ArrayList()
                    val ordersValue: Any? = fragment.userAccountDataStore.userManager.getCopyTradingDataStore().openOrders.value
                    // The open-orders store holds a Hashtable keyed by portfolio id; with no entry
                    // for the current id, openOrders is null and all four rows are false.
                    val ordersByPortfolio: Hashtable<String?, List<QryOpenOrderRsp>>? = ordersValue as Hashtable<String?, List<QryOpenOrderRsp>>?
                    val openOrders: List<QryOpenOrderRsp>? = ordersByPortfolio?.get(fragment.portfolioId)

                    // When the checkbox is checked, only orders whose instrument_name equals the
                    // current instrument's count. For example, with BTC selected and one BTC and
                    // one ETH limit order, one order matches and LIMIT is true. Unchecked, both
                    // count.
                    val limitOrders: List<QryOpenOrderRsp>? = openOrders?.filter { item -> item.isLimitOrder && (!(fragment.mBinding as FragmentTradeCopyBinding).checkBox.isChecked || item.instrument_name == fragment.instrument?.instrument_name) }
                    if (limitOrders.isNullOrEmpty()) {
                        oList.add(
                            OrderTypeEntity(
                                "LIMIT",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.common_limit,
                                ),
                                false
                            )
                        )
                    } else {
                        oList.add(
                            OrderTypeEntity(
                                "LIMIT",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.common_limit,
                                ),
                                true
                            )
                        )
                    }

                    // Same filter rule as the limit rows, applied to condition orders.
                    val conditionOrders: List<QryOpenOrderRsp>? = openOrders?.filter { item -> item.isConditionOrder && (!(fragment.mBinding as FragmentTradeCopyBinding).checkBox.isChecked || item.instrument_name == fragment.instrument?.instrument_name) }
                    if (conditionOrders.isNullOrEmpty()) {
                        oList.add(
                            OrderTypeEntity(
                                "CONDITIONAL",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.common_plan_order
                                ),
                                false
                            )
                        )
                    } else {
                        oList.add(
                            OrderTypeEntity(
                                "CONDITIONAL",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.common_plan_order
                                ),
                                true
                            )
                        )
                    }

                    // Same filter rule, applied to take-profit and stop-loss orders.
                    val tpslOrders: List<QryOpenOrderRsp>? = openOrders?.filter { item -> item.isTPSLOrder && (!(fragment.mBinding as FragmentTradeCopyBinding).checkBox.isChecked || item.instrument_name == fragment.instrument?.instrument_name) }
                    if (tpslOrders.isNullOrEmpty()) {
                        oList.add(
                            OrderTypeEntity(
                                "TPSL",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.assets_tpsl
                                ),
                                false
                            )
                        )
                    } else {
                        oList.add(
                            OrderTypeEntity(
                                "TPSL",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.assets_tpsl
                                ),
                                true
                            )
                        )
                    }

                    // Same filter rule, applied to trailing orders.
                    val trailingOrders: List<QryOpenOrderRsp>? = openOrders?.filter { item -> item.isTrailingOrder && (!(fragment.mBinding as FragmentTradeCopyBinding).checkBox.isChecked || item.instrument_name == fragment.instrument?.instrument_name) }
                    if (trailingOrders.isNullOrEmpty()) {
                        oList.add(
                            OrderTypeEntity(
                                "TRAILING",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.assets_trackorder,
                                ),
                                false
                            )
                        )
                    } else {
                        oList.add(
                            OrderTypeEntity(
                                "TRAILING",
                                fragment.stringsManager.getOnlineString(
                                    fragment.context,
                                    R.string.assets_trackorder,
                                ),
                                true
                            )
                        )
                    }

                    // CancelAllOrdersTypeCallback receives the rows the user picks from oList.
                    val selectOrderTypeByCancelDialog: SelectOrderTypeByCancelDialog = SelectOrderTypeByCancelDialog(
                        adapter = OrderTypeItemBottomAdapter(dataList = oList),
                        callBack = CancelAllOrdersTypeCallback(fragment)
                    )
                    selectOrderTypeByCancelDialog.show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }

            11 -> {
                val it: CustomTextView = input as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // Without a portfolio, only a notice tip is shown and no login check runs.
                if (fragment.portfolioId == null) {
                    fragment.messageShowManager.showTipForCode(
                        fragment.requireActivity(),
                        fragment.stringsManager.getOnlineString(
                            fragment.context,
                            R.string.copy_trade_select_portfolio,
                        ),
                        NoticeTipType.NOTICE
                    )
                } else {
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                        // maps the current margin mode to the dialog's preselected index
                        val selectMarginModeIndex: Int = when (fragment.marginMode.ordinal) {
                            // Ordinals 0 and 1 map to themselves; any larger ordinal, such as 3,
                            // maps to 2.
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                        val instrument: Instrument? = fragment.instrument
                        if (instrument != null) {
                            val portfolioId: String? = fragment.portfolioId
                            // Reading portfolioId into a local gives a non-null value for the
                            // dialog even though it was already checked above.
                            if (portfolioId != null) {
                                val changeMarginModeDialog: CopyTradeChangeMarginModeDialog = CopyTradeChangeMarginModeDialog(
                                    selectMarginModeIndex,
                                    instrument,
                                    portfolioId,
                                    ChangeMarginModeCallBack(fragment),
                                )
                                changeMarginModeDialog.show(
                                    fragment.childFragmentManager,
                                    ""
                                )
                            }
                        }
                    }
                }
            }

            12 -> {
                val it: CustomTextView = input as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                if (fragment.portfolioId == null) {
                    fragment.messageShowManager.showTipForCode(
                        fragment.requireActivity(),
                        fragment.stringsManager.getOnlineString(
                            fragment.context,
                            R.string.copy_trade_select_portfolio,
                        ),
                        NoticeTipType.NOTICE
                    )
                } else {
                    // The dialog opens only when the user is logged in, changeTextView shows text
                    // other than "-", and a portfolio is set.
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext()) && (fragment.mBinding as FragmentTradeCopyBinding).changeTextView.text != null && "-" != (fragment.mBinding as FragmentTradeCopyBinding).changeTextView.text && fragment.portfolioId != null) {
                        // The instrument name must be present so that the !! below does not throw.
                        if (fragment.instrument?.instrument_name != null) {
                            CopyTradeAdjustLeverageNewDialog(
                                fragment.portfolioId!!,
                                fragment.instrument?.instrument_name!!,
                                null,
                                null,
                                ChangeLeverageCallBack(fragment),
                            ).show(
                                fragment.childFragmentManager,
                                "",
                            )
                        }
                    }
                }
            }

            13 -> {
                val it: ImageView = input as ImageView
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    val portfolioId: String? = fragment.portfolioId
                    // The tip depends on placeOrderType: any type other than Teacher gets the
                    // not-supported tip, and Teacher gets the select-portfolio tip.
                    if (portfolioId == null) {
                        val tip: String = if (fragment.placeOrderType != PlaceOrderType.Teacher) {
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.copy_trade_teacher_not_support_tip)
                        } else {
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.copy_trade_select_portfolio)
                        }
                        fragment.messageShowManager.showTipForCode(fragment.requireActivity(), tip, NoticeTipType.NOTICE)
                    } else {
                        val context: Context = fragment.requireContext()
                        val intent = Intent(context, CopyOrderRecordsMainAct::class.java)
                        // The records screen gets the portfolio id under the "portfolioID" extra.
                        intent.putExtra("portfolioID", portfolioId)
                        context.startActivity(intent)
                    }
                }
            }

            14 -> {
                val it: LinearLayout = input as LinearLayout
                val tradeChartView = (fragment.mBinding as FragmentTradeCopyBinding).tradeChartView
                // Toggle. If the chart is visible, refreshing stops, the chart is destroyed and
                // hidden, the footer is shown again and the icon is reset.
                if (tradeChartView.visibility == View.VISIBLE) {
                    // KLineCloseHandler carries out the close steps.
                    KLineCloseHandler(fragment).close()
                } else {
                    (fragment.mBinding as FragmentTradeCopyBinding).refreshImageView.setImageResource(R.drawable.icon_chart_v2)
                    // Params are set before startRefresh so the first refresh
                    // uses the current portfolio.
                    tradeChartView.visibility = View.VISIBLE
                    tradeChartView.setParams(fragment.portfolioId)
                    // The chart is shown and handleData runs even with no instrument selected;
                    // only setInstrument below is skipped then.
                    tradeChartView.handleData()
                    val instrument: Instrument? = fragment.instrument
                    if (instrument != null) {
                        // The value 2 and the portfolio id go to setInstrument along with the
                        // instrument.
                        tradeChartView.setInstrument(instrument, 2, fragment.portfolioId)
                    }
                    (fragment.mBinding as FragmentTradeCopyBinding).footerLayout.setVisibility(View.GONE)
                }
            }

            15 -> {
                val it: InstrumentMarketDetail = input as InstrumentMarketDetail
                // A non-perpetual pick is ignored, and so is picking the instrument that is
                // already selected, since instrumentKey is compared first.
                if ((it.instrument?.kind_2 == InstrumentKind.Perpetual) && (fragment.instrument?.instrumentKey != it.instrumentKey)) {
                    val instrument: Instrument? = it.instrument
                    if (instrument != null) {
                        fragment.selectInstrument(instrument, true)
                    }
                }
            }

            16 -> {
                val it: MarketData = input as MarketData
                fragment.updateMarketData(it)
            }

            17 -> {
                // The input must be an ArrayList of PerpPositionEntity; it is passed as is to
                // onPositionsChanged.
                fragment.onPositionsChanged(input as ArrayList<PerpPositionEntity>)
            }

            18 -> {
                // Returns true when the entity belongs to the current portfolio; with a null
                // portfolioId, only an entity whose portfolioId is also null matches.
                return (input as PortfolioEntity).portfolioId == fragment.portfolioId
            }

            else -> {
                // Every index not listed above runs the same comparison as case 18.
                return (input as PortfolioEntity).portfolioId == fragment.portfolioId
            }
        }
        // Reached by every case that does not return early, giving Unit to the caller.
        return Unit
    }
}
