package com.ixberel.exchange.widget.patternlocker

/** Hears a PatternLockerView: touch down, each newly hit cell, lift (the cell ids in hit order), and the clean-up after lift. */
interface OnPatternChangeListener {
    fun onStart(view: PatternLockerView)
    fun onChange(view: PatternLockerView, hitIndexList: List<Int>)
    fun onComplete(view: PatternLockerView, hitIndexList: List<Int>)
    fun onClear(view: PatternLockerView)
}
