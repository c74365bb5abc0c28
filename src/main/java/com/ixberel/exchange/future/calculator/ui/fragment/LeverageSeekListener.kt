/*
 * Mirrors the leverage seek bar into the leverage text field, whose InputEditWatcher then does the
 * recalculation. Dragging writes every progress value. Touch start and stop write only when the
 * field is non-empty and differs from the bar.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams

class LeverageSeekListener(private val fragment: ProfitLossCalcFragment) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // Progress 0 is written as 1, so the field never shows a leverage below 1.
        if (seekParams != null && seekParams.progress == 0){
            fragment.binding!!.inputEdit.setText("1")
        }else{
            fragment.binding!!.inputEdit.setText(seekParams?.progress?.toString())
        }
    }

    override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {

        if (fragment.binding!!.inputEdit.text != null && fragment.binding!!.inputEdit.text.toString().length > 0) {
            // Equal values return early, so setText does not fire InputEditWatcher again for an
            // unchanged value.
            if (seekBar != null && seekBar.progress == fragment.binding!!.inputEdit.text.toString()
                    .toDouble().toInt()
            ) {
                return
            }
            fragment.binding!!.inputEdit.setText(seekBar?.progress?.toString())
        }
    }

    override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
        if (fragment.binding!!.inputEdit.text != null && fragment.binding!!.inputEdit.text.toString().length > 0) {
            if (seekBar != null && seekBar.progress == fragment.binding!!.inputEdit.text.toString()
                    .toDouble().toInt()
            ) {
                return
            }
            // An empty field is left empty here, unlike onSeeking, which always writes.
            fragment.binding!!.inputEdit.setText(seekBar?.progress?.toString())
        }
    }
}
