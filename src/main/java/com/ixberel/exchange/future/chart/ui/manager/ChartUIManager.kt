/*
 * Holds chart-screen layout helpers. The instance method puts the coin picker beside the chart and
 * routes a picked instrument back to the screen through a callback. The static helpers size the
 * navigation bar titles and pick its back icon, depending on screen size and whether the bar is
 * collapsed.
 */
package com.ixberel.exchange.future.chart.ui.manager

import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import android.app.Activity
import android.util.TypedValue
import androidx.core.view.isVisible
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ChartUIManager @Inject constructor(private val stringsManager: StringsManager) {

    /**
     * Large screens: the coin list sits left of the chart in chartListContainer (35% of the screen
     * width); a picked coin goes to onSelected. Portfolio mode (2) lists only copy-traded coins.
     */
    fun initSelectCoinFragment(
        binding: ActivityChartBinding?, fragmentManager: FragmentManager, instrument: Instrument?, fromMode: Int,
        act: ChartInfoAct, onSelected: ChartInfoActCallback
    ): CoinSelectionWithMarketFragment {
        // The width is in pixels, taken from the display: a 2000 px wide screen gives 700 px. It
        // is set before the fragment is added, and nothing happens when binding is null.
        binding?.chartListContainer?.layoutParams?.width = (act.resources.displayMetrics.widthPixels * .35f).toInt()
        val fragment = CoinSelectionWithMarketFragment().apply {
            targetActivityClass = ChartInfoAct::class.java
            // If there is no instrument, or its kind_2 is null, the picker falls back to perpetual
            // contracts.
            instrumentKind = instrument?.kind_2 ?: InstrumentKind.Perpetual
            traceTradeOnly = fromMode == 2
            // Details with no instrument are dropped, so onSelected only ever receives a non-null
            // instrument.
            onItemSelected = { detail -> detail?.instrument?.let { onSelected.invoke(it) } }
        }
        // This uses add, not replace, so each call stacks another picker in the container. commit
        // is asynchronous, so the returned fragment is not yet attached.
        fragmentManager.beginTransaction().add(R.id.chartListContainer, fragment).commit()
        return fragment
    }

    companion object {

        /**
         * All three title views get the same size in dip units; any view that is missing is
         * skipped.
         */
        fun setTitleTextSize(naviBar: NavigationBarWidget?, size: Float) {
            naviBar?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            naviBar?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            naviBar?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        }

        @JvmStatic
        fun updateNavigationBar(activity: Activity, naviBar: NavigationBarWidget?, isCollapsed: Boolean) {
            // On a large screen both subtitles are shown and the title size is set. On other
            // screens only the back icon changes, and visibility and text size stay as they are.
            if (XWindowManager.isLargeScreen(activity)) {
                naviBar?.mLeftSubTitle1?.isVisible = true
                naviBar?.mLeftSubTitle2?.isVisible = true
                // A collapsed bar always uses size 16 and the 24-size back icon, whatever the text
                // length.
                if (isCollapsed) {
                    setTitleTextSize(naviBar, 16f)
                    naviBar?.setBackIcon(R.drawable.ic_navi_back_24, 16f.dpToPx(), 6f.dpToPx())
                } else {
                    val left = naviBar?.mToolbarTitleLeft?.text
                    val leftSubTitle1Text = naviBar?.mLeftSubTitle1?.text
                    val leftSubTitle2Text = naviBar?.mLeftSubTitle2?.text
                    // The size is chosen from the combined length of the title and both subtitles.
                    val fullText = "$left$leftSubTitle1Text$leftSubTitle2Text"
                    // With 29 or more characters the size is 14; with 25 to 28 it is 15; with 24
                    // or fewer it is 16. For example, a combined length of 26 gives 15.
                    val size = if (fullText.length > 28) {
                        14f
                    } else if (fullText.length > 24) {
                        15f
                    } else {
                        16f
                    }
                    setTitleTextSize(naviBar, size)
                    naviBar?.setBackIcon(R.drawable.ic_navi_back, 16f.dpToPx(), 6f.dpToPx())
                }
            } else {
                naviBar?.setBackIcon(R.drawable.ic_nav_cancel, -1, -1)
            }
        }
    }


}
