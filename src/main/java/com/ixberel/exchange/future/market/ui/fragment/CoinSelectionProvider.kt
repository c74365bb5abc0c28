/*
 * Supplies, by a fixed integer selector, each part that CoinSelectionWithMarketFragment needs for
 * its tabbed coin picker: the page list, tab titles, indicator sync handler and navigator, the
 * three child pages, and a step that clears the indicator. Each invoke reads the fragment's flags
 * (traceTradeOnly, useInitialTab, instrumentKind, showTitleBar) at call time, so the result
 * follows whatever they hold at that moment. The page list (selector 0) and the title list
 * (fallback branch) choose their branch by the same rules in the same order and give lists of
 * equal length, so a change to one must be mirrored in the other.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.common.ins.InstrumentKind
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The result is typed only as Any?, so each caller must cast it to the type its selector produces.
 */
internal class CoinSelectionProvider(
    private val fragment: CoinSelectionWithMarketFragment,
    private val selector: Int
): () -> Any? {
    override fun invoke(): Any? {
        when(selector){
            0 -> {
                val traceTradeOnly = fragment.traceTradeOnly
                val senior = fragment.perpetualFragment
                val spot = fragment.spotFragment
                // traceTradeOnly is checked first and wins over useInitialTab, and instrumentKind
                // decides only when both are false. Example: traceTradeOnly false, useInitialTab
                // false and instrumentKind Spot give marketListFragment then spotFragment, two
                // pages.
                val types = if (traceTradeOnly) {
                    arrayListOf(
                        fragment.marketListFragment,
                        senior,
                    )
                } else if (fragment.useInitialTab) {
                    arrayListOf(
                        fragment.marketListFragment,
                        senior,
                        spot,
                    )
                } else when (fragment.instrumentKind) {
                    InstrumentKind.Spot -> arrayListOf(fragment.marketListFragment, spot)
                    InstrumentKind.Perpetual -> arrayListOf(fragment.marketListFragment, senior)
                else -> arrayListOf(fragment.marketListFragment, senior, spot)
                }
                return types
            }

            1 -> {
                return ViewPagerIndicatorSyncHandler(
                    fragment.mBinding.selectTabView
                )
            }

            2 -> {
                return CommonNavigator(
                    fragment.requireContext()
                )
            }

            // Removes every child view from indicatorView and returns Unit, because invoke must
            // return a value.
            3 -> {
                fragment.mBinding.indicatorView.removeAllViews()
                return Unit
            }


            4 -> {
                // With useInitialTab the favorites page comes from the companion factory with the
                // Favo kind and the search flag set. Otherwise the arguments are written directly,
                // with the fragment's instrumentKind value as the child key.
                return if (fragment.useInitialTab) {
                    MarketListPageFrg.Companion.newInstance(
                        InstrumentKind.Favo,
                        null,
                        null,
                        true,
                        fragment.traceTradeOnly,
                        fragment.showTitleBar,
                        ""
                    )
                } else {
                    val kind = fragment.instrumentKind
                    MarketListPageFrg().apply {
                        arguments = Bundle().apply {
                            putString("listFragment_key", "Favo")
                            putString("listFragment_Childkey", kind.value)
                            putBoolean("listFragment_isSearch", true)
                            putBoolean("listFragment_isCopy", fragment.traceTradeOnly)
                            putBoolean("FragmentIsEmbedded", fragment.showTitleBar)
                        }
                    }
                }
            }

            5 -> {
                return PerpetualMainPageFrg.Companion.newInstance(
                    true,
                    fragment.traceTradeOnly, fragment.showTitleBar
                )
            }

            // The spot page is built with its search flag always on and its embedded flag copied
            // from showTitleBar.
            6->{
                return SpotSubPageFrg().apply {
                    arguments = Bundle().apply {
                        putBoolean("SpotChild_isSearch", true)
                        putBoolean("SpotChild_isEmbedded", fragment.showTitleBar)
                    }
                }
            }

            else->{
                // Any selector outside 0 to 6 lands here and returns tab titles. For the same
                // flags, each branch gives as many titles as the page-list branch gives pages; for
                // example, Spot gives two titles for two pages.
                val titles = if (fragment.traceTradeOnly) {
                    arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951865)

                    )
                } else if (fragment.useInitialTab) {
                    arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951865),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951880)
                    )
                } else when (fragment.instrumentKind) {
                    InstrumentKind.Perpetual -> arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951865),

                    )

                    InstrumentKind.Spot -> arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951880)
                    )

                    else -> arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131953319),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951865),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131951880),
                    )
                }
                return titles
            }
        }
    }
}
