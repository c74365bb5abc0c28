package com.ixberel.exchange.future.chart.ui.activity

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.databinding.LayoutCountdownBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.orderline.tradeview.OrderModificationPanel
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget
import com.ixberel.exchange.views.kLine.orderline.tradeview.ProfitLossOrderCreator
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Inflates the chart stub once and builds StubChartBinding from its children. It then hands the
 * binding to the activity and schedules ChartInfoSetup.
 */
class ChartInfoActStubInflater(
    private val stub: ViewStub,
    private val activity: ChartInfoAct
) {
    
    fun inflate() {
        // A ViewStub can be inflated only once, so a second call to inflate() on the same stub
        // throws.
        val inflatedView = stub.inflate()
        // Starts at the first required ID, so a failure on the very first lookup still reports the
        // right view. Each later ID is assigned just before its lookup, so the exception names the
        // exact view that returned null.
        var missingId = 2131362437
        // Required views are looked up in order; the first missing one is reported after this block.
        run {
            val countdownView = ViewBindings.a<View>(2131362437, inflatedView) ?: return@run
            val countdownBinding = LayoutCountdownBinding.bind(countdownView)
            missingId = 2131363103
            ViewBindings.a<CustomTextView>(2131363103, inflatedView) ?: return@run
            missingId = 2131363104
            val firstText = ViewBindings.a<CustomTextView>(2131363104, inflatedView) ?: return@run
            missingId = 2131363226
            ViewBindings.a<CustomTextView>(2131363226, inflatedView) ?: return@run
            missingId = 2131363227
            val secondText = ViewBindings.a<CustomTextView>(2131363227, inflatedView) ?: return@run
            missingId = 2131363228
            val firstPlainView = ViewBindings.a<View>(2131363228, inflatedView) ?: return@run
            missingId = 2131363229
            val indicator = ViewBindings.a<MagicIndicator>(2131363229, inflatedView) ?: return@run
            missingId = 2131363634
            val chartView = ViewBindings.a<TradeChartView>(2131363634, inflatedView) ?: return@run
            missingId = 2131363642
            val imageView = ViewBindings.a<ImageView>(2131363642, inflatedView) ?: return@run
            missingId = 2131363648
            val modificationPanel = ViewBindings.a<OrderModificationPanel>(2131363648, inflatedView) ?: return@run
            missingId = 2131363675
            val profitLossCreator = ViewBindings.a<ProfitLossOrderCreator>(2131363675, inflatedView) ?: return@run
            missingId = 2131363689
            ViewBindings.a<LinearLayout>(2131363689, inflatedView) ?: return@run
            missingId = 2131363704
            val tradingPanel = ViewBindings.a<TradingInterfacePanel>(2131363704, inflatedView) ?: return@run
            missingId = 2131363705
            val orderBookView = ViewBindings.a<OrderBookColumnView>(2131363705, inflatedView) ?: return@run
            missingId = 2131363706
            val portfolioWidget = ViewBindings.a<PortfolioDisplayWidget>(2131363706, inflatedView) ?: return@run
            // These lookups have no return@run and leave missingId unchanged. A null here does not
            // abort the block: discarded results are ignored, and the kept ones pass null into the
            // binding.
            ViewBindings.a<CustomTextView>(2131363758, inflatedView)
            val thirdText = ViewBindings.a<CustomTextView>(2131363759, inflatedView)
            val fourthText = ViewBindings.a<CustomTextView>(2131363760, inflatedView)
            missingId = 2131363909
            ViewBindings.a<CustomTextView>(2131363909, inflatedView) ?: return@run
            missingId = 2131363910
            val fifthText = ViewBindings.a<CustomTextView>(2131363910, inflatedView) ?: return@run
            missingId = 2131363988
            val secondPlainView = ViewBindings.a<View>(2131363988, inflatedView) ?: return@run
            missingId = 2131363989
            ViewBindings.a<CustomTextView>(2131363989, inflatedView) ?: return@run
            missingId = 2131363990
            val sixthText = ViewBindings.a<CustomTextView>(2131363990, inflatedView) ?: return@run
            // Optional like the lookups above; seventhText may be null when it reaches the
            // binding.
            val seventhText = ViewBindings.a<CustomTextView>(2131364401, inflatedView)
            ViewBindings.a<LinearLayout>(2131364402, inflatedView)
            missingId = 2131364508
            val eighthText = ViewBindings.a<CustomTextView>(2131364508, inflatedView) ?: return@run
            missingId = 2131364509
            val ninthText = ViewBindings.a<CustomTextView>(2131364509, inflatedView) ?: return@run
            missingId = 2131364872
            val refreshLayout = ViewBindings.a<SmartRefreshLayout>(2131364872, inflatedView) ?: return@run
            missingId = 2131365242
            ViewBindings.a<LinearLayout>(2131365242, inflatedView) ?: return@run
            ViewBindings.a<RelativeLayout>(2131365589, inflatedView)
            ViewBindings.a<View>(2131365717, inflatedView)
            missingId = 2131365911
            val tenthText = ViewBindings.a<CustomTextView>(2131365911, inflatedView) ?: return@run
            missingId = 2131365912
            val eleventhText = ViewBindings.a<CustomTextView>(2131365912, inflatedView) ?: return@run
            ViewBindings.a<LinearLayout>(2131366432, inflatedView)
            missingId = 2131366472
            val pager = ViewBindings.a<ViewPager2>(2131366472, inflatedView) ?: return@run
            missingId = 2131366476
            ViewBindings.a<View>(2131366476, inflatedView) ?: return@run
            missingId = 2131366522
            val twelfthText = ViewBindings.a<CustomTextView>(2131366522, inflatedView) ?: return@run
            missingId = 2131366523
            val thirteenthText = ViewBindings.a<CustomTextView>(2131366523, inflatedView) ?: return@run
            // The cast throws ClassCastException if the stub's root is not a FrameLayout.
            // Arguments are positional, so their order must follow the binding constructor
            // exactly.
            val binding = StubChartBinding(
                inflatedView as FrameLayout,
                countdownBinding, firstText, secondText, firstPlainView, indicator,
                chartView, imageView, modificationPanel, profitLossCreator, tradingPanel,
                orderBookView, portfolioWidget, thirdText, fourthText, fifthText,
                secondPlainView, sixthText, seventhText, eighthText, ninthText,
                refreshLayout, tenthText, eleventhText, pager, twelfthText,
                thirteenthText
            )
            // The binding is assigned before ChartInfoSetup is scheduled, so the setup step can
            // read activity.binding.
            activity.binding = binding
            // runOnUiThread runs the setup immediately when called on the UI thread; otherwise it
            // posts it to the main thread.
            activity.runOnUiThread(ChartInfoSetup(activity))
            // Returning here skips the throw below. That code is reached only when a required
            // lookup exits through return@run.
            return
        }
        // getResourceName throws Resources.NotFoundException if missingId is not a known resource,
        // which would replace the message below.
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
