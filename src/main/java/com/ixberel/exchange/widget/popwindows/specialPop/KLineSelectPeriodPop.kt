/*
 * Shows a focusable popup grid of K-line periods, four per row, with a period settings entry; the
 * current period string is handed to the adapter. init reads a JSON list of period strings from
 * MMKV under kLinePeriodsKey and shows every standard period missing from that list, or a fixed
 * default set when nothing is stored. Picking a period, tapping the mask and tapping the settings
 * entry each dismiss the popup first. Picking a period and opening settings then report to
 * callback, so it must be set before the user taps.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.kLinePeriodsKey
import com.ixberel.exchange.views.kLine.KLinePeriod
import com.ixberel.exchange.views.kLine.PeriodSelectCallBack
import com.ixberel.exchange.widget.GridItemSpacer
import java.lang.reflect.Type
import kotlin.math.roundToInt

class KLineSelectPeriodPop(mContext: Context,period:String,width:Int) : BasePopupWindow(mContext, 0) {
    interface CallBack {
        fun gotoPeriodSet()
    }

    /**
     * Assigned by the caller after construction; while it is null, a selection or the settings tap
     * only dismisses the popup.
     */
    var callback: PeriodSelectCallBack? = null

    val periodAdapter = KlinePeriodAdapter(R.layout.item_period_layout, mutableListOf<KLinePeriod>())
    init {
        val units = MMKVUtil.getInstance()
        val view = LayoutInflater.from(mContext).inflate(R.layout.mutable_kline_period_layout, null)
        contentView = view
        // A width of 0 or less means fill the parent: passing 0 gives MATCH_PARENT, while passing
        // 600 gives 600 px.
        setWidth(if (width>0) width else ViewGroup.LayoutParams.MATCH_PARENT)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isFocusable = true
        isTouchable = true
        // the adapter shows this list, so it is filled in place
        val periodItemList = periodAdapter.data

        // The full period set in display order; the stored list is subtracted from it, so the
        // shown items keep this order whatever order was stored.
        val chartPeriodList = listOf("1m","3m","5m","15m","30m","1h","2h","4h","6h","12h","1D","1W","1M")

        val newPeriod = KLinePeriod.M1
        val lastWeekPeriod = KLinePeriod.W1
        val sixHours = KLinePeriod.h6
        val fourHours = KLinePeriod.h4
        val twoHours = KLinePeriod.h2
        val thirtyMinute = KLinePeriod.m30
        val threeMinute = KLinePeriod.m3
        val twelveHours = KLinePeriod.h12

        // A stored list names periods to leave out. For example, stored ["1m","5m","15m"] yields
        // 3m, 30m, 1h, 2h, 4h, 6h, 12h, 1D, 1W, 1M, and stored [] yields all thirteen.
        val SAVE_PERIODS = units.getString(kLinePeriodsKey)
        if(!SAVE_PERIODS.isNullOrEmpty()){
            val itemType: Type = object : TypeToken<ArrayList<String>>() {}.type
            val periodsArray = Gson().fromJson<Any>(SAVE_PERIODS, itemType) as ArrayList<String>
            for(i in chartPeriodList){
                if(!periodsArray.contains(i)) {
                    periodItemList.add(KLinePeriod.get(i))
                }
            }

        }else{
            // Nothing stored: these eight periods are shown, in this order.
            periodItemList.add(threeMinute)
            periodItemList.add(thirtyMinute)
            periodItemList.add(twoHours)
            periodItemList.add(fourHours)
            periodItemList.add(sixHours)
            periodItemList.add(twelveHours)
            periodItemList.add(lastWeekPeriod)
            periodItemList.add(newPeriod)
        }

        val periodList = view.findViewById<RecyclerView>(R.id.group)
        val maskLayout = view.findViewById<RelativeLayout>(R.id.mark_layout)
        val configPeriod = view.findViewById<View>(R.id.config_period)
        periodList.layoutManager = GridLayoutManager(mContext, 4)
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = mContext.getDisplay()
            display!!.getRealMetrics(metrics)
        } else {
            val display = (mContext.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).defaultDisplay
            display.getMetrics(metrics)
        }
        // 12dp is truncated to whole pixels, while 4dp is rounded; both go to GridItemSpacer
        // together with 4, the grid's span count.
        val space2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, mContext.getResources().getDisplayMetrics()).toInt()
        val space4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, mContext.getResources().getDisplayMetrics()).roundToInt()
        periodList.addItemDecoration(GridItemSpacer(space2, 4, space4))
        // The period string from the constructor is passed on unchanged, before the adapter is
        // attached to the list.
        periodAdapter.selectedPeriod = period
        periodList.adapter = periodAdapter

        periodAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            dismiss()
            // The item is cast to KLinePeriod, the adapter's element type, and reported only after
            // the popup is dismissed.
            callback?.onK_ChartType_Change(baseQuickAdapter.getItem(position) as KLinePeriod)
        }
        // With no item animator, data changes redraw items without change animations.
        periodList.itemAnimator = null
        // The mask inside the content closes the popup on tap.
        maskLayout.setOnClickListener {
            dismiss()
        }
        // The popup closes before callback.gotoPeriodSet runs.
        configPeriod.setDebouncedClickListener {
            dismiss()
            callback?.gotoPeriodSet()
        }
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
