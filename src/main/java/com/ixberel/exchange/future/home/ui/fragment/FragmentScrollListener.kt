/*
 * Scroll listener whose behaviour is fixed by the branch number given at construction, with the
 * target cast to a concrete screen type on every scroll. Branch 0 reads the first visible row of a
 * SearchMarketFragment history list and drives the sticky title text and the stickyVisible flag
 * from that row's position and height. Any other branch treats the target as SubModifyPwdAct and
 * posts PopupPositionTask runs to the anchors of both password fields' check dialogs. A target
 * that does not match its branch throws ClassCastException on the first scroll.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.future.subaccount.activity.PopupPositionTask
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import java.util.Locale

class FragmentScrollListener(
    private val target: Any,
    private val branch: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (branch) {
            0 -> {
                val searchMarketFragment: SearchMarketFragment = target as SearchMarketFragment
                // The list must use a LinearLayoutManager, or this cast throws.
                val layoutManager = searchMarketFragment.mBinding.listView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION comes back when no row is laid out, and the itemCount bound keeps
                // the later data lookup in range.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
                    firstVisibleItemPosition < searchMarketFragment.viewModel.historyConnector.itemCount) {
                    val child = layoutManager.findViewByPosition(firstVisibleItemPosition)
                    if (child != null) {
                        val top = child.top
                        val height = child.height
                        // The row height is compared with 60dp converted to pixels for the current
                        // activity.
                        val thresholdHeight = CommonUtilsOfSystem.dpToPx(
                            searchMarketFragment.requireActivity(),
                            60f
                        )
                        // The row data must be an InstrumentMarketDetail. A null instrument or
                        // kind yields null, which is passed to setText. Locale.ROOT keeps the
                        // upper-casing independent of the device language.
                        val kind = (searchMarketFragment.viewModel.historyConnector.data[firstVisibleItemPosition] as InstrumentMarketDetail).instrument?.kind?.uppercase(
                            Locale.ROOT
                        )

                        // Only rows at least 60dp tall switch the sticky header on or off. Shorter
                        // rows only refresh its text when scrolled past, and leave visibility as
                        // it was.
                        if (height >= thresholdHeight) {
                            if (top < 0) {
                                // has scrolled past this item
                                searchMarketFragment.mBinding.stickyTitle.setText(kind)
                                searchMarketFragment.viewModel.stickyVisible.update(true)
                            } else {

                                searchMarketFragment.viewModel.stickyVisible.update(false)
                            }
                        } else {

                            if (top < 0) {
                                searchMarketFragment.mBinding.stickyTitle.setText(kind)
                            }
                        }


                    }
                }
            }
            else -> {
                val activity = target as SubModifyPwdAct
                // If either field has no dialog or anchor, nothing is posted for that field.
                // Posting defers the task to the anchor's message queue instead of running it
                // during the scroll callback.
                activity.mBinding.newPsdEdit.checkDialog?.anchorView?.post(PopupPositionTask(activity, 0))
                activity.mBinding.oldPsdEdit.checkDialog?.anchorView?.post(
                    PopupPositionTask(activity, 1)
                )
            }
        }
    }
}
