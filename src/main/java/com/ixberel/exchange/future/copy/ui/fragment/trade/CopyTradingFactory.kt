/*
 * Produces, per integer tag, one of the objects or actions CopyTradingFrg needs: indicator
 * navigators, child fragment lists, page and layout callbacks, observers, menu entries and tab
 * titles. As a Function0 it can serve as a lazy initializer or a no-argument callback, and the tag
 * fixed at construction picks the branch on every invoke. All branches read the same fragment, so
 * they rely on its binding and context being in place when called.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import kotlin.jvm.functions.Function0
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// Shared factory for CopyTradingFrg's lazy values and callbacks; the tag selects which one is produced.
class CopyTradingFactory(
    private val fragment: CopyTradingFrg,
    private val tag: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (tag) {
            // Tag 0 passes the nullable context, whereas tag 3 uses requireContext, which throws
            // IllegalStateException when the fragment is not attached.
            0 ->
                with(fragment) {
                    return CommonNavigator(context)
                }

            1 -> {
                return with(fragment) {
                    // Tag 1 orders the pages as positions first, then open orders; the casts throw
                    // ClassCastException if either value holds another fragment type.
                    listOf(
                        initialPositionList.value as PositionListFrg,
                        initialOrderList.value as OpenOrderListFrg,
                    )
                }
            }

            2 ->
                with(fragment) {
                    // The handler receives a tag 12 factory as its callback, so what it calls is
                    // the branch that retitles the screen from the pager's current page.
                    return ViewPagerIndicatorSyncHandler(
                        (mBinding as FragmentTradeCopyBinding).magicIndicator,
                        CopyTradingFactory(this@CopyTradingFactory.fragment, 12),
                    )
                }

            3 ->
                with(fragment) {
                    return CommonNavigator(requireContext())
                }

            4 ->
                with(fragment) {
                    return GlobalLayoutDispatcher(this@CopyTradingFactory.fragment, 0)
                }

            5 ->
                with(fragment) {
                    return StudentOrderEntryFrg(this@CopyTradingFactory.fragment)
                }

            6 ->
                with(fragment) {
                    // Tags 6, 8, 9, 10 and 11 all build CopyTradingObserver and differ only in the
                    // variant number passed: 4, 1, 3, 0 and 2.
                    return CopyTradingObserver(this@CopyTradingFactory.fragment, 4)
                }

            7 ->
                with(fragment) {
                    // Each entry pairs a fixed English key with a localized label and an icon; if
                    // resources were null the label falls back to an empty string.
                    return listOf(
                        HomeFunDetail(
                            "Favorites",
                            (
                                requireActivity().resources?.getString(
                                    R.string.copy_trade_favorites,
                                ) ?: ""
                            ),
                            R.drawable.icon_copy_trading_favorites,
                        ),
                        HomeFunDetail(
                            "Trading Tutorial",
                            (
                                requireActivity().resources?.getString(
                                    R.string.copy_trade_trading_tutorial,
                                ) ?: ""
                            ),
                            R.drawable.icon_copy_trading_tutorial,
                        ),
                    )
                }

            8 ->
                with(fragment) {
                    return CopyTradingObserver(this@CopyTradingFactory.fragment, 1)
                }

            9 ->
                with(fragment) {
                    return CopyTradingObserver(this@CopyTradingFactory.fragment, 3)
                }

            10 ->
                with(fragment) {
                    return CopyTradingObserver(this@CopyTradingFactory.fragment, 0)
                }

            11 ->
                with(fragment) {
                    return CopyTradingObserver(this@CopyTradingFactory.fragment, 2)
                }

            12 ->
                with(fragment) {
                    val binding = mBinding as FragmentTradeCopyBinding
                    // Page 0 shows the order entry title and every other page the student title,
                    // so page 1 gives string_student_win; tab visibility is refreshed afterwards
                    // to match.
                    if (binding.viewPager.currentItem == 0) {
                        binding.titleTextView.text =
                            stringsManager.getOnlineString(context, R.string.order_entry)
                    } else {
                        binding.titleTextView.text =
                            stringsManager.getOnlineString(context, R.string.string_student_win)
                    }
                    updateTabVisibility()
                }

            13 ->
                with(fragment) {
                    val binding = mBinding as FragmentTradeCopyBinding
                    // The message is shown as soon as the request is started, before any response
                    // arrives.
                    messageShowManager.showMessage(
                        requireActivity(),
                        stringsManager.getLocalizedString("5902", ""),
                    )
                    // Closes all positions of the portfolio, or only the current instrument's when the box is checked.
                    CopyTradeClosePositionReq(
                        fragment.portfolioId,
                        if (binding.checkBox.isChecked) fragment.instrument?.instrument_name else null,
                        null,
                    ).let {
                        WebRequest<CopyTradeClosePositionReq>()
                            .apply {
                                params = it
                            }
                            .let {
                                val store = tradingDataStore
                                // The WebRequest method name is the path without the private
                                // prefix, while the URL below is built from the prefixed path.
                                it.method = "copy/trade/position/closeAll"
                                // The call is composed through observableHelper.bindTo with the
                                // fragment, and CloseAllPositionObserver with exceptionManager
                                // receives the result and any error.
                                store.tradingOperationApi.closeAllCopyPositions(
                                    store.mUrlManager.buildApiUrl("private/copy/trade/position/closeAll"),
                                    it,
                                ).compose(
                                    observableHelper.bindTo(
                                        fragment,
                                        null,
                                    ),
                                ).subscribe(CloseAllPositionObserver(fragment, exceptionManager))
                            }
                    }
                }

            14 ->
                with(fragment) {
                    return TeacherOrderEntryFrg(this@CopyTradingFactory.fragment)
                }

            else ->
                with(fragment) {
                    // Any tag not matched above, including negatives and values over 14, yields
                    // the two tab titles, teacher first, then student.
                    return listOf(
                        stringsManager.getOnlineString(context, R.string.teacher_order_entry),
                        stringsManager.getOnlineString(context, R.string.student_order_entry),
                    )
                }
        }
        // Only tags 12 and 13 reach this line, since every other branch returns earlier.
        return Unit
    }
}
