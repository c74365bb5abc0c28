/*
 * Shows a profit and loss screen where four selector texts each pick a preset date range ending
 * today. Picking one highlights it, stores the range in startTime and endTime, rebuilds monthKeys
 * and asks the view model for a summary. The observed LiveData hands each response to
 * AssetPnlCallback. onCreate fills two value texts from intent extras, shrinks overflowing text
 * after layout, wires clicks and pull-to-refresh, then loads the default range.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.noober.background.view.BLTextView
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityAssetProfitLossBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class AssetPNLAct : Hilt_AssetPNLAct() {
    lateinit var binding: ActivityAssetProfitLossBinding


    val viewModel: AssetProfitLossViewModel by viewModels()

    // Start/end date pairs of the preset ranges, indexed by selector position
    private val timeRanges by lazy {
        // Built once on first use, so today is fixed then; a screen left open past midnight keeps
        // the old ranges.
        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        arrayOf(
            formatDateRange(today, formatter, 1),
            formatDateRange(today, formatter, 7),
            formatDateRange(today, formatter, 7 * 4),
            formatDateRange(today, formatter, 7 * 12)
        )
    }

    /**
     * Year-month keys as yyyy-MM for the current range, oldest first, replaced on every selection.
     */
    @JvmField var monthKeys: Array<String> = arrayOf()

    /**
     * Bounds of the selected range as yyyy-MM-dd; empty until the first selectTimeRange call.
     */
    @JvmField var startTime: String = ""
    @JvmField var endTime: String = ""


    /**
     * Expects 0 to 3. The when treats anything above 2 as the last range, but timeRanges has four
     * entries, so any other index throws ArrayIndexOutOfBoundsException at the lookup below.
     */
    fun selectTimeRange(select: Int) {
        binding.unrealizedProfitText.isSelected = false
        binding.realizedProfitText.isSelected = false
        binding.fundingFeeText.isSelected = false
        binding.totalProfitText.isSelected = false
        binding.fundingTitleText.isSelected = false
        when (select) {
            DEFAULT_RANGE_INDEX -> {
                binding.unrealizedProfitText.isSelected = true
                binding.fundingTitleText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            1 -> {
                binding.realizedProfitText.isSelected = true
                binding.fundingTitleText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            2 -> {
                binding.fundingFeeText.isSelected = true
                binding.fundingTitleText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            else -> {
                binding.totalProfitText.isSelected = true
                binding.fundingTitleText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }
        }
        // Set before the month labels and the request so both use the new range.
        startTime = timeRanges[select].first
        endTime = timeRanges[select].second
        updateMonthLabels(startTime, endTime)
        viewModel.fetchProfitLossSummary(startTime, endTime)
    }


    /**
     * Walks from the start month to the end month inclusive, so a 28-day range crossing one month
     * boundary yields two keys. The preset ranges never start after they end, so there is always
     * at least one key and last() is the end month.
     */
    private fun updateMonthLabels(startStr: String, endStr: String) {
        val startDate = LocalDate.parse(startStr)
        val endDate = LocalDate.parse(endStr)
        var ym = YearMonth.from(startDate)
        val endYm = YearMonth.from(endDate)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM")
        val tempList = mutableListOf<String>()

        while (ym <= endYm) {
            tempList.add(ym.format(formatter))
            ym = ym.plusMonths(1)
        }

        monthKeys = tempList.toTypedArray()
        binding.dailyProfitText.text = monthKeys.last()
    }

    /** Shrinks each view's text until it fits the view's measured width. */
    private fun updateFontSize(vararg views: TextView) {
        for (v in views) {
            // A view not yet laid out has width 0, so avail is not positive and its text is left
            // unchanged.
            val avail = v.width - v.paddingLeft - v.paddingRight
            // Shrinks one pixel per pass and stops at 1px even if the text still overflows.
            while (avail > 0 && v.textSize > 1f && v.paint.measureText(v.text.toString()) > avail) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.textSize - 1f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityAssetProfitLossBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getString returns the default when the key is missing, and the elvis covers a null
        // intent or extras.
        binding.maxDrawdownText.text =
            intent?.extras?.getString("perpTotalValue", "0.00") ?: "0.00"
        binding.winRateText.text =
            intent?.extras?.getString("perpTotalValueByRate", "≈ 0.00") ?: "≈ 0.00"


        // Posted so the sizing runs once the views have real widths.
        binding.maxDrawdownText.post {
            updateFontSize(
                binding.winRateText,
                binding.dailyProfitText,
                binding.maxDrawdownText
            )
        }

        binding.fourteenthArrow.setOnClickListener { finish() }
        // Positions 0 to 3 match the timeRanges order: 1, 7, 28 and 84 days.
        binding.unrealizedProfitText.setOnClickListener { selectTimeRange(0) }
        binding.realizedProfitText.setOnClickListener { selectTimeRange(1) }
        binding.fundingFeeText.setOnClickListener { selectTimeRange(2) }
        binding.totalProfitText.setOnClickListener {
            selectTimeRange(3)
        }
        binding.fundingTitleText.setOnClickListener {
            AssetPnlHeaderClickListener(this, 1).onClick(it)
        }
        binding.summaryLayout.setOnClickListener {
            AssetPnlHeaderClickListener(this, 2).onClick(it)
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Always reloads the default range, whatever range was selected. The indicator
                // closes after a 1000 ms delay.
                selectTimeRange(DEFAULT_RANGE_INDEX)
                refreshLayout.finishRefresh(1000)
            }

        })

        // AssetPnlCallback(0) fills the summary views and the calendar from each response.
        viewModel.profitLossSummary.observe(this) { response -> AssetPnlCallback(this, 0).invoke(response) }

        selectTimeRange(DEFAULT_RANGE_INDEX)
    }

    companion object {
        const val DEFAULT_RANGE_INDEX = 0
        @JvmStatic
        fun formatDateRange(
            today: LocalDate,
            formatter: DateTimeFormatter,
            daysBack: Long
        ): Pair<String, String> {
            // Subtracting daysBack - 1 keeps today inside the range. With daysBack 7 the range
            // starts six days back and spans seven dates, and with daysBack 1 start equals end.
            val startDate = today.minusDays(daysBack - 1).format(formatter)
            val endDate = today.format(formatter)
            return Pair(startDate, endDate)
        }
    }
}
