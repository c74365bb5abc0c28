package com.ixberel.exchange.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ixberel.exchange.banner.YBannerView
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntity
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntityRsp
import com.ixberel.exchange.views.adapter.TradePromotionBannerAdapter
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView
import com.youth.banner.listener.OnPageChangeListener

/**
 * Promotion bar above the trade panels: one marquee banner per top-bar entry. Each banner scrolls
 * its text once, then TradePromotionBarCallback / TradePromotionBarTask move to the next one.
 */
class TradePromotionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    @JvmField val bannerView = YBannerView(context)
    @JvmField var bannerAdapter: TradePromotionBannerAdapter? = null
    @JvmField val items = ArrayList<TopBarBEntity>()
    @JvmField var currentIndex = 0
    @JvmField var paused = false
    @JvmField var activeBannerItem: MarqueeTextView? = null
    var currentMarquee: MarqueeTextView? = null
    /** Whether each banner's text is wider than the bar, by real position. */
    val needScrollMap = HashMap<Int, Boolean>()
    var onClick: ((String) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    /** Page the banners are requested for ("spot", "perpetual"). */
    private var location: String? = null
        private set

    val barList: List<TopBarBEntity> get() = items
    val isStopped: Boolean get() = paused
    val currentTextView: MarqueeTextView? get() = currentMarquee

    /** Shows the given banners from the first; an empty list hides the bar. */
    var bannerList: List<TopBarBEntity>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            needScrollMap.clear()
            currentIndex = 0
            activeBannerItem = null
            visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            if (items.isEmpty()) return
            val adapter = TradePromotionBannerAdapter(items)
            adapter.scrollCompleteCallback = TradePromotionBarCallback(this, 0)
            adapter.clickCallback = TradePromotionBarCallback(this, 1)
            adapter.visibilityCallback = TradePromotionBarCallback(this, 2)
            adapter.needScrollCallback = TradePromotionBarCallback(this, 3)
            bannerAdapter = adapter
            bannerView.setAdapter(adapter, items.size > 1)
        }

    init {
        addView(bannerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Pages change only from the marquee callbacks, not from a timer or a swipe.
        bannerView.isAutoLoop(false)
        bannerView.setUserInputEnabled(false)
        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                currentIndex = position
                currentMarquee?.resetMarquee()
                activeBannerItem = null
                Handler(Looper.getMainLooper()).post(TradePromotionBarTask(this@TradePromotionBar, position, 1))
            }
        })
    }

    fun setLocation(location: String) {
        this.location = location
    }

    fun setOnBannerClick(listener: (String) -> Unit) {
        onClick = listener
    }

    fun setOnBannerDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Takes a top-bar reply; no reply or no entries hides the bar. */
    fun setTopBarData(data: Any?) {
        val list = (data as? TopBarBEntityRsp)?.topBarList
        if (list.isNullOrEmpty()) visibility = View.GONE else bannerList = list
    }

    /** Resumes the marquee of the shown banner. */
    fun refresh() {
        paused = false
        currentMarquee?.startMarquee()
    }

    companion object {
        /** The close button: stops the banners and hands over to the dismiss listener. */
        @JvmStatic
        fun hide(bar: TradePromotionBar) {
            bar.paused = true
            bar.currentMarquee?.resetMarquee()
            bar.visibility = View.GONE
            bar.onDismiss?.invoke()
        }
    }
}
