package com.ixberel.exchange.future.chart.ui.manager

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

    companion object {

        /**
         * Sizes are in dip. A null bar or a missing title view is skipped.
         */
        fun setTitleTextSize(naviBar: NavigationBarWidget?, size: Float) {
            naviBar?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            naviBar?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            naviBar?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        }

        fun updateNavigationBar(activity: Activity, naviBar: NavigationBarWidget?, isCollapsed: Boolean) {
            // Subtitles are made visible only on large screens. On other screens their visibility
            // is left as it is.
            if (XWindowManager.isLargeScreen(activity)) {
                naviBar?.mLeftSubTitle1?.isVisible = true
                naviBar?.mLeftSubTitle2?.isVisible = true
                if (isCollapsed) {
                    setTitleTextSize(naviBar, 16f)
                    naviBar?.setBackIcon(R.drawable.ic_navi_back_24, 16f.dpToPx(), 6f.dpToPx())
                } else {
                    val left = naviBar?.mToolbarTitleLeft?.text
                    val leftSubTitle1Text = naviBar?.mLeftSubTitle1?.text
                    val leftSubTitle2Text = naviBar?.mLeftSubTitle2?.text
                    val fullText = "$left$leftSubTitle1Text$leftSubTitle2Text"
                    // Longer combined titles shrink the text. For example, 30 characters gives 14,
                    // 26 gives 15, and 24 or fewer gives 16.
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
                // On small screens the cancel icon replaces the back icon, and -1 is passed for
                // both dimensions.
                naviBar?.setBackIcon(R.drawable.ic_nav_cancel, -1, -1)
            }
        }
    }


}
