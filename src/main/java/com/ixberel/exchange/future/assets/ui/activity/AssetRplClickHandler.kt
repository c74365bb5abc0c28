/*
 * Handles clicks on the RPL record screen, with clickType fixed per instance to choose the action.
 * Type 0 closes the activity. Type 1 opens a bottom picker of the data titles with the current tab
 * preselected, and its choice goes to a RplRecordListener. Any other value posts a one-button
 * dialog that explains the calculation rules for the current chart mode.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

class AssetRplClickHandler(
    private val activity: AssetRPLRecordAct,
    private val clickType: Int
) : (View) -> Unit {
    override fun invoke(data: View) {
        when (clickType) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val popup = SelectItemReturnIndexPop(
                    activity,
                    activity.stringsManager,
                    activity.dataTitlesLazy.value,
                    activity.selectedTab
                )
                popup.showAtBottom(
                    activity
                )
                // A new RplRecordListener is made on every click and handles the index the user
                // picks.
                popup.selectWalletCallBack = RplRecordListener(activity)
            }

            else -> {
                // chartMode 0 picks the chart rules text and any other value picks the table rules
                // text; AssetRplTabClickListener sets chartMode from the tab index.
                val showText = if (activity.chartMode == 0) {
                    activity.mStringManager.getOnlineString(
                        activity,
                        R.string.assets_popup_daily_profit_calculation_rules_chart
                    )
                } else {
                    activity.mStringManager.getOnlineString(
                        activity,
                        R.string.assets_popup_daily_profit_calculation_rules_table
                    )
                }
                val event = CommonNewDialogEvent(
                    AssetRPLRecordAct::class.java,
                    DialogShowEntity(title = null, content = showText)
                )
                event.style = CommonDialogNew.DialogShowStyle.One
                // No confirm action is attached, and the tag is the activity's class name.
                event.onConfirm = null
                event.tag = AssetRPLRecordAct::class.java.getName()
                activity.eventManager.postEvent(event)
            }
        }
    }
}
