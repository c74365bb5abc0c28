/*
 * Shows a detail screen for one asset category and a chart of sample figures. start() puts a
 * source key into the intent, and onCreate reads it back to pick the toolbar title and which of
 * two stat layouts, styleOne or styleTwo, is visible. After that, initCombineChart sets up the
 * axes and merges two line sets from generateLineData with one bar set from generateBarData. Every
 * point comes from getRandom, so the chart shows new random values each time the activity is
 * created. setStyle gives both line sets the same filled cubic look on the left axis.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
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
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.databinding.ActivityAssetDetailBinding
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetDetailActivity: Hilt_AssetDetailActivity() {

    /**
     * Assigned in onCreate before any view is touched, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityAssetDetailBinding


    companion object{
        /**
         * Stores temp under the from key; onCreate compares it with the From* constants, and any
         * value that matches none of them, FromWallet included, ends up in the Wallet branch.
         */
        fun start(ctx: Context,temp:String){
            val intent = Intent(ctx,AssetDetailActivity::class.java)
            intent.putExtra(from,temp)
            ctx.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityAssetDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Margin, Perpetual, BTCDTA and ETHDTA differ only in the toolbar title: each shows
        // styleTwo with the same three stat titles, while Spot shows styleOne with two titles.
        when(intent.getStringExtra(from)){
            FromMargin   ->{
                mBinding.topToolView.setToolBarTitle(resources.getString(R.string.system_area_margin))
                mBinding.styleOne.visibility = View.GONE
                mBinding.styleTwo.visibility = View.VISIBLE
                mBinding.styleTwoTitleOne.text  = resources.getString(R.string.asset_capital_efficiency)
                mBinding.styleTwoTitleTwo.text  = resources.getString(R.string.asset_capital_vacancy_rate)
                mBinding.styleTwoTitleThree.text  = resources.getString(R.string.asset_roe)
            }
            FromPerpetual->{
                mBinding.topToolView.setToolBarTitle(resources.getString(R.string.asset_perpetual))
                mBinding.styleOne.visibility = View.GONE
                mBinding.styleTwo.visibility = View.VISIBLE
                mBinding.styleTwoTitleOne.text  = resources.getString(R.string.asset_capital_efficiency)
                mBinding.styleTwoTitleTwo.text  = resources.getString(R.string.asset_capital_vacancy_rate)
                mBinding.styleTwoTitleThree.text  = resources.getString(R.string.asset_roe)
            }
            FromSpot     ->{
                mBinding.topToolView.setToolBarTitle(resources.getString(R.string.asset_spot))
                mBinding.styleOne.visibility = View.VISIBLE
                mBinding.styleTwo.visibility = View.GONE
                mBinding.styleOneTitleOne.text  = resources.getString(R.string.asset_total)
                mBinding.styleOneTitleTwo.text  = resources.getString(R.string.asset_value_added_rate)
            }
            FromBTCDTA->{
                mBinding.topToolView.setToolBarTitle(resources.getString(R.string.asset_btc))
                mBinding.styleOne.visibility = View.GONE
                mBinding.styleTwo.visibility = View.VISIBLE
                mBinding.styleTwoTitleOne.text  = resources.getString(R.string.asset_capital_efficiency)
                mBinding.styleTwoTitleTwo.text  = resources.getString(R.string.asset_capital_vacancy_rate)
                mBinding.styleTwoTitleThree.text  = resources.getString(R.string.asset_roe)
            }
            FromETHDTA -> {
                mBinding.topToolView.setToolBarTitle(resources.getString(R.string.asset_eth))
                mBinding.styleOne.visibility = View.GONE
                mBinding.styleTwo.visibility = View.VISIBLE
                mBinding.styleTwoTitleOne.text  = resources.getString(R.string.asset_capital_efficiency)
                mBinding.styleTwoTitleTwo.text  = resources.getString(R.string.asset_capital_vacancy_rate)
                mBinding.styleTwoTitleThree.text  = resources.getString(R.string.asset_roe)
            }
            // no source given: keep the layout as inflated
            null -> {}
            else   ->{
                // This branch uses a literal title instead of a string resource, so it is not
                // localized like the other branches.
                mBinding.topToolView.setToolBarTitle("Wallet")
                mBinding.styleOne.visibility = View.VISIBLE
                mBinding.styleTwo.visibility = View.GONE
                mBinding.styleOneTitleOne.text  = resources.getString(R.string.asset_deposit)
                mBinding.styleOneTitleTwo.text  = resources.getString(R.string.system_withdraw)
            }
        }


        // The chart is built for every source, including a missing extra, because it sits outside
        // the when.
        val chart9 = mBinding.detailChart

        initCombineChart(chart9)


    }

    private fun initCombineChart(chart: CombinedChart) {
        chart.getDescription().setEnabled(false)
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        // With full-bar highlighting off, a tap highlights the single touched entry.
        chart.setHighlightFullBarEnabled(false)

        val l: Legend = chart.getLegend()
        // Hides the legend's colour markers; all data sets are labelled with empty strings anyway.
        l.setForm(Legend.LegendForm.NONE)

        val rightAxis: YAxis = chart.getAxisRight()
        chart.getDescription().setEnabled(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(true)
        rightAxis.setDrawAxisLine(false)

        val leftAxis: YAxis = chart.getAxisLeft()
        leftAxis.setDrawGridLines(false)
        // Every generated value is at least 5, so a zero floor keeps all lines and bars fully
        // visible from the baseline.
        leftAxis.setAxisMinimum(0f)

        val xAxis: XAxis = chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Entries sit at index + 0.5, so the first point lands at 0.5 and leaves half a unit of
        // space after the axis start.
        xAxis.setAxisMinimum(0f)
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)


        val data = CombinedData()
        // Both data kinds must be set before xMax is read, so that the maximum covers lines and
        // bars alike.
        data.setData(generateLineData())
        data.setData(generateBarData())
        // The last entry is at 19 + 0.5 = 19.5, so the axis ends at 19.75 and leaves room for half
        // of the 0.45-wide bar (0.225).
        xAxis.axisMaximum = data.xMax + 0.25f
        chart.data = data
        chart.invalidate()
    }


    /**
     * Builds 20 bars at x = 0.5 to 19.5, each with a random height from 25 up to just under 50.
     */
    private fun generateBarData(): BarData {
        val entries1: ArrayList<BarEntry?> = java.util.ArrayList<BarEntry?>()
        for (index in 0..19) {
            entries1.add(
                BarEntry(
                    index + 0.5f, ((getRandom(
                        25,
                        25
                    )))
                )
            )
        }
        val barDataSet = BarDataSet(entries1, "")
        barDataSet.color = Color.BLUE
        barDataSet.setDrawValues(false)
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT
        val barData = BarData(barDataSet)
        // The width is in x units, so bars spaced 1 apart leave a gap of 0.55 between them.
        barData.barWidth = 0.45f
        return barData
    }


    /**
     * Builds two random series over the same 20 x positions: green values from 5 to under 20 and
     * red values from 5 to under 25.
     */
    private fun generateLineData(): LineData {
        val entries1: ArrayList<Entry?> = java.util.ArrayList<Entry?>()

        for (index in 0..19) {
            entries1.add(
                Entry(
                    index + 0.5f, ((getRandom(
                        15,
                        5
                    )))
                )
            )
        }

        val set1 = LineDataSet(entries1, "")
        set1.color = Color.GREEN
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            val drawable = ContextCompat.getDrawable(this, R.drawable.shadow_up)
            set1.fillDrawable = drawable
        } else {
            // Below API 18 the fill falls back to a solid colour matching the line.
            set1.fillColor = Color.GREEN


        }
        // The fill source is set first, and setStyle then turns on filled drawing so that fill is
        // used.
        setStyle(set1)


        val entries: ArrayList<Entry?> = java.util.ArrayList<Entry?>()
        for (index in 0..19) {
            entries.add(
                Entry(
                    index + 0.5f, ((getRandom(
                        20,
                        5
                    )))
                )
            )
        }
        val set = LineDataSet(entries, "")
        set.color = Color.RED
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            val drawable = ContextCompat.getDrawable(this, R.drawable.shadow_red)
            set.fillDrawable = drawable
        } else {
            set.fillColor = Color.RED

        }
        setStyle(set)


        // The red set comes first in the list and the green set second, which fixes their order
        // within the line data.
        val sets = ArrayList<ILineDataSet>()
        sets.add(set)
        sets.add(set1)
        val lineData = LineData(sets)
        return lineData
    }

    /**
     * Applies the shared look to one line set; it does not touch colour or fill, which the caller
     * sets per set.
     */
    private fun setStyle(set1: LineDataSet) {
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.setDrawIcons(false)
        // The intensity only has an effect because the mode below is CUBIC_BEZIER.
        set1.cubicIntensity = 0.2f
        set1.lineWidth = 1f
        set1.formLineWidth = 1f
        // Legend form line dashes are 10 on and 5 off, and the dashed highlight line below uses
        // the same pattern.
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.setFormSize(15f)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.setDrawFilled(true)
        // Keeps the lines on the left axis like the bars, so all three sets share one scale
        // starting at zero.
        set1.axisDependency = YAxis.AxisDependency.LEFT
    }


    /**
     * Math.random() is in [0, 1), so the result lies in [start, start + range); for example, range
     * 25 and start 25 give 25 up to just under 50. Note that range comes first in the parameters.
     */
    protected fun getRandom(range: Int, start: Int): Float {
        return (Math.random() * range).toFloat() + start
    }
}
