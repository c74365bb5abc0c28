/*
 * Implements the banner library's OnPageChangeListener for a ShareDialog; all three callbacks have
 * empty bodies, so scrolling or selecting pages has no effect.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.youth.banner.listener.OnPageChangeListener

class ShareDialogPageListener(val dialog: ShareDialog): OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
