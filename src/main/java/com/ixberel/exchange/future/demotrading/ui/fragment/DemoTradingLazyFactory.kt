/*
 * Builds one of several objects for DemoTradingFrg on demand, chosen by index, and returns it as
 * Any, so each caller must cast the result to the type its index produces. Indexes 0 to 10 create
 * the order-entry fragment, navigators, tab lists, an indicator sync handler, a layout dispatcher
 * or observers. Index 11 updates the volume label and tab visibility. Any other index shows a
 * message and sends a close-all-positions request.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.ui.fragment.trade.GlobalLayoutDispatcher
import com.ixberel.exchange.utils.StringsManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Implements a no-argument function, so an instance can be passed wherever a () -> Any is
 * expected.
 */
class DemoTradingLazyFactory(val frag: DemoTradingFrg, val index: Int) : () -> Any {

    override fun invoke(): Any {
        return frag.run {
            when(index)
            {
                0 -> {
                    DemoOrderEntryFrg(frag)
                }
                1 -> {
                    // Index 1 passes context, which may be null, while index 4 uses
                    // requireContext, which throws if the fragment is not attached.
                    CommonNavigator(context)
                }
                2 -> {
                    // Returns both lists together, with tabFragments first and tabTitleIds second.
                    listOf(tabFragments, tabTitleIds)
                }
                3 -> {
                    // The callback builds and invokes a new factory with index 11 each time, so
                    // the handler reruns the volume label and tab update.
                    ViewPagerIndicatorSyncHandler(
                        (mBinding as FragmentDemoTradingBinding).magicIndicator,
                        { DemoTradingLazyFactory(frag, 11).invoke() }
                    )
                }
                4 -> {
                    CommonNavigator(requireContext())
                }
                5 -> {
                    GlobalLayoutDispatcher(frag, 1)
                }
                6 -> {
                    // Indexes 6 to 9 map to observer modes 1, 3, 2 and 0 respectively.
                    DemoTradingObserver(frag, 1)
                }
                7 -> {
                    DemoTradingObserver(frag, 3)
                }
                8 -> {
                    DemoTradingObserver(frag, 2)
                }
                9 -> {
                    DemoTradingObserver(frag, 0)
                }
                10 -> {
                    listOf(
                        StringsManager.getOnlineString(
                            stringsManager,
                            context,
                            2131954759,
                            4
                        ),
                        StringsManager.getOnlineString(
                            stringsManager,
                            context,
                            2131954730,
                            4
                        )
                    )
                }
                11 -> {
                    val position = (mBinding as FragmentDemoTradingBinding).viewPager.currentItem
                    // Page 0 gets one volume label and every other page gets the second.
                    if (position == 0) {
                        (mBinding as FragmentDemoTradingBinding).volumeTextView.text =
                            StringsManager.getOnlineString(stringsManager, context, 2131952094, 4)
                    } else {
                        (mBinding as FragmentDemoTradingBinding).volumeTextView.text =
                            StringsManager.getOnlineString(stringsManager, context, 2131954739, 4)
                    }
                    updateTabVisibility()
                    // Returns Unit, since this index is called only for its effects on the views.
                    Unit
                }
                else -> {
                    // ================================ 一键平仓 =========================
                    messageShowManager.showMessage(
                        requireActivity(),
                        stringsManager.getLocalizedString("5902", "")
                    )

                    // Reached for 12 and any other unlisted index, including negatives. The
                    // message above is shown before the request is sent, whatever its outcome.
                    val req = WebRequest<CopyTradeClosePositionReq?>()
                    // When agreementCheckBox is checked, the request names the selected
                    // instrument, or null if none is selected. Otherwise all three fields are
                    // null.
                    req.params = (
                        if ((mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked)  {
                            CopyTradeClosePositionReq(
                                null,
                                selectedInstrument?.getInstrument_name(),
                                null
                            )
                        } else {
                            CopyTradeClosePositionReq(
                                null,
                                null,
                                null
                            )
                        }
                    )
                    req.setMethod("sandbox/trade/position/closeAll")
                    val url = demoTradingRepo.mUrlManager.buildApiUrl("private/sandbox/trade/position/closeAll")
                    // The call is bound to this fragment's lifecycle through observableHelper, and
                    // CloseAllPositionObserver receives the result.
                    demoTradingRepo.api.closeCopyPosition(url, req)
                        .compose(observableHelper.lifecycleTransformer(this, null)).subscribe(
                            CloseAllPositionObserver(
                                this, exceptionManager
                            )
                        )
                    Unit
                }
            }
        }
    }
}
