package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet

/**
 * Slide-to-confirm slider of the update dialog: the update seek bar, reporting the thumb position
 * while it moves and the release through [OnSeekBarChangeListener].
 */
class VersionSliderControl(context: Context?, attrs: AttributeSet?) : UpdateSeekBarView(context, attrs) {

    interface OnSeekBarChangeListener {
        fun onSeekComplete()

        fun onProgressChanged(i: Double)
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        setOnSeekBarChangeListener(listener?.let {
            object : UpdateSeekBarView.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: UpdateSeekBarView?, progressLow: Double, progressHigh: Double) =
                    it.onProgressChanged(progressLow)

                override fun onProgressBefore() {}

                override fun onProgressAfter() = it.onSeekComplete()
            }
        })
    }
}
