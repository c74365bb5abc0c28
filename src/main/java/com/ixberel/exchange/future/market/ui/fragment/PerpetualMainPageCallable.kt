/*
 * Builds the tab pages and the tab indicator for the perpetual market screen, with the kind of
 * work picked by the mode passed in. In mode 0 it reads the stored partition JSON and rebuilds
 * pageKeys and titles: an "ALL" page comes first, then one page for each partition in the list
 * that childType selects. It then attaches the pager adapter, re-registers pageChangeCallback and
 * configures commonNavigator. If no JSON is stored or the selected list is empty, a fallback setup
 * runs instead with a different tab adapter and margin. Modes 1 and other values only build and
 * return a helper object for the page.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.partitionKey
import com.ixberel.exchange.utils.StringsManager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PerpetualMainPageCallable(val page: PerpetualMainPageFrg, val mode: Int) : () -> Any {
    // mode 0 rebuilds the pages and tabs, 1 creates the indicator sync handler, any other creates the navigator
    override fun invoke(): Any {
        return when (mode) {
            0 -> with(page) {
                // Unregistering first stops pageChangeCallback from being registered twice,
                // because both setup paths below register it again.
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                // When no partition JSON is stored, the rebuild is skipped, so pageKeys and titles
                // keep their earlier contents and the fallback setup reuses them.
                val options = mmkvUtil.getString(partitionKey)
                options?.let {
                    pageKeys.clear()
                    titles.apply {
                        clear()
                        titles.clear()
                    }
                    // In a rebuild the "ALL" page is always at index 0, matching the "all" title
                    // added next, so tab and page indexes stay aligned.
                    pageKeys.add(
                        MarketListPageFrg.newInstance(
                            InstrumentKind.Perpetual,
                            "ALL",
                            "all",
                            isSearch,
                            isCopy,
                            isEmbedded,
                            ""
                        )
                    )
                    titles.add(StringsManager.getOnlineString(stringsManager, context, R.string.all_total, 4))
                    // Malformed JSON makes Gson throw, and the exception leaves invoke uncaught; a
                    // null parse result skips to the fallback setup.
                    Gson().fromJson(it, QueryPartitionInfoRsp::class.java)?.apply {
                        // childType's ordinal chooses the list: 0 Main, 1 Innovation, 2 Zones; any
                        // other ordinal throws.
                        when (childType.ordinal) {
                            0 -> Main
                            1 -> Innovation
                            2 -> Zones
                            else -> throw NoWhenBranchMatchedException()
                        }.apply {
                            // An empty partition list drops to the fallback setup, which then
                            // shows only the "ALL" page that was just added.
                            if (isNotEmpty()) {
                                for (tem in this) {
                                    // Each partition adds one page and one title in the same
                                    // order, so page i and title i describe the same partition.
                                    pageKeys.add(
                                        MarketListPageFrg.newInstance(
                                            InstrumentKind.Perpetual,
                                            tem.partitionId,
                                            tem.partitionName.lowercase(),
                                            isSearch,
                                            isCopy,
                                            isEmbedded,
                                            ""
                                        )
                                    )
                                    titles.add(tem.partitionName)
                                }
                                // The selection listener is attached only when one is set.
                                pageKeys.forEach { fragment ->
                                    selectionListener?.let { fragment.setPageChangeListener(it) }
                                }
                                binding.viewPager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, pageKeys)
                                binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                                // This path uses SetTablayoutAdapter and the lazyIntSecond right
                                // margin, and leaves isFollowTouch as it was.
                                commonNavigator.isAdjustMode = false
                                commonNavigator.isSkimOver = false
                                commonNavigator.setmRightMargin(lazyIntSecond)
                                commonNavigator.adapter = SetTablayoutAdapter(page)
                                binding.magicIndicator.navigator = commonNavigator
                                // return@with ends mode 0 here so the fallback setup below does
                                // not run a second time; invoke then returns Unit.
                                return@with binding.viewPager.setCurrentItem(0, false)
                            }
                        }
                    }
                }
                // Fallback setup: used when no JSON is stored, the parse gives null, or the
                // selected partition list is empty.
                pageKeys.forEach { fragment ->
                    selectionListener?.let { fragment.setPageChangeListener(it) }
                }
                binding.viewPager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, pageKeys)
                binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                commonNavigator.isAdjustMode = false
                commonNavigator.isSkimOver = false
                // Unlike the partition path, the fallback uses InitTablayoutAdapter, turns on
                // isFollowTouch and uses a fixed right margin of 12dp converted to pixels.
                commonNavigator.isFollowTouch = true
                commonNavigator.setmRightMargin(CommonUtilsOfSystem.dpToPx(requireContext(), 12f))
                commonNavigator.adapter = InitTablayoutAdapter(page)
                binding.magicIndicator.navigator = commonNavigator
                binding.viewPager.setCurrentItem(0, false)
            }

            1 -> with(page) {
                // Mode 1 only builds a sync handler around the page's magicIndicator; nothing is
                // attached to the pager here.
                ViewPagerIndicatorSyncHandler(binding.magicIndicator)
            }

            else -> with(page) {
                // Any other mode returns a new CommonNavigator built from the page's context,
                // which needs the fragment to be attached.
                CommonNavigator(requireContext())
            }
        }
    }
}
