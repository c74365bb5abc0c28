/*
 * Builds one of several fragment view bindings from an (inflater, container, arguments) triple,
 * with the integer kind fixed at construction choosing the layout. The hand-built branches follow
 * the same steps. Each inflates a layout resource without attaching it to the container. It then
 * looks up every required child by id, turning any absent one into a NullPointerException that
 * names the missing resource. Finally it passes the found views to the binding's constructor.
 * Kinds 3 to 6 hand the work to the binding classes' own inflate methods, and the result is typed
 * Any, so the caller must cast it to the binding that matches the kind it asked for.
 */
package app.chart.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.databinding.FragmentOrderbookChartBinding
import com.ixberel.exchange.databinding.FragmentPerpOpenorderBinding
import com.ixberel.exchange.databinding.FragmentPerpPositionBinding
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.databinding.LayoutCountdownBinding
import com.ixberel.exchange.future.chart.ui.fragment.OrderBooksFragment
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.Unit
import kotlin.jvm.functions.Function3
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Creates the view binding of a fragment from (inflater, container, arguments);
 * [kind] selects the layout. Kind 1 is a no-op that returns [Unit].
 */
class ViewBindingInflater(val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dispatches on kind. Kinds 0, 2, 7 and 8, and every value no branch names (9, -1 and so on,
     * through else), build their binding by hand; kinds 3 to 6 delegate to inflate; kind 1 returns
     * Unit. In every binding branch p1 must be a non-null LayoutInflater, or the cast throws
     * before anything is inflated. p2 may be null. In the hand-built branches p3 is cast to
     * Bundle?, so a non-Bundle value throws ClassCastException there. Example:
     * ViewBindingInflater(9).invoke(inflater, null, null) goes to else and returns a
     * FragmentPerpPositionBinding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Every branch ends in return or throw, so control never reaches the end of invoke. A new
        // branch that falls through would fail to compile, because the block body must return Any.
        when (kind) {
            // Kind 0 builds FragmentOrderbookChartBinding, which holds its root and a single
            // required child.
            0 -> {
                // Casting null or a non-LayoutInflater here throws at once, so no layout is
                // inflated on bad input.
                val layoutInflater: LayoutInflater = p1 as LayoutInflater
                // The nullable cast accepts a null container; any non-null value that is not a
                // ViewGroup throws ClassCastException.
                val viewGroup: ViewGroup? = p2 as ViewGroup?
                val fragmentArgs: Bundle? = p3 as Bundle?
                val defaultPosition = OrderBooksFragment.Companion
                // With attachToRoot false, inflate returns the layout's own root, not the
                // container. When a container is given it only supplies layout params, and the
                // view stays unattached until the fragment adds it.
                val rootView = layoutInflater.inflate(2131558767, viewGroup, false)
                // findChildViewById searches below rootView and returns null when no view has the
                // id. A view of another type fails the cast with ClassCastException, and absence
                // becomes a NullPointerException whose message carries the resource name from
                // getResourceName.
                val layoutOrderbookView = ViewBindings.findChildViewById(rootView, 2131364282) as OrderBookRowView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364282))
                // The root is cast to LinearLayout, so this layout's top element must be a
                // LinearLayout (or a subclass) or the call throws after all lookups succeeded.
                return FragmentOrderbookChartBinding(rootView as LinearLayout, layoutOrderbookView)
            }
            // Kind 1 ignores all three arguments, so none of the casts that guard the other
            // branches can fail on this path.
            1 -> return Unit
            // Kind 2 builds FragmentTradeCopyBinding by hand. It checks a long run of required
            // ids, keeps only some of the results, and hands those to the constructor at the end.
            2 -> {
                val layoutInflater: LayoutInflater = p1 as LayoutInflater
                val viewGroup: ViewGroup? = p2 as ViewGroup?
                val fragmentArgs: Bundle? = p3 as Bundle?
                val rootView = layoutInflater.inflate(2131558808, viewGroup, false)
                // All lookups run before the binding is built. The first missing id aborts the
                // whole call, and the inflated rootView is dropped with no binding returned.
                val appBarCopytradingId = ViewBindings.findChildViewById(rootView, 2131362079) as AppBarLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362079))
                // btnBack is cast to CustomTextView. The same id is cast the same way in kind 7,
                // so both layouts must declare a view of that type there.
                val btnBack = ViewBindings.findChildViewById(rootView, 2131362478) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362478))
                // The result is not kept. The lookup only makes inflation fail fast when this
                // CoordinatorLayout is missing, and no constructor argument receives it.
                ViewBindings.findChildViewById(rootView, 2131362562) as CoordinatorLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362562))
                // The kept views reach the constructor by position. The argument order in the
                // return, not these local names, decides which binding field each view fills.
                val copy1 = ViewBindings.findChildViewById(rootView, 2131362635) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362635))
                // Typed only as View because this is the root of an included layout, which is
                // wrapped in its own binding on the next step rather than used directly.
                val copy2 = ViewBindings.findChildViewById(rootView, 2131362636) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362636))
                // Wraps the included layout's root in LayoutCountdownBinding, so the parent
                // binding exposes those views as a nested binding. Any exception thrown by bind
                // stops the lookups that follow.
                val boundView = LayoutCountdownBinding.bind(copy2)
                val copy3 = ViewBindings.findChildViewById(rootView, 2131362639) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362639))
                val copy4 = ViewBindings.findChildViewById(rootView, 2131362640) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362640))
                val copy5 = ViewBindings.findChildViewById(rootView, 2131362643) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362643))
                // ctcOpenHelp is kept and passed on. Its id is among those that kind 7 does not
                // look up.
                val ctcOpenHelp = ViewBindings.findChildViewById(rootView, 2131362651) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362651))
                // Discarded RelativeLayout lookup: it enforces presence only, and a view of
                // another type with this id still throws ClassCastException.
                ViewBindings.findChildViewById(rootView, 2131362652) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362652))
                // Cast to OrderBookColumnView, whereas kind 0's single child is an
                // OrderBookRowView. The actual view class in each layout must match the cast of
                // its own branch.
                val orderbooksView = ViewBindings.findChildViewById(rootView, 2131362657) as OrderBookColumnView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362657))
                val ctcPriceLastValue = ViewBindings.findChildViewById(rootView, 2131362668) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362668))
                // The Guideline lookups are not kept. They only require the guidelines to exist
                // and be Guideline instances.
                ViewBindings.findChildViewById(rootView, 2131363072) as Guideline?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363072))
                ViewBindings.findChildViewById(rootView, 2131363074) as Guideline?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363074))
                ViewBindings.findChildViewById(rootView, 2131363078) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363078))
                // topBarBackground must be a ConstraintLayout. Any other view type under this id
                // throws ClassCastException before the binding exists.
                val topBarBackground = ViewBindings.findChildViewById(rootView, 2131363086) as ConstraintLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363086))
                // The CheckBox is kept and passed on. The same id is required as a CheckBox in
                // kind 7 too.
                val cbEachClose = ViewBindings.findChildViewById(rootView, 2131363099) as CheckBox?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363099))
                val copy6 = ViewBindings.findChildViewById(rootView, 2131363151) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363151))
                val topLine = ViewBindings.findChildViewById(rootView, 2131363229) as MagicIndicator?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363229))
                // The chart view must be a TradeChartView (or a subclass) for the cast to pass.
                val chartView = ViewBindings.findChildViewById(rootView, 2131363634) as TradeChartView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363634))
                // For a discarded lookup cast to plain View, any view type passes. Only the
                // presence of the id is enforced.
                ViewBindings.findChildViewById(rootView, 2131363807) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363807))
                ViewBindings.findChildViewById(rootView, 2131363808) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363808))
                // flCountdown is required to be a RelativeLayout by this cast, and kind 7 casts
                // the same id the same way.
                val flCountdown = ViewBindings.findChildViewById(rootView, 2131363993) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363993))
                val calcPnl = ViewBindings.findChildViewById(rootView, 2131364076) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364076))
                val closeCopyTrading = ViewBindings.findChildViewById(rootView, 2131364193) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364193))
                // viewLeft and viewRight are both LinearLayouts and are passed next to each other
                // in the constructor call.
                val viewLeft = ViewBindings.findChildViewById(rootView, 2131364200) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364200))
                val viewRight = ViewBindings.findChildViewById(rootView, 2131364397) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364397))
                ViewBindings.findChildViewById(rootView, 2131364530) as FrameLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364530))
                ViewBindings.findChildViewById(rootView, 2131364999) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364999))
                // Cast to ImageView. Kind 7 looks up the same id as an ImageView as well.
                val dashedTvOpenPic = ViewBindings.findChildViewById(rootView, 2131365271) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365271))
                val ctcOpenTitle = ViewBindings.findChildViewById(rootView, 2131365272) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365272))
                // trading is a ConstraintLayout. Like the views before it, it is looked up by id
                // under rootView, not under a parent found earlier.
                val trading = ViewBindings.findChildViewById(rootView, 2131365580) as ConstraintLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365580))
                val ctcTvPnl = ViewBindings.findChildViewById(rootView, 2131365822) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365822))
                ViewBindings.findChildViewById(rootView, 2131365827) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365827))
                ViewBindings.findChildViewById(rootView, 2131365829) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365829))
                // This id must be a DashedTv in kind 2's layout, while kind 7 casts the same id to
                // CustomTextView. Each cast is checked against the view its own layout inflates.
                val copy7 = ViewBindings.findChildViewById(rootView, 2131365830) as DashedTv?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365830))
                val copy8 = ViewBindings.findChildViewById(rootView, 2131365831) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365831))
                val tvMoneyTitle = ViewBindings.findChildViewById(rootView, 2131365834) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365834))
                ViewBindings.findChildViewById(rootView, 2131365835) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365835))
                val tvPnlTitle = ViewBindings.findChildViewById(rootView, 2131365836) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365836))
                // The title and value text views come from separate ids and are passed in
                // title-then-value order.
                val tvPnlValue = ViewBindings.findChildViewById(rootView, 2131365844) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365844))
                val mainLayout = ViewBindings.findChildViewById(rootView, 2131365848) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365848))
                // The SmartRefreshLayout is required and passed on. It comes from the external
                // refresh library's class, so the layout must use that class for this id.
                val srl = ViewBindings.findChildViewById(rootView, 2131365859) as SmartRefreshLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365859))
                ViewBindings.findChildViewById(rootView, 2131365864) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365864))
                // ViewPager2 is the last required numeric lookup, and the last id checked before
                // the binding is built.
                val vpBottom = ViewBindings.findChildViewById(rootView, 2131366472) as ViewPager2?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131366472))
                // The root must be a LinearLayout. The final argument skips the required-view
                // pattern: it is fetched by its named id with findViewById, which returns null
                // when no view matches instead of throwing.
                return FragmentTradeCopyBinding(rootView as LinearLayout,
                        appBarCopytradingId, btnBack, copy1, boundView, copy3, copy4,
                        copy5, ctcOpenHelp, orderbooksView, ctcPriceLastValue,
                        topBarBackground, cbEachClose, copy6, topLine, chartView,
                        flCountdown, calcPnl, closeCopyTrading, viewLeft, viewRight,
                        dashedTvOpenPic, ctcOpenTitle, trading, ctcTvPnl,
                        copy7, copy8, tvMoneyTitle,
                        tvPnlTitle, tvPnlValue, mainLayout, srl,
                        vpBottom, rootView.findViewById(com.ixberel.exchange.R.id.viewBottomMining))
            }
            // Kinds 3 and 5 both return FragmentCopytradeOpenorderBinding.inflate results, so the
            // two kinds yield the same binding type. p3 is not read on this path.
            3 -> {
                // Both arguments are cast first, so a null p1 throws here too. A null container is
                // passed through to inflate.
                return FragmentCopytradeOpenorderBinding.inflate(p1 as LayoutInflater,
                        p2 as ViewGroup?)
            }
            // Kinds 4 and 6 both return FragmentCopytradePositionBinding built by its own inflate
            // method.
            4 -> {
                val defaultCode = PositionListFrg.Companion
                // The container is passed as given, and null is accepted by the cast. Child
                // lookups happen inside the binding class's inflate.
                return FragmentCopytradePositionBinding.inflate(p1 as LayoutInflater,
                        p2 as ViewGroup?)
            }
            // Same call as kind 3. A caller cannot tell kinds 3 and 5 apart from the returned
            // type.
            5 -> {
                return FragmentCopytradeOpenorderBinding.inflate(p1 as LayoutInflater,
                        p2 as ViewGroup?)
            }
            // Same binding as kind 4. Reading defaultTabIndex does not change the arguments passed
            // to inflate.
            6 -> {
                val defaultTabIndex = DemoPositionListFrg.defaultTabIndex
                return FragmentCopytradePositionBinding.inflate(p1 as LayoutInflater,
                        p2 as ViewGroup?)
            }
            // Kind 7 builds FragmentDemoTradingBinding. It repeats most of kind 2's numeric ids
            // against another layout, then adds views found by their named ids.
            7 -> {
                val layoutInflater: LayoutInflater = p1 as LayoutInflater
                val viewGroup: ViewGroup? = p2 as ViewGroup?
                val fragmentArgs: Bundle? = p3 as Bundle?
                val rootView = layoutInflater.inflate(2131558727, viewGroup, false)
                val appBarView = ViewBindings.findChildViewById(rootView, 2131362079) as AppBarLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362079))
                // This CustomTextView id is looked up here but not in kind 2. It is kept and
                // passed second, after the app bar.
                val instrumentName = ViewBindings.findChildViewById(rootView, 2131362299) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362299))
                // Same id and type as btnBack in kind 2, under a different local name.
                val customTextView1 = ViewBindings.findChildViewById(rootView, 2131362478) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362478))
                ViewBindings.findChildViewById(rootView, 2131362562) as CoordinatorLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362562))
                val imageView1 = ViewBindings.findChildViewById(rootView, 2131362635) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362635))
                // The included layout's root is typed as View and wrapped on the next step, as in
                // kind 2.
                val layoutInfoView = ViewBindings.findChildViewById(rootView, 2131362636) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362636))
                // Produces the nested countdown binding before the remaining lookups. An exception
                // from bind stops the branch.
                val countdownViewBinding = LayoutCountdownBinding.bind(layoutInfoView)
                val symbolView1 = ViewBindings.findChildViewById(rootView, 2131362639) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362639))
                val symbolView = ViewBindings.findChildViewById(rootView, 2131362640) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362640))
                val imageView = ViewBindings.findChildViewById(rootView, 2131362643) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362643))
                // Cast to OrderBookColumnView, matching kind 2's use of the same id.
                val orderBookViewView = ViewBindings.findChildViewById(rootView, 2131362657) as OrderBookColumnView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362657))
                ViewBindings.findChildViewById(rootView, 2131363072) as Guideline?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363072))
                ViewBindings.findChildViewById(rootView, 2131363074) as Guideline?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363074))
                ViewBindings.findChildViewById(rootView, 2131363078) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363078))
                // CheckBox, same id and type as kind 2. It is passed after the order book view in
                // the constructor order.
                val checkBoxView = ViewBindings.findChildViewById(rootView, 2131363099) as CheckBox?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363099))
                val magicIndicatorView = ViewBindings.findChildViewById(rootView, 2131363229) as MagicIndicator?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363229))
                // TradeChartView must be the class of the view under this id in this layout as
                // well.
                val tradeChartViewView = ViewBindings.findChildViewById(rootView, 2131363634) as TradeChartView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363634))
                ViewBindings.findChildViewById(rootView, 2131363807) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363807))
                ViewBindings.findChildViewById(rootView, 2131363808) as View?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363808))
                val flCountdownView = ViewBindings.findChildViewById(rootView, 2131363993) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131363993))
                // The left and right LinearLayouts are looked up and passed in the same order as
                // in kind 2.
                val viewLeftView = ViewBindings.findChildViewById(rootView, 2131364200) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364200))
                val viewRightView = ViewBindings.findChildViewById(rootView, 2131364397) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364397))
                ViewBindings.findChildViewById(rootView, 2131364530) as FrameLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364530))
                ViewBindings.findChildViewById(rootView, 2131364999) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364999))
                val dashedTvOpenPicView = ViewBindings.findChildViewById(rootView, 2131365271) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365271))
                val ctcOpenTitleView = ViewBindings.findChildViewById(rootView, 2131365272) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365272))
                // ConstraintLayout cast, the same as in kind 2 for this id.
                val tradingView = ViewBindings.findChildViewById(rootView, 2131365580) as ConstraintLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365580))
                // Discarded RelativeLayout lookup found only in this branch. Its presence is still
                // required.
                ViewBindings.findChildViewById(rootView, 2131365679) as RelativeLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365679))
                val ctcTvPnlView = ViewBindings.findChildViewById(rootView, 2131365822) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365822))
                ViewBindings.findChildViewById(rootView, 2131365827) as ImageView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365827))
                // Cast to CustomTextView here, while kind 2 requires a DashedTv for this id. Each
                // branch's layout must satisfy its own cast.
                val symbolView2 = ViewBindings.findChildViewById(rootView, 2131365830) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365830))
                val symbolView3 = ViewBindings.findChildViewById(rootView, 2131365831) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365831))
                val tvMoneyTitleView = ViewBindings.findChildViewById(rootView, 2131365834) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365834))
                ViewBindings.findChildViewById(rootView, 2131365835) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365835))
                val tvPnlTitleView = ViewBindings.findChildViewById(rootView, 2131365836) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365836))
                val tvPnlValueView = ViewBindings.findChildViewById(rootView, 2131365844) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365844))
                // The LinearLayout kept under this id is passed as the fourth-from-last argument
                // before the named-id views.
                val linearLayoutView = ViewBindings.findChildViewById(rootView, 2131365848) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365848))
                val smartRefreshLayoutView = ViewBindings.findChildViewById(rootView, 2131365859) as SmartRefreshLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365859))
                ViewBindings.findChildViewById(rootView, 2131365864) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365864))
                // The last numeric lookup. The named-id lookups that follow use the same
                // missing-view exception, built inside map.
                val vpBottomPagerView = ViewBindings.findChildViewById(rootView, 2131366472) as ViewPager2?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131366472))
                // Views the current FragmentDemoTradingBinding adds, found by their named ids.
                val extraViews = listOf(com.ixberel.exchange.R.id.coordinator, com.ixberel.exchange.R.id.rightNestedScrollView,
                        com.ixberel.exchange.R.id.portfolioInfoLayout, com.ixberel.exchange.R.id.bottomLayout,
                        com.ixberel.exchange.R.id.headerLayout, com.ixberel.exchange.R.id.marginLeverageLayout).map { id ->
                    ViewBindings.findChildViewById(rootView, id) as View?
                            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
                }
                // The named-id views come out of extraViews by index, so the list order must match
                // these casts: index 0 CoordinatorLayout, 1 NestedScrollView, 2 to 5 LinearLayout.
                // Reordering the ids without the casts throws ClassCastException at run time. Each
                // element already passed the presence check in map.
                return FragmentDemoTradingBinding(rootView as LinearLayout,
                        appBarView, instrumentName, customTextView1, imageView1, countdownViewBinding,
                        symbolView1, symbolView, imageView, orderBookViewView,
                        checkBoxView, magicIndicatorView, tradeChartViewView,
                        flCountdownView, viewLeftView, viewRightView,
                        dashedTvOpenPicView, ctcOpenTitleView, tradingView,
                        ctcTvPnlView, symbolView2, symbolView3,
                        tvMoneyTitleView, tvPnlTitleView, tvPnlValueView, linearLayoutView,
                        smartRefreshLayoutView, vpBottomPagerView,
                        extraViews[0] as CoordinatorLayout, extraViews[1] as androidx.core.widget.NestedScrollView,
                        extraViews[2] as LinearLayout, extraViews[3] as LinearLayout,
                        extraViews[4] as LinearLayout, extraViews[5] as LinearLayout)
            }
            // Kind 8 builds FragmentPerpOpenorderBinding. Its ids overlap with the else branch's,
            // which inflates a different layout resource.
            8 -> {
                val layoutInflater: LayoutInflater = p1 as LayoutInflater
                val viewGroup: ViewGroup? = p2 as ViewGroup?
                val fragmentArgs: Bundle? = p3 as Bundle?
                val rootView = layoutInflater.inflate(2131558771, viewGroup, false)
                // viewTab is required as a LinearLayout. The else branch casts the same id the
                // same way under another name.
                val viewTab = ViewBindings.findChildViewById(rootView, 2131362760) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362760))
                // Discarded CustomTextView lookup: presence and type are enforced, but the view is
                // not passed to the binding.
                ViewBindings.findChildViewById(rootView, 2131362777) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362777))
                val view = ViewBindings.findChildViewById(rootView, 2131364196) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364196))
                // Despite its local name, this is the RecyclerView passed to the binding. The else
                // branch uses the same id and type.
                val empty = ViewBindings.findChildViewById(rootView, 2131364327) as RecyclerView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364327))
                // Four RadioButtons and one RadioGroup are required. The group is passed between
                // the second and third button, so arguments follow the constructor order shown at
                // the return, not the id order.
                val nextRadio = ViewBindings.findChildViewById(rootView, 2131364446) as RadioButton?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364446))
                val nearlyRadio = ViewBindings.findChildViewById(rootView, 2131364447) as RadioButton?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364447))
                // The RadioGroup is stored under placeTypeRadioButton. The cast, not the name,
                // decides its type.
                val placeTypeRadioButton = ViewBindings.findChildViewById(rootView, 2131364448) as RadioGroup?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364448))
                val currentRadio = ViewBindings.findChildViewById(rootView, 2131364449) as RadioButton?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364449))
                val allRadio = ViewBindings.findChildViewById(rootView, 2131364450) as RadioButton?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364450))
                // pendingLayout is the last kept view, and its id is shared with the else branch.
                val pendingLayout = ViewBindings.findChildViewById(rootView, 2131365887) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365887))
                ViewBindings.findChildViewById(rootView, 2131365890) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365890))
                // The root is cast to LinearLayout. The named views follow in a fixed order, and
                // the discarded lookups contribute nothing.
                return FragmentPerpOpenorderBinding(rootView as LinearLayout,
                        viewTab, view, empty, nextRadio, nearlyRadio, placeTypeRadioButton,
                        currentRadio, allRadio, pendingLayout)
            }
            else -> {
                // Any kind that no branch above names, such as 9 or -1, lands here and gets
                // FragmentPerpPositionBinding. A new kind therefore needs its own branch before
                // else, or it will quietly build this binding.
                val layoutInflater: LayoutInflater = p1 as LayoutInflater
                val viewGroup: ViewGroup? = p2 as ViewGroup?
                val fragmentArgs: Bundle? = p3 as Bundle?
                val rootView = layoutInflater.inflate(2131558774, viewGroup, false)
                val viewOpenEdit = ViewBindings.findChildViewById(rootView, 2131362760) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362760))
                ViewBindings.findChildViewById(rootView, 2131362777) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131362777))
                // The same id as kind 8's view, also required to be a LinearLayout.
                val view = ViewBindings.findChildViewById(rootView, 2131364196) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364196))
                val empty = ViewBindings.findChildViewById(rootView, 2131364327) as RecyclerView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131364327))
                // nextLayout takes the id that kind 8 stores as pendingLayout. It is kept and
                // passed last.
                val nextLayout = ViewBindings.findChildViewById(rootView, 2131365887) as LinearLayout?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365887))
                // Discarded CustomTextView lookup. It only enforces presence and type before the
                // binding is built.
                ViewBindings.findChildViewById(rootView, 2131365890) as CustomTextView?
                                ?: throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(2131365890))
                // The root must be a LinearLayout. The binding receives the kept views in the
                // order listed.
                return FragmentPerpPositionBinding(rootView as LinearLayout,
                        viewOpenEdit, view, empty, nextLayout)
            }
        }
    }
}
