/*
 * Builds an account detail screen: the "FROM" intent extra picks the toolbar title, shows either
 * the spot or the margin layout, and fills that layout's labels with localized strings. It then
 * draws a combined chart of two filled curves and one bar series, all from random sample values.
 * onCreate does all of this in a fixed order: theme, inflate, set content, labels, chart setup,
 * data, then insets. styleLineDataSet holds the styling shared by both curves and runs after each
 * curve's own color and fill are set.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityAssetDetailBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class AssetDetailInfoAct : Hilt_AssetDetailInfoAct() {

    /**
     * Assigned only in onCreate, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAssetDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so any theme it applies is already in place when the
        // views are created.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityAssetDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // If the extra is missing, the whole branch is skipped and the layouts keep their XML
        // visibility and text. Any unrecognised non-null value falls through to the else case.
        val from = intent.getStringExtra("FROM")
        if (from != null) {
            when(from) {
                "SPOT" -> {
                    mBinding.title.setToolBarTitle(StringsManager.getOnlineString(stringsManager, this, R.string.spot_wallet_value, 4))
                    mBinding.layoutSpot.visibility = View.VISIBLE
                    mBinding.layoutMargin.visibility = View.GONE
                    mBinding.tvAvailableValue.text = StringsManager.getOnlineString(stringsManager, this, R.string.available_value, 4)
                    mBinding.tvBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.balance_value, 4)
                }
                "PERPETUAL" -> {
                    // This branch and the BTCDTA, ETHDTA and MARGIN branches are identical except
                    // for the title resource, so a change to the margin labels must be repeated in
                    // all four.
                    mBinding.title.setToolBarTitle(StringsManager.getOnlineString(stringsManager, this, R.string.perpetual_value, 4))
                    mBinding.layoutSpot.visibility = View.GONE
                    mBinding.layoutMargin.visibility = View.VISIBLE
                    mBinding.tvMarginBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_balance, 4)
                    mBinding.tvMarginRatio.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_ratio, 4)
                    mBinding.tvUnrealizedPnl.text = StringsManager.getOnlineString(stringsManager, this, R.string.unrealized_pnl, 4)
                }
                "BTCDTA" -> {
                    mBinding.title.setToolBarTitle(StringsManager.getOnlineString(stringsManager, this, R.string.btc_dta, 4))
                    mBinding.layoutSpot.visibility = View.GONE
                    mBinding.layoutMargin.visibility = View.VISIBLE
                    mBinding.tvMarginBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_balance, 4)
                    mBinding.tvMarginRatio.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_ratio, 4)
                    mBinding.tvUnrealizedPnl.text = StringsManager.getOnlineString(stringsManager, this, R.string.unrealized_pnl, 4)
                }
                "ETHDTA" -> {
                    mBinding.title.setToolBarTitle(StringsManager.getOnlineString(stringsManager, this, R.string.eth_d_t_a, 4))
                    mBinding.layoutSpot.visibility = View.GONE
                    mBinding.layoutMargin.visibility = View.VISIBLE
                    mBinding.tvMarginBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_balance, 4)
                    mBinding.tvMarginRatio.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_ratio, 4)
                    mBinding.tvUnrealizedPnl.text = StringsManager.getOnlineString(stringsManager, this, R.string.unrealized_pnl, 4)
                }
                "MARGIN" -> {
                    mBinding.title.setToolBarTitle(StringsManager.getOnlineString(stringsManager, this, R.string.margin_account, 4))
                    mBinding.layoutSpot.visibility = View.GONE
                    mBinding.layoutMargin.visibility = View.VISIBLE
                    mBinding.tvMarginBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_balance, 4)
                    mBinding.tvMarginRatio.text = StringsManager.getOnlineString(stringsManager, this, R.string.margin_ratio, 4)
                    mBinding.tvUnrealizedPnl.text = StringsManager.getOnlineString(stringsManager, this, R.string.unrealized_pnl, 4)
                }
                else -> {
                    // The only title not fetched through StringsManager, so it is not localized.
                    mBinding.title.setToolBarTitle("Wallet")
                    mBinding.layoutSpot.visibility = View.VISIBLE
                    mBinding.layoutMargin.visibility = View.GONE
                    mBinding.tvAvailableValue.text = StringsManager.getOnlineString(stringsManager, this, R.string.dta_value, 4)
                    mBinding.tvBalance.text = StringsManager.getOnlineString(stringsManager, this, R.string.usdt_value, 4)
                }
            }
        }

        mBinding.chart.description.isEnabled = false
        mBinding.chart.setBackgroundColor(Color.WHITE)
        mBinding.chart.setDrawGridBackground(false)
        mBinding.chart.setDrawBarShadow(false)
        mBinding.chart.isHighlightFullBarEnabled = false

        val l = mBinding.chart.legend
        l.form = Legend.LegendForm.NONE

        mBinding.chart.description.isEnabled = false
        mBinding.chart.setDragEnabled(false)
        mBinding.chart.setScaleEnabled(false)
        mBinding.chart.setPinchZoom(true)

        val rightAxis = mBinding.chart.axisRight
        rightAxis.setDrawAxisLine(false)
        val leftAxis = mBinding.chart.axisLeft
        leftAxis.setDrawGridLines(false)
        // Pins the shared left axis at zero, so the curves (5 to 25) and the bars (25 to 50) are
        // measured from a common baseline.
        leftAxis.axisMinimum = 0f

        val xAxis = mBinding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Entries sit at index + 0.5, so with the axis starting at 0 the first point lands at x =
        // 0.5 rather than on the left edge.
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)

        val data = CombinedData()

        // Sample values for the chart
        val entries = List(20) { index ->
            Entry(index + 0.5f, (Math.random() * 15).toFloat() + 5)
        }

        val set = LineDataSet(entries, "").apply {
            color = Color.GREEN
            // The drawable appears only because styleLineDataSet turns on filled drawing.
            fillDrawable = ContextCompat.getDrawable(this@AssetDetailInfoAct, R.drawable.bg_buy_title)
        }
        // Called after apply so it cannot be overwritten, and it does not touch the color or fill
        // drawable set above.
        styleLineDataSet(set)

        val entries2 = List(20) { index ->
            Entry(index + 0.5f, (Math.random() * 20).toFloat() + 5)
        }


        val set2 = LineDataSet(entries2, "").apply {
            color = Color.RED
            fillDrawable = ContextCompat.getDrawable(this@AssetDetailInfoAct, R.drawable.bg_sell_title)
        }
        styleLineDataSet(set2)



        val lineSets: MutableList<ILineDataSet> = ArrayList()
        // The red set is added first, so the green set is painted over it where they overlap.
        lineSets.add(set2)
        lineSets.add(set)
        // CombinedData keeps one LineData and one BarData, and setData picks the slot by argument
        // type.
        data.setData(LineData(lineSets))

        // The bar x values match the line entries (index + 0.5), so each bar is centered under a
        // curve point. y lies in [25, 50).
        val entries3 = List(20) { index ->
            BarEntry((index + 0.5f).toFloat(), (Math.random() * 25).toFloat() + 25)
        }

        val set3 = BarDataSet(entries3, "").apply {
            color = Color.BLUE
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        val barData = BarData(set3).apply {
            // Width is in x-axis units. For example, the bar at x = 0.5 spans 0.275 to 0.725.
            barWidth = 0.45f
        }

        data.setData(barData)

        // Must come after both setData calls so that xMax covers every set. Here xMax is 19.5,
        // giving a maximum of 19.75, which keeps the last bar's right edge at 19.725 inside the
        // axis.
        xAxis.axisMaximum = data.xMax + 0.25f

        mBinding.chart.data = data
        // Forces a redraw with the newly assigned data.
        mBinding.chart.invalidate()

        // Done last, once the root view is attached through setContentView.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Hides value labels, icons and point circles. It draws a cubic Bezier curve with intensity
     * 0.2, enables fill below the line, and uses a dashed highlight line (10 on, 5 off). The form
     * settings only style this set's legend key.
     */
    fun styleLineDataSet(dataSet: LineDataSet) {
        dataSet.setDrawValues(false)
        dataSet.setDrawIcons(false)
        dataSet.lineWidth = 1f
        dataSet.setDrawCircles(false)
        dataSet.formLineWidth = 1f
        dataSet.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
        dataSet.formSize = 15f
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.cubicIntensity = 0.2f
        dataSet.enableDashedHighlightLine(10f, 5f, 0f)
        dataSet.setDrawFilled(true)
        // Matches the bar set's axis, so both kinds of data use the left axis with its zero
        // minimum.
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
    }

    companion object


}
