/*
 * Implements a Function1 observer for AllFeaturesActivity, where the integer kind fixed at
 * construction picks the branch that handles each emitted value. Kinds 0 and 2 feed lists into the
 * quick-access and category adapters. Kind 1 gives both adapters one shared name set. Kind 3
 * routes a clicked HomeFunDetail by its name, and any other kind builds the magic indicator from
 * strings. Values arrive untyped, so each branch casts and filters before use.
 */
package com.ixberel.exchange.future.home.ui.activity

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

// Observer callbacks of AllFeaturesActivity, selected by kind
class AllFeaturesActivityCallback(
    private val activity: AllFeaturesActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        val binding = activity
        when (kind) {
            0 -> {
        // Filtering to HomeFunDetail drops elements of other types instead of failing on them, and
        // a null value gives an empty list.
        val result = data as ArrayList<*>?
        binding.quickAccessAdapter.setList(result?.filterIsInstance<HomeFunDetail>() ?: emptyList())
            }
            1 -> {
        val unused = data as Set<String>?
        binding.quickAccessAdapter.nameSet = unused ?: emptySet()
        // Both adapters get the same set, and null clears it to empty; only the category adapter
        // is then fully refreshed, as its item list itself is unchanged.
        binding.mCategoryAdapter.quickAccessFunctionNames = unused ?: emptySet()
        binding.mCategoryAdapter.notifyDataSetChanged()
            }
            2 -> {
        val list = data as ArrayList<*>?
        binding.mCategoryAdapter.submitList(list?.filterIsInstance<CategoryListItem>() ?: emptyList())
        binding.mCategoryAdapter.notifyDataSetChanged()
        binding.mFunctionListRecyclerView.post { }
            }
            3 -> {
        val functionKind = data as HomeFunDetail?
        if (functionKind != null) {
        // Names other than the four matched do nothing here but still reset the event below; for
        // example "Arbitrage" starts main, posts 1 to the main tab event and 2 to the market tab
        // event.
        when (functionKind.name) {
                "futures" -> {
                    MainNavigator.startMain(binding)
                    MainNavigator.openPerpetualTrade(null)
                }
                "spot" -> {
                    MainNavigator.startMain(binding)
                    MainNavigator.openSpotTrade(null)
                }
                "copy" -> {
                    MainNavigator.startMain(binding)
                    MainNavigator.openCopyTab(0)
                }
                "Arbitrage" -> {
                    MainNavigator.startMain(binding)
                    MainActivity.tabSwitchMainEvent.postValue(1)
                    MarketMainFragment.tabSwitchEvent.postValue(2)
                }
                else -> {}
        }
        // Resetting to null means a later delivery of this event carries null, which the null
        // check above ignores, so one click is routed only once.
        binding.viewModel.functionClickEvent.setValue(null)
        }
            }
            else -> {
        val list = data as ArrayList<*>?
        if (!list.isNullOrEmpty()) {
            binding.setupMagicIndicator(ArrayList(list.filterIsInstance<String>()))
        }
            }
        }
    }
}
