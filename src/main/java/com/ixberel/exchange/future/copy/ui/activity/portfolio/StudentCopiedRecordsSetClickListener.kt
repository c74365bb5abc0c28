/*
 * Handles four kinds of click on the StudentCopiedRecordsSetAct filter screen, chosen by the
 * integer given to the constructor. Type 0 clears the filter request and refreshes the screen.
 * Types 1 to 3 open bottom pop-up lists of portfolios, close types or order types. Each pop-up
 * reports the chosen row through a StudentCopiedRecordsSetSelectCallback, whose own type number
 * picks the request field to write. Click type 1 pairs with callback type 0, click type 2 with
 * callback type 1, and any other click type with callback type 2.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemReturnIndexAdapter
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop2

/**
 * Click listeners - 4 click types
 */
class StudentCopiedRecordsSetClickListener(
    private val activity: StudentCopiedRecordsSetAct,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            // Replaces the whole request with a new object built from two nulls instead of
            // clearing its fields one by one. It then asks the activity to rebind the shown values
            // and update visibility.
            0 -> {
                // Reset filters
                activity.setRequest = CopyListStuSetReq(null, null)
                activity.bindFilterValues()
                activity.updateViewVisibility()
            }

            1 -> {
                // PortfolioSelect
                val mPopwindow = SelectItemReturnIndexPop2(activity)
                val mPop = LayoutInflater.from(activity).inflate(R.layout.pop_order_type, null)
                mPopwindow.setContentView(mPop)
                PopwindowUtils.applyPopupStyle(mPopwindow, activity)

                // The adapter receives the portfolio names together with the current
                // selectedPortfolioIndex, so it starts from the present choice.
                val recyclerView = mPop.findViewById<RecyclerView>(R.id.recyclerView)
                val mAdapter = SelectItemReturnIndexAdapter(activity.portfolioNames,
                    activity.selectedPortfolioIndex,
                    activity.mStringManager, R.layout.item_select_pop)
                UIUtils.setupListWithColor(activity,
                    recyclerView, mAdapter, 1,
                    R.color.line_color_1
                )
                // A row tap passes its position to portfolioPanel and then closes the pop-up. The
                // ?. call skips the forward if no panel has been set.
                mAdapter.setOnItemClickListener { _, _, position ->
                    mPopwindow.portfolioPanel?.onItemSelected(position)
                    mPopwindow.dismiss()
                }

                mPop.findViewById<View>(R.id.cancel_button).setOnClickListener { mPopwindow.dismiss() }
                // Set before the pop-up is shown, so a row tap can reach the callback.
                mPopwindow.portfolioPanel = StudentCopiedRecordsSetSelectCallback(activity, 0)

                // The pop-up is shown only while the activity is not destroyed; otherwise this
                // click has no visible effect.
                if (!activity.isDestroyed) {
                    mPopwindow.showAtLocation(
                        activity.window.decorView,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                }

            }

            // Opens with the close type names and the current closeTypeIndex; the chosen row comes
            // back through callback type 1.
            2 -> {
                // CloseTypeSelect
                val popup = SelectItemReturnIndexPop(activity, activity.mStringManager, activity.closeTypeNames.value, activity.closeTypeIndex)
                popup.setSelectWalletCallBack(StudentCopiedRecordsSetSelectCallback(activity, 1))
                popup.showAtBottom(activity)
            }

            else -> {
                // OrderTypeSelect
                val popup = SelectItemReturnIndexPop(activity, activity.mStringManager, activity.orderTypeNames.value, activity.orderTypeIndex)
                // Callback type 2 reaches the select callback's else branch, which writes
                // orderType.
                popup.setSelectWalletCallBack(StudentCopiedRecordsSetSelectCallback(activity, 2))
                popup.showAtBottom(activity)
            }
        }
    }
}
