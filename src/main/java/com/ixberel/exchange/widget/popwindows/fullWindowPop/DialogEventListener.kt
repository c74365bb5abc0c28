/*
 * Bridges three view callbacks to two dialogs: keyboard visibility goes to VerifyTwoCodeNewDialog,
 * while pull-to-refresh and index-bar selection go to SelectCoinDialog. Each callback casts the
 * wrapped fragment to its own dialog type. An instance must therefore only receive the callbacks
 * that match the fragment it holds, or the cast throws ClassCastException.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class DialogEventListener(private val fragment: MyBaseDialogFragment<*>) :
    OnRefreshListener,
    WaveIndexBar.OnSelectIndexItemListener,
    KeyboardVisibilityEventListener {
    /**
     * When the keyboard opens, the header height is the title height plus the description height
     * plus 68 dp converted to pixels. Both runnables are posted, so they run from the scroll
     * container's queue after the current pass instead of immediately.
     */
    override fun onVisibilityChanged(p0: Boolean) {
        val fragment = fragment as VerifyTwoCodeNewDialog
        if (p0) {
            val height: Int = fragment.mBinding.titleLayout.height
            val height2: Int = fragment.mBinding.descLayout.height
            val offset_safe: Int = CommonUtilsOfSystem.dpToPx(
                fragment.requireContext(), 68f)
            val headerHeight = height + height2 + offset_safe
            fragment.mBinding.scrollContainer.post(androidx.core.content.res.a_2(headerHeight, 5, fragment))
        } else {
            fragment.mBinding.scrollContainer.post(VerifyPasteRunnable(fragment, 1))
        }
    }

    override fun onRefresh(it: RefreshLayout) {
        val mFragment = fragment as SelectCoinDialog
        mFragment.loadHotList()
        // The refresh indicator is finished with a 200 ms delay right after the reload call
        // starts.
        mFragment.mBinding.refreshLayout.finishRefresh(200)
    }

    override fun onSelectIndexItem(p0: String) {
        fragment as SelectCoinDialog
        // Only the first coin whose index occurs in p0, ignoring case, is used. For example, p0
        // "b" against indexes "A", "B" selects position 1, and the list scrolls only if pageIndex
        // was not already 1. If nothing matches, the list stays where it is.
        fragment.allCoins.forEachIndexed { index, qryCoinConfigRsp ->
            if (p0.contains(qryCoinConfigRsp.index, true)) {
                if (fragment.pageIndex != index) {
                    fragment.pageIndex = index
                    (fragment.mBinding.list.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(fragment.pageIndex, 0)
                }
                return
            }
        }
    }
}
