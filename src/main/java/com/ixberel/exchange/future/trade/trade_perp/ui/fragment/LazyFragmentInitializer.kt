/*
 * Acts as a no-argument factory for the perpetual trade fragment and returns a different value for
 * each kind: tab titles, pager pages, an indicator sync handler, helper objects and child
 * fragments, or Unit after a side effect such as hiding a view or closing positions. Kinds 0 and 1
 * both branch on XWindowManager.isLargeScreen, which gives five titles and five pages on large
 * screens and two of each otherwise, so the two lists match in length. Kind 2 wires kind 6 in as
 * the page-change action. Any kind outside 0 to 11 yields the bilateral order fragment.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.future.common.trade.data.entity.CloseAllPositionReq
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LazyFragmentInitializer(private val fragment: PerpetualTradeFragment, private val kind: Int) :
    () -> Any {

    override fun invoke(): Any {
        val b = fragment
        return when (kind) {
            0 -> {
                if (XWindowManager.isLargeScreen(b.context)) arrayListOf(
                    b.stringsManager.getOnlineString(
                        b.context,
                        R.string.a_buy
                    ),
                    b.stringsManager.getOnlineString(
                        b.context,
                        R.string.a_sell
                    ),
                    b.stringsManager.getOnlineString(
                        b.context,
                        2131954734
                    ),
                    b.stringsManager.getOnlineString(
                        b.context,
                        2131954808
                    ),
                    b.stringsManager.getOnlineString(
                        b.context,
                        R.string.text_tab_history_order
                    ),
                ) else arrayListOf(
                    b.stringsManager.getOnlineString(b.context, R.string.a_buy),
                    b.stringsManager.getOnlineString(b.context, R.string.a_sell),
                )
            }

            1 -> {
                // The position and open-order fragments come from the host and are shared by both
                // layouts; the three history fragments are built anew on every call.
                val openOrderFragment = b.openOrderFragment
                val positionFragment = b.positionFragment
                if (XWindowManager.isLargeScreen(b.context)) {
                    // Both history fragments get the same FROM_PERPETUAL_FRAGMENT flag, and the
                    // closed-position fragment gets true through newInstance.
                    val orderListHistoryFragment = PerpetualOrderListHistoryFragment().apply {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PERPETUAL_FRAGMENT", true)
                        arguments = bundle
                    }
                    val tradeListHistoryFragment = PerpetualTradeListHistoryFragment().apply {
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_PERPETUAL_FRAGMENT", true)
                        arguments = bundle
                    }
                    val closedPositionListFragment =
                        PerpetualClosedPositionListFragment.newInstance(true)

                    // Page order is positions, open orders, order history, trade history, closed
                    // positions.
                    val pages = arrayListOf<MyBaseFragment>(
                        positionFragment,
                        openOrderFragment,
                        orderListHistoryFragment,
                        tradeListHistoryFragment,
                        closedPositionListFragment
                    )
                    pages
                } else {
                    arrayListOf<MyBaseFragment>(
                        positionFragment,
                        openOrderFragment
                    )
                }
            }

            2 -> {
                // The handler receives a lambda that runs kind 6 through a fresh initializer each
                // time it is called.
                ViewPagerIndicatorSyncHandler(
                    b.binding!!.indicator,
                    { LazyFragmentInitializer(b, 6).invoke() }
                )
            }

            3 -> {
                b.binding!!.llbonusTip.visibility = View.GONE
                // Kinds 3 and 4 return Unit to fit the Any result type.
                Unit
            }

            4 -> {
                b.binding!!.promotionBar.visibility = View.GONE
                Unit
            }

            5 -> {
                // When the box is checked, only the current instrument is closed. If there is no
                // instrument or its name is null, nothing happens, not even the message.
                if (b.binding!!.perpCheckBox.isChecked) {
                    b.mInstrument?.let { instrument ->
                        instrument.instrument_name?.let { name ->
                            b.messageShowManager.showMessage(
                                b.requireActivity(),
                                b.stringsManager.getLocalizedString(
                                    "5917",
                                    ""
                                )
                            )
                            val req = CloseAllPositionReq(name)
                            b.mTradePerpetualRepository.closeAllPosition(req)
                                .compose(b.observableHelper.lifecycleTransformer(b, null))
                                .subscribe(CloseAllPositionObserver(b, b.exceptionManager))
                        }
                    }
                } else {
                    // When unchecked, the same message is shown and closeAllPosition gets null
                    // instead of a request, with results going to CloseAllPositionSecondObserver.
                    b.messageShowManager.showMessage(
                        b.requireActivity(),
                        b.stringsManager.getLocalizedString(
                            "5917",
                            ""
                        )
                    )
                    b.mTradePerpetualRepository.closeAllPosition(null)
                        .compose(b.observableHelper.lifecycleTransformer(b, null))
                        .subscribe(CloseAllPositionSecondObserver(b, b.exceptionManager))
                }
                Unit
            }

            6 -> {
                // Page 0 shows the order label; any other page hides the bonus tip and shows the
                // history label.
                if (b.binding!!.pager.currentItem == 0) {
                    b.binding!!.clearAllOrders.text =
                        b.stringsManager.getOnlineString(b.context, R.string.a_order)
                } else {
                    b.binding!!.llbonusTip.visibility = View.GONE
                    b.binding!!.clearAllOrders.text =
                        b.stringsManager.getOnlineString(
                            b.context,
                            R.string.perp_history_order
                        )
                }
                // Forwards the current index to onPageChangeCallback after the label is set, so
                // its onPageSelected handling runs for the page now showing.
                b.binding!!.pager.currentItem.let { b.onPageChangeCallback.onPageSelected(it) }
                Unit
            }

            // Kinds 7 to 11 each return a new object; kinds 9 and 10 differ only in the kind
            // passed to PerpTradeLiveDataObserver.
            7 -> IndicatorLayoutListener(b)
            8 -> CommonNavigator(b.requireContext())
            9 -> PerpTradeLiveDataObserver(b, 1)
            10 -> PerpTradeLiveDataObserver(b, 0)
            11 -> PerpPlaceOrderSingleFragment(b)
            else -> PerpPlaceOrderBilateralFragment(b)
        }
    }
}
