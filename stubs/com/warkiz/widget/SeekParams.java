// Stand-in for IndicatorSeekBar: what a seek change reports.
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) { this.seekBar = seekBar; }
}
