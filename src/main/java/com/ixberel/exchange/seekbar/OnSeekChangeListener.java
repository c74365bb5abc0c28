package com.ixberel.exchange.seekbar;

/** Told when an SIndicatorSeekBar's progress changes and when a drag starts or stops. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);
    void onStartTrackingTouch(SIndicatorSeekBar seekBar);
    void onStopTrackingTouch(SIndicatorSeekBar seekBar);
}
