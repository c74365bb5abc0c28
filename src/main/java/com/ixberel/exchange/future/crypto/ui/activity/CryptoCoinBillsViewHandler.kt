/*
 * One click handler class serves four filter controls on the bills screen, chosen by kind. Kind 0
 * opens a date-range picker seeded from the activity's current range. Kinds 1 and 2, and any other
 * value, open a bottom selection dialog listing the fiat, coin-type or status options. Each picker
 * reports back through a callback class nested in CryptoCoinBillsAct that receives the activity,
 * so this handler keeps no selection state of its own.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

class CryptoCoinBillsViewHandler(
    private val billsAct: CryptoCoinBillsAct,
    private val kind: Int
) : (View) -> Unit{

    override fun invoke(view:View) {
        when (kind) {
            0 -> {
                // Kind 0 must be attached to an ImageView and the other kinds to a CustomTextView,
                // or these casts throw ClassCastException.
                view as ImageView
                DateRangePickerPopup(billsAct).apply {
                    this.callBack = CryptoCoinBillsAct.DateRangeCallBack(billsAct)
                    billsAct.startTime?.let { setStartTime(it.toLong()) }
                    // Only the end is shifted back, by 24*60*60*1000 = 86,400,000 ms, so a stored
                    // end of 1,700,086,400,000 is shown as 1,700,000,000,000.
                    billsAct.endTime?.let { setEndTime(it - 24 * 60 * 60 * 1000) }
                }.show(billsAct)
            }
            1 -> {
                view as CustomTextView
                val dialog = SelectItemDialog(CommonItemBottomAdapter(billsAct.fiatCoinOptions, billsAct.mStringManager),
                    CryptoCoinBillsAct.FiatCoinPick(billsAct))
                // The dialog is shown with an empty fragment tag.
                dialog.show(billsAct.supportFragmentManager, "")

            }
            2 -> {
                view as CustomTextView
                val dialog = SelectItemDialog(CommonItemBottomAdapter(billsAct.coinTypeOptions, billsAct.mStringManager),
                    CryptoCoinBillsAct.CoinTypePick(billsAct))
                dialog.show(billsAct.supportFragmentManager, "")
            }
            else -> {
                view as CustomTextView
                val dialog = SelectItemDialog(CommonItemBottomAdapter(billsAct.statusOptions, billsAct.mStringManager),
                    CryptoCoinBillsAct.StatusPick(billsAct)
                )
                dialog.show(billsAct.supportFragmentManager, "")
            }
        }
    }


}
