/*
 * Inflates the chart ViewStub, resolves its children into a StubChartBinding, stores that binding
 * on ChartInfoAct and then schedules ChartInfoSetup on the UI thread. Lookups follow the
 * ViewBindings pattern: each required child is fetched by id in a fixed order. The first absent
 * child aborts the whole lookup so that a NullPointerException naming that view can be thrown.
 * Optional children are fetched without a check and may be null in the binding.
 */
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

class ChartInfoActStubInflater(
    private val stub: ViewStub,
    private val activity: ChartInfoAct
) {
    
    /**
     * The method returns normally only through the return inside the run block; reaching the code
     * after the block means a required view was missing, so it ends by throwing. A second call on
     * the same stub fails in stub.inflate() with IllegalStateException, because a ViewStub removes
     * itself from the hierarchy on first inflation.
     */
    fun inflate() {
        val inflatedView = stub.inflate()
        // Holds the id of the view currently being required. It starts at the first id because
        // that lookup comes before any assignment, and each later required step updates it before
        // its lookup. Example: if 2131363104 is absent, missingId is still 2131363104 when
        // return@run exits, and the error reports that id's resource name.
        var missingId = 2131362437
        // Required views are looked up in order; the first missing one is reported after this block.
        run {
            val countdownView = ViewBindings.findChildViewById<View>(inflatedView, 2131362437) ?: return@run
            val countdownBinding = LayoutCountdownBinding.bind(countdownView)
            missingId = 2131363103
            // Only the presence of this view is checked; the result is not passed into the
            // binding.
            ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363103) ?: return@run
            missingId = 2131363104
            val firstText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363104) ?: return@run
            missingId = 2131363226
            ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363226) ?: return@run
            missingId = 2131363227
            val secondText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363227) ?: return@run
            missingId = 2131363228
            val firstPlainView = ViewBindings.findChildViewById<View>(inflatedView, 2131363228) ?: return@run
            missingId = 2131363229
            val indicator = ViewBindings.findChildViewById<MagicIndicator>(inflatedView, 2131363229) ?: return@run
            missingId = 2131363634
            val chartView = ViewBindings.findChildViewById<TradeChartView>(inflatedView, 2131363634) ?: return@run
            missingId = 2131363642
            val imageView = ViewBindings.findChildViewById<ImageView>(inflatedView, 2131363642) ?: return@run
            missingId = 2131363648
            val modificationPanel = ViewBindings.findChildViewById<OrderModificationPanel>(inflatedView, 2131363648) ?: return@run
            missingId = 2131363675
            val profitLossCreator = ViewBindings.findChildViewById<ProfitLossOrderCreator>(inflatedView, 2131363675) ?: return@run
            missingId = 2131363689
            ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131363689) ?: return@run
            missingId = 2131363704
            val tradingPanel = ViewBindings.findChildViewById<TradingInterfacePanel>(inflatedView, 2131363704) ?: return@run
            missingId = 2131363705
            val orderBookView = ViewBindings.findChildViewById<OrderBookColumnView>(inflatedView, 2131363705) ?: return@run
            missingId = 2131363706
            val portfolioWidget = ViewBindings.findChildViewById<PortfolioDisplayWidget>(inflatedView, 2131363706) ?: return@run
            // Lookups without ?: return@run leave missingId unchanged and never stop the block, so
            // thirdText and fourthText may reach the binding as null.
            ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363758)
            val thirdText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363759)
            val fourthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363760)
            missingId = 2131363909
            ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363909) ?: return@run
            missingId = 2131363910
            val fifthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363910) ?: return@run
            missingId = 2131363988
            val secondPlainView = ViewBindings.findChildViewById<View>(inflatedView, 2131363988) ?: return@run
            missingId = 2131363989
            ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363989) ?: return@run
            missingId = 2131363990
            val sixthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131363990) ?: return@run
            // seventhText is likewise optional and can be null in StubChartBinding.
            val seventhText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131364401)
            ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131364402)
            missingId = 2131364508
            val eighthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131364508) ?: return@run
            missingId = 2131364509
            val ninthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131364509) ?: return@run
            missingId = 2131364872
            val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(inflatedView, 2131364872) ?: return@run
            missingId = 2131365242
            ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131365242) ?: return@run
            ViewBindings.findChildViewById<RelativeLayout>(inflatedView, 2131365589)
            ViewBindings.findChildViewById<View>(inflatedView, 2131365717)
            missingId = 2131365911
            val tenthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131365911) ?: return@run
            missingId = 2131365912
            val eleventhText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131365912) ?: return@run
            ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131366432)
            missingId = 2131366472
            val pager = ViewBindings.findChildViewById<ViewPager2>(inflatedView, 2131366472) ?: return@run
            missingId = 2131366476
            ViewBindings.findChildViewById<View>(inflatedView, 2131366476) ?: return@run
            missingId = 2131366522
            val twelfthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131366522) ?: return@run
            missingId = 2131366523
            val thirteenthText = ViewBindings.findChildViewById<CustomTextView>(inflatedView, 2131366523) ?: return@run
            // The argument order must match the StubChartBinding constructor. The root cast throws
            // ClassCastException if the stub's layout root is not a FrameLayout.
            val binding = StubChartBinding(
                inflatedView as FrameLayout,
                countdownBinding, firstText, secondText, firstPlainView, indicator,
                chartView, imageView, modificationPanel, profitLossCreator, tradingPanel,
                orderBookView, portfolioWidget, thirdText, fourthText, fifthText,
                secondPlainView, sixthText, seventhText, eighthText, ninthText,
                refreshLayout, tenthText, eleventhText, pager, twelfthText,
                thirteenthText
            )
            // The binding is stored before ChartInfoSetup is scheduled, so it is already on the
            // activity when that runnable runs. runOnUiThread runs the runnable at once when
            // called on the UI thread and otherwise posts it.
            activity.stubBinding = binding
            activity.runOnUiThread(ChartInfoSetup(activity))
            return
        }
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
