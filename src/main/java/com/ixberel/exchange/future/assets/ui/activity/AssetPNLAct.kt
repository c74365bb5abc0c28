package com.ixberel.exchange.future.assets.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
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
        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        arrayOf(
            formatDateRange(today, formatter, 1),
            formatDateRange(today, formatter, 7),
            formatDateRange(today, formatter, 7 * 4),
            formatDateRange(today, formatter, 7 * 12)
        )
    }

    @JvmField var monthKeys: Array<String> = arrayOf()

    @JvmField var startTime: String = ""
    @JvmField var endTime: String = ""


    /**
     * select indexes timeRanges, so only 0..3 are valid; 0 to 2 light their own tab and every
     * other value lights the total tab.
     */
    fun selectTimeRange(select: Int) {
        // Every tab is cleared first so that only the chosen one stays highlighted.
        binding.unrealizedProfitText.isSelected = false
        binding.realizedProfitText.isSelected = false
        binding.fundingFeeText.isSelected = false
        binding.totalProfitText.isSelected = false
        binding.averageProfitText.isSelected = false
        when (select) {
            DEFAULT_RANGE_INDEX -> {
                binding.unrealizedProfitText.isSelected = true
                binding.averageProfitText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            1 -> {
                binding.realizedProfitText.isSelected = true
                binding.averageProfitText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            2 -> {
                binding.fundingFeeText.isSelected = true
                binding.averageProfitText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }

            else -> {
                binding.totalProfitText.isSelected = true
                binding.averageProfitText.text =
                    stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            }
        }
        startTime = timeRanges[select].first
        endTime = timeRanges[select].second
        // Month keys are rebuilt before the fetch because the summary observer reads
        // monthKeys.last().
        updateMonthLabels(startTime, endTime)
        viewModel.fetchProfitLossSummary(startTime, endTime)
    }


    /**
     * Both strings must be yyyy-MM-dd. Every month from start to end is kept, inclusive, so a
     * range that runs from one month into the third month after it yields four keys.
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

        // If the start month is after the end month the list is empty, and last() throws.
        monthKeys = tempList.toTypedArray()
        binding.dailyProfitText.text = monthKeys.last()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityAssetProfitLossBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The defaults apply when the key is absent, and the elvis covers a null intent or null
        // extras.
        binding.maxDrawdownText.text =
            intent?.extras?.getString("perpTotalValue", "0.00") ?: "0.00"
        binding.winRateText.text =
            intent?.extras?.getString("perpTotalValueByRate", "≈ 0.00") ?: "≈ 0.00"


        // Posting defers the resize until after layout, when the text views have their measured
        // sizes.
        binding.maxDrawdownText.post {
            updateFontSize(
                binding.winRateText,
                binding.dailyProfitText,
                binding.maxDrawdownText
            )
        }

        binding.arrowIcon.setOnClickListener { finish() }
        binding.unrealizedProfitText.setOnClickListener { selectTimeRange(0) }
        binding.realizedProfitText.setOnClickListener { selectTimeRange(1) }
        binding.fundingFeeText.setOnClickListener { selectTimeRange(2) }
        binding.totalProfitText.setOnClickListener {
            selectTimeRange(3)
        }
        // The dialog opens on the range now shown. Labels are rebuilt before the new range is
        // stored and fetched.
        binding.averageProfitText.setOnClickListener {
            SelectTimeDialog.Builder(this)
                .setDefaultStartTime(startTime)
                .setDefaultEndTime(endTime)
                .setOnTimeSelectedListener { start, end ->
                    updateMonthLabels(start, end)
                    startTime = start
                    endTime = end
                    viewModel.fetchProfitLossSummary(startTime, endTime)
                }
                .show()
        }
        binding.layoutSummary.setOnClickListener {
            val intent = Intent(this, PerpProfitLossSummaryAct::class.java)
            startActivity(intent)
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always returns to the default range and does not re-fetch a
                // custom range.
                selectTimeRange(DEFAULT_RANGE_INDEX)
                // The spinner ends after one second whether or not the request has answered.
                refreshLayout.finishRefresh(1000)
            }

        })

        // Each formatNumber result here is force-unwrapped, so a null result throws inside the
        // observer.
        viewModel.profitLossSummary.observe(this) { response ->
            val totalPNL = AppUtils.formatNumber(
                response.totalPNL,
                TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
            )!!
            val realizedPNL = AppUtils.formatNumber(
                response.totalRealizedPNL,
                TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
            )!!
            val unrealizedPNL = AppUtils.formatNumber(
                response.totalUnrealizedPNL,
                TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
            )!!
            val fundingFee = AppUtils.formatNumber(
                response.totalFundingFee,
                TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
            )!!
            binding.maxDrawdownText.text = totalPNL
            binding.layoutDetail.findViewById<BLTextView>(R.id.unrealized_profit_text)
                .setTextWithColor(
                    unrealizedPNL, unrealizedPNL
                )
            binding.layoutDetail.findViewById<BLTextView>(R.id.realized_profit_text)
                .setTextWithColor(
                    realizedPNL,
                    realizedPNL
                )
            binding.layoutDetail.findViewById<BLTextView>(R.id.funding_fee_text)
                .setTextWithColor(
                    fundingFee.filterPlus(),
                    fundingFee
                )
            binding.layoutDetail.findViewById<BLTextView>(R.id.total_profit_text)
                .setTextWithColor(
                    totalPNL, totalPNL
                )
            binding.maxDrawdownText.setDrawableColor(totalPNL)
            binding.winRateText.text =
                "≈ ${
                    AppUtils.formatNumber(
                        response.totalPNL,
                        TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
                    )!!
                } ${
                    AccountType.getAccountType().getSelectedWall()?.unit ?: SymbolType.getCurrencyUsd()
                }"
            // A null autoCalculated shows the latest month, an empty one shows EMPTY_DATA, and any
            // other value also shows the latest month.
            binding.dailyProfitText.text =
                response.autoCalculated?.let {
                    if (StringHelper.isNullOrEmpty(response.autoCalculated))
                        EMPTY_DATA else
                        monthKeys.last()
                }
                    ?: monthKeys.last()
            binding.averagePNL.setTextWithColor(
                AppUtils.formatNumber(
                    response.averagePNL,
                    TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
                )!!
            )
            binding.winningRate.setTextWithColor(
                AppUtils.formatNumber(response.winningRate, TradeMathUtil.DEFAULT_POINTS)!! + "%"
            )
            binding.maxDrawdown.text =
                response.maxDrawdownAmount + AppUtils.formatNumber(
                    response.maxDrawdown,
                    TradeMathUtil.DEFAULT_DISPLAY_COMPACT_POINTS
                )
            // The response's own dates replace the requested ones, so the dialog defaults and the
            // calendar follow what the response reports.
            startTime = response.beginDate
            endTime = response.endDate
            binding.averageProfitText.text =
                stringsManager.getOnlineString(this, R.string.g_perp_last_x_days_x)
            // The content stays hidden until the first response arrives.
            binding.contentContainer.visibility = View.VISIBLE
            binding.calendarView.setProfitLossCalendarData(
                startTime,
                endTime,
                response.getCalendarData(startTime, endTime),
                lifecycleScope,
                response.beginYearDate,
                response.endYearDate
            )
        }

        // The first load uses the one-day range at index 0.
        selectTimeRange(DEFAULT_RANGE_INDEX)
    }

    companion object {
        /**
         * Index 0 is the one-day range in timeRanges.
         */
        const val DEFAULT_RANGE_INDEX = 0
        fun formatDateRange(
            today: LocalDate,
            formatter: DateTimeFormatter,
            daysBack: Long
        ): Pair<String, String> {
            // Both ends are inclusive, so daysBack - 1 is subtracted: 7 gives today minus 6
            // through today (seven days), and 1 gives today alone.
            val startDate = today.minusDays(daysBack - 1).format(formatter)
            val endDate = today.format(formatter)
            return Pair(startDate, endDate)
        }
    }
}
