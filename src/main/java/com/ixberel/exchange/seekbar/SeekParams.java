package com.ixberel.exchange.seekbar;

/** What an SIndicatorSeekBar reports on a change. */
public class SeekParams {
    public final SIndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(SIndicatorSeekBar seekBar) { this.seekBar = seekBar; }
}
