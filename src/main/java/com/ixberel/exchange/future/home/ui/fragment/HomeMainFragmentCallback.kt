/*
 * Single-argument callback for HomeMainFragment whose action is chosen by the branch given at
 * construction. Most branches act on homePageVm: branch 0 maps a number to selectedTab, branch 2
 * writes the received value straight into selectedTab, and branches 1, 4 and the fallback click a
 * banner by index. Branch 3 opens the URI carried by a FidoScanEvent. The argument is cast
 * differently in each branch, so callers must pass an Int, a FidoScanEvent, or anything at all for
 * the banner branches.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.content.Intent
import android.net.Uri
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.presentation.viewevents.FidoScanEvent

class HomeMainFragmentCallback(
    private val fragment: HomeMainFragment,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (branch) {
            0 -> {
                val num = obj as Int
                val viewPager = fragment.mBinding.homeViewPager
                // The tab is changed only when the pager is absent or away from its first page.
                // Values 0 and 1 select tab 1, 2 selects tab 0, and any other value changes
                // nothing.
                if (viewPager == null || viewPager.currentItem != 0) {
                    when (num) {
                        1 -> {
                            fragment.homePageVm.selectedTab.value = 1
                        }
                        0 -> {
                            fragment.homePageVm.selectedTab.value = 1
                        }
                        2 -> fragment.homePageVm.selectedTab.value = 0
                    }
                }
            }
            1 -> {
                // A null banner list, or one with fewer than two entries, makes getOrNull return
                // null, so no click is made.
                val item = (fragment.homePageVm.banners.value as List<BannerEntity>?)?.getOrNull(1)
                item?.let {
                    fragment.homePageVm.onBannerClick(it, 1)
                }
            }
            2 -> {
                fragment.homePageVm.selectedTab.value = obj as Int
            }
            3 -> {
                val event = obj as FidoScanEvent
                val uri: Uri = Uri.parse(event.fidoData)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // resolveActivity is null when no installed app handles ACTION_VIEW for this URI.
                // Checking it first shows a notice tip instead of letting startActivity throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) == null) {
                    fragment.messageShowManager.showTipForCode(
                        fragment.requireActivity(),
                        fragment.stringsManager.getOnlineString(
                            fragment.context, R.string.not_found_account),
                        NoticeTipType.NOTICE,
                    )
                } else {
                    fragment.startActivity(intent)
                }

            }
            4 -> {
                // An empty or null list skips the click, the same as the second-banner branch.
                val item = (fragment.homePageVm.banners.value as List<BannerEntity>?)?.getOrNull(0)
                item?.let {
                    fragment.homePageVm.onBannerClick(it, 0)
                }
            }
            else -> {
                val item = (fragment.homePageVm.banners.value as List<BannerEntity>?)?.getOrNull(0)
                item?.let {
                    fragment.homePageVm.onBannerClick(it, 0)
                }
            }
        }
    }
}
