/*
 * Routes one kind of UI or data callback to a PerpetualTradeFragment, with the kind fixed by an
 * integer given at construction. invoke casts its untyped argument to the type that action
 * expects, such as an Event, MarketData, a URL string, a clicked view, a position list or an
 * InstrumentMarketDetail. It then either calls back into the fragment, opens a dialog or activity
 * through the fragment's context and childFragmentManager, or builds a further callback object
 * holding the same fragment. The caller must pair each actionId with the matching argument type,
 * or the cast throws a ClassCastException.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.OrderTypeItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument lambda is
 * expected. actionId never changes, so a given instance always takes the same branch.
 */
class PerpetualTradeActionHandler(val fragment: PerpetualTradeFragment, val actionId: Int) :
    (Any?) -> Unit {
    /**
     * A `return` inside a branch, used after failed null checks in actions 17, 19 and 20, leaves
     * invoke at once, so the steps after it in that branch are skipped.
     */
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                // The hard cast throws on null or on a non-Event argument. After it, the safe cast
                // drops any Event that is not a ChangeInstrumentEvent, and the let drops a null
                // instrument.
                val changeEvent = value as Event
                (changeEvent as? ChangeInstrumentEvent)?.instrument?.let {
                    fragment.onInstrumentSelected(it)
                }
            }

            1 -> {
                // Hard cast: the argument must be a non-null PositionListDataEvent.
                val position = value as PositionListDataEvent
                // This only ORs in bit 4 (value 16) when there are positions. An empty list leaves
                // assetState as it was, so a bit that is already set stays set.
                fragment.assetState =
                    fragment.assetState or (if (position.positionDataList.isNotEmpty()) 1 shl 4 else 0)
                // The total is recalculated from the current perpetual asset value. The nullable
                // cast lets a missing asset value pass through as null instead of throwing.
                fragment.updateTotalEquity(fragment.userAccountDataStore.userManager.getAssetDataStore().perpetual.value as PerpAsset?)
            }

            2 -> {
                // The viewCreated guard keeps refreshData from running while the fragment has no
                // view yet.
                if (fragment.viewCreated) {
                    fragment.refreshData()
                }
            }

            // Actions 3 and 8 are handled the same way. The cast is non-nullable, so a null
            // argument throws.
            3 -> fragment.updateMarketData(
                value as MarketData
            )

            4 -> {
                // A null argument fails this non-nullable String cast before any page is opened.
                val spotPriceSourceUrl = value as String
                WebViewAct.openUrl(fragment.requireContext(), spotPriceSourceUrl)
            }

            5 -> {
                // The view is cast only to check its type. The branch then reads the pager's page,
                // not the view.
                val orderTypeTextView = value as CustomTextView
                val pagerAdapter = fragment.binding!!.pager

                // The current page picks the behaviour. Page 0 gets a confirmation dialog that
                // leads to LazyFragmentInitializer action 5; any other page gets the
                // cancel-by-order-type dialog.
                val index = pagerAdapter.currentItem
                if (index == 0) {
                    // When checkLogin returns false the branch does nothing more.
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                        val content = StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.will_close_all_porsiions,
                            4
                        )
                        // The dialog has no title, only the fetched text. The trailing lambda
                        // builds a LazyFragmentInitializer with id 5 and invokes it straight away
                        // with no argument.
                        fragment.showCommonDialog(
                            DialogShowEntity(null as String?, content)
                        ) {
                            LazyFragmentInitializer(
                                fragment,
                                5
                            )()
                        }
                    }
                } else {
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                        // The list always ends up with exactly four entries, in the order LIMIT,
                        // CONDITIONAL, TPSL, TRAILING. Each entry's flag is true only when at
                        // least one matching open order exists.
                        var orderTypeList =
                            ArrayList<OrderTypeEntity>()

                        val orderSum =
                            fragment.userAccountDataStore.userManager.mUserOrders
                        // This lookup may be null. In that case every filtered list below is null,
                        // so all four entries get false.
                        val perpOrderSum =
                            orderSum["perpetual"]


                        // When perpCheckBox is checked, only orders whose instrument_name equals
                        // the current instrument's count. Example: open orders are a BTC limit, an
                        // ETH limit and a BTC TPSL, with BTC current. Checked gives LIMIT true,
                        // CONDITIONAL false, TPSL true, TRAILING false. Unchecked gives the same
                        // flags, because the ETH order is also a limit order.
                        var limitOrderList = perpOrderSum?.getOpenOrder()?.let { perpOrderList ->
                            perpOrderList.filter {
                                it.isLimitOrder && if (fragment.binding!!.perpCheckBox.isChecked) {
                                    it.instrument_name == fragment.mInstrument?.instrument_name
                                } else true
                            }
                        }
                        // Both branches fetch the same label; only the boolean passed to
                        // OrderTypeEntity differs.
                        if (limitOrderList.isNullOrEmpty()) {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.limit_order,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "LIMIT",
                                    strValue,
                                    false
                                )
                            )
                        } else {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.limit_order,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "LIMIT",
                                    strValue,
                                    true
                                )
                            )
                        }

                        // Same filter as the limit list, here using isConditionOrder.
                        var conditionOrderList = perpOrderSum?.getOpenOrder()?.let { perpOrderList ->
                            perpOrderList.filter {
                                it.isConditionOrder && if (fragment.binding!!.perpCheckBox.isChecked) {
                                    it.instrument_name == fragment.mInstrument?.instrument_name
                                } else true
                            }
                        }
                        if (conditionOrderList.isNullOrEmpty()) {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.conditional_limit,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "CONDITIONAL",
                                    strValue,
                                    false
                                )
                            )
                        } else {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.conditional_limit,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "CONDITIONAL",
                                    strValue,
                                    true
                                )
                            )
                        }

                        // Same filter again, using isTPSLOrder. Its entry goes third in the list.
                        var tpslOrderList = perpOrderSum?.getOpenOrder()?.let { perpOrderList ->
                            perpOrderList.filter {
                                it.isTPSLOrder && if (fragment.binding!!.perpCheckBox.isChecked) {
                                    it.instrument_name == fragment.mInstrument?.instrument_name
                                } else true
                            }
                        }
                        if (tpslOrderList.isNullOrEmpty()) {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.tpsl_stategy,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "TPSL",
                                    strValue,
                                    false
                                )
                            )
                        } else {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.tpsl_stategy,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "TPSL",
                                    strValue,
                                    true
                                )
                            )
                        }


                        // Same filter again, using isTrailingOrder. Its entry goes last in the
                        // list.
                        var trailingOrderList = perpOrderSum?.getOpenOrder()?.let { perpOrderList ->
                            perpOrderList.filter {
                                it.isTrailingOrder && if (fragment.binding!!.perpCheckBox.isChecked) {
                                    it.instrument_name == fragment.mInstrument?.instrument_name
                                } else true
                            }
                        }
                        if (trailingOrderList.isNullOrEmpty()) {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.trailling_stop_order,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "TRAILING",
                                    strValue,
                                    false
                                )
                            )
                        } else {
                            val strValue: String = StringsManager.getOnlineString(
                                fragment.stringsManager,
                                fragment.context,
                                R.string.trailling_stop_order,
                                4
                            )
                            orderTypeList.add(
                                OrderTypeEntity(
                                    "TRAILING",
                                    strValue,
                                    true
                                )
                            )
                        }


                        val orderTypeItemBottomAdapter =
                            OrderTypeItemBottomAdapter(orderTypeList)

                        // The dialog reports the chosen type through this callback, which holds
                        // the fragment so it can act on the choice.
                        val cancelAllOrdersListener = CancelAllOrdersTypeCallBack(fragment)


                        val dialog: MyDialogFragment = SelectOrderTypeByCancelDialog(
                            orderTypeItemBottomAdapter,
                            cancelAllOrdersListener
                        )
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }
            }

            6 -> {
                if (fragment.viewCreated) {

                    // Clearing first leaves exactly two counts after the adds below: index 0 for
                    // positions and index 1 for open orders, matching the tab order.
                    fragment.tabCounts.clear()

                    val orderSum =
                        fragment.userAccountDataStore.userManager.mUserOrders
                    val perpOrderSum =
                        orderSum["perpetual"]

                    // If there are no perpetual orders, or their lists are null, both counts fall
                    // back to 0.
                    var openOrderSize = perpOrderSum?.getOpenOrder()?.size ?: 0
                    var positionSize = perpOrderSum?.getPosition()?.size ?: 0
                    fragment.tabCounts.add(positionSize)
                    fragment.tabCounts.add(openOrderSize)

                    for (i in 0 until fragment.tabCounts.size) {
                        // Show the count next to each tab title
                        if (fragment.navigator.getPagerTitleView(i) != null) {
                            // A title view the navigator has not built yet returns null and is
                            // skipped above, so its label keeps its previous text.
                            val tab =
                                fragment.navigator.getPagerTitleView(i) as SimplePagerTitleView

                            if (fragment.tabCounts.size > i) {
                                // The `!!` throws if tabTitles has no value. Titles must also have
                                // at least as many entries as counts.
                                val title = fragment.tabTitles.value!![i]
                                val count = fragment.tabCounts[i]
                                // For example, a title T with count 3 is shown as "T(3)".
                                tab.text = "$title($count)"
                            }
                        }

                    }
                    // These run after the labels are rewritten, using the pager's current page and
                    // the counts just stored.
                    fragment.updateHandleLayout(fragment.binding!!.pager.currentItem)
                    fragment.updateTabCount()
                    fragment.updateTotalEquity(fragment.userAccountDataStore.userManager.getAssetDataStore().perpetual.value as PerpAsset?)

                }


            }

            7 -> {
                // The list cast is nullable and does not check element types at this point, so a
                // null list is passed on as is.
                val positionList =
                    value as List<PerpPositionEntity>?

                if (fragment.viewCreated) {

                    // Because of the double negation, positions reach the chart only while it is
                    // VISIBLE; a hidden chart gets no update.
                    if (!(fragment.binding!!.chartView.visibility != View.VISIBLE)) {
                        fragment.binding!!.chartView.setPositionData(positionList)
                    }
                }

            }

            8 -> fragment.updateMarketData(
                value as MarketData
            )

            9 -> {

                // Actions 9 and 12 differ only in the view type they expect. Both call
                // onSettingsClick.
                value as ImageView
                fragment.onSettingsClick()
            }

            10 -> {

                value as ImageView
                // A user who is not logged in gets only whatever checkLogin itself does; the
                // records screen is not started.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    val intent =
                        Intent(fragment.requireContext(), PerpetualOrderRecordsAct::class.java)
                    fragment.requireContext().startActivity(intent)
                }
            }

            11 -> {
                value as LinearLayout
                // This branch can only expand the chart; when the chart is already visible it does
                // nothing. Collapsing happens only in action 21 at step 9.
                if (fragment.binding!!.chartView.visibility != View.VISIBLE) {
                    fragment.binding!!.settingsImageView.setImageResource(R.mipmap.icon_chart_arrow_up)
                    fragment.binding!!.chartView.visibility = View.VISIBLE
                    fragment.binding!!.chartView.handleData()
                    // The last price may be null when the fragment has no marketData.
                    fragment.binding!!.chartView.setLastPrice(
                        fragment.marketData?.last_price
                    )
                    fragment.mInstrument?.let {
                        // Passes false here, while the step-8 path of action 21 passes true to the
                        // same call.
                        fragment.binding!!.chartView.updateInstrument(it, false)
                    }
                    fragment.binding!!.skeletonContainer.visibility =
                        View.GONE
                }
            }

            12 -> {
                value as CustomTextView
                fragment.onSettingsClick()
            }

            13 -> {
                // Actions 13, 14 and 15 all call onPriceHintClick. They differ only in the view
                // type they cast to.
                value as DashedTv
                fragment.onPriceHintClick()
            }

            14 -> {
                value as CustomTextView
                fragment.onPriceHintClick()
            }

            15 -> {
                value as CustomTextView
                fragment.onPriceHintClick()
            }

            16 -> {
                value as DashedTv
                // The notice is not shown here directly. It is posted as an event aimed at
                // PerpetualTradeFragment, with style One, so whichever code handles
                // CommonNewDialogEvent for that target shows it.
                val commonDialogEvent = CommonNewDialogEvent(
                    PerpetualTradeFragment::class.java,
                    DialogShowEntity(
                        StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.important_notice,
                            4
                        ),
                        StringsManager.getOnlineString(
                            fragment.stringsManager,
                            fragment.context,
                            R.string.Liquidated_at_mark_price_and_is_subject_to_liquidation_penalties,
                            4
                        )
                    )
                )
                commonDialogEvent.style = CommonDialogNew.DialogShowStyle.One
                commonDialogEvent.targetClassName = PerpetualTradeFragment::class.java.name
                fragment.eventManager.postEvent(commonDialogEvent)
            }

            17 -> {
                value as ImageView
                // The keyboard is hidden before the instrument check, so it closes even when no
                // chart is opened.
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                val instrument: Instrument = fragment.mInstrument ?: return
                val context = fragment.requireContext()
                // Spot instruments pass 0 to ChartInfoAct.start, and every other kind passes 1.
                if (instrument.kind_2 === InstrumentKind.Spot) {
                    ChartInfoAct.start(context, instrument, 0)
                } else {
                    ChartInfoAct.start(context, instrument, 1)
                }
            }

            18 -> {
                value as ImageView
                // Menu actions are reported to MoreTopClickCallback, which holds this fragment.
                val dialog = PerpTradeMoreDialog(
                    fragment.requireContext(), MoreTopClickCallback(fragment)
                )

                // Favorite state is set only when the map has a value; otherwise the dialog keeps
                // its default state. With no current instrument, containsKey is called with a null
                // key.
                if (fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value != null) {
                    val map =
                        fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
                    dialog.setFavoriteState(
                        map != null && map.containsKey(
                            fragment.mInstrument?.instrumentKey
                        )
                    )
                }

                dialog.show(fragment.childFragmentManager, "")
            }

            19 -> {
                value as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // Maps ordinal 0 to 0 and 1 to 1; any other ordinal becomes 2.
                    val mode: Int = when (fragment.marginMode.ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                    // This check runs only after login passes. With no instrument, invoke returns
                    // without showing a dialog.
                    val instrument: Instrument = fragment.mInstrument ?: return

                    val marginModeListener = MarginModeSelectListener(fragment)

                    val dialog: MyDialogFragment = PerpTradeChangeMarginModeDialog(
                        mode,
                        instrument,
                        marginModeListener
                    )
                    dialog.show(fragment.childFragmentManager, "")
                }
            }

            20 -> {
                value as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())
                    && fragment.binding!!.indexPriceTextView.text != null
                ) {
                    // The leverage dialog opens only when the index price text is not exactly "-".
                    if ("-" != fragment.binding!!.indexPriceTextView.text) {

                        val instrument: Instrument = fragment.mInstrument ?: return
                        val targetInstrument =
                            instrument.instrument_name ?: return

                        val leverageCallback = LeverageChangeCallBack(fragment)

                        // Passes the instrument name and a null second argument. The result comes
                        // back through LeverageChangeCallBack.
                        val dialog: MyDialogFragment =
                            PerpTradeAdjustLeverageNewDialog(
                                targetInstrument,
                                null,
                                leverageCallback
                            )
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }
            }

            21 -> {
                value as CustomTextView

                // currentStep drives a guided walkthrough. Step 8 expands the chart with
                // updateInstrument(true); step 9 collapses it, stops it and clears its selection.
                // After that, the highlight is removed at step 10 or moved to its next item at any
                // other step.
                if (fragment.currentStep == 8) {
                    fragment.binding!!.settingsImageView.setImageResource(R.mipmap.icon_chart_arrow_up)
                    fragment.binding!!.chartView.visibility = View.VISIBLE
                    fragment.binding!!.chartView.handleData()
                    fragment.binding!!.chartView.setLastPrice(
                        fragment.marketData?.last_price
                    )
                        fragment.mInstrument?.let {
                            fragment.binding!!.chartView.updateInstrument(
                                it,
                                true
                            )
                        }
                    fragment.binding!!.skeletonContainer.visibility =
                        View.GONE
                }
                if (fragment.currentStep == 9) {
                    fragment.binding!!.settingsImageView.setImageResource(R.mipmap.icon_arrow_down)
                    fragment.binding!!.chartView.visibility = View.GONE
                    fragment.binding!!.chartView.stopChart()
                        fragment.binding!!.chartView.clearChartSelection()
                    fragment.binding!!.skeletonContainer.visibility =
                        View.VISIBLE
                }

                //高亮布局
                if (fragment.currentStep == 10) {
                    // At step 10 the highlight is removed and not advanced.
                    fragment.highlight?.remove()
                } else {
                    fragment.highlight?.let {
                        // If a highlight exists but its view is null, this throws a
                        // NullPointerException with the given message instead of skipping.
                        val hightLightView = it.highLightView
                            ?: throw NullPointerException("The HightLightView is null,you must invoke show() before this!")
                        hightLightView.next()
                    }
                }

            }

            22 -> {
                value as CustomTextView
                // The fallback runs, if one is set, before the highlight is removed.
                fragment.mHighlightFallback?.invoke()
                fragment.highlight?.remove()
            }

            else -> {
                // Every actionId not listed above, including negative values and values above 22,
                // ends here. The argument must be a non-null InstrumentMarketDetail.
                val item =
                    value as InstrumentMarketDetail

                // A null instrument, or any kind other than Perpetual or Spot, leads to no action.
                when (item.instrument?.kind_2) {
                    InstrumentKind.Perpetual -> {
                        // Selecting the instrument already shown has no effect, because the keys
                        // match.
                        if (fragment.mInstrument?.instrumentKey != item.instrumentKey) {
                            fragment.onInstrumentSelected(item.instrument)
                        }
                    }

                    InstrumentKind.Spot -> {
                        item.instrument?.let {
                            // Spot items leave this screen for spot trading instead of switching
                            // the fragment's instrument.
                            MainNavigator.openSpotTrade(
                                it
                            )
                        }
                    }

                    else -> {}
                }

            }
        }
    }
}
