package com.ixberel.exchange.views.warebar

import android.content.Context
import android.util.AttributeSet

// Vertical letter side bar: the index bar (letters, highlight, letter and position reported on touch) under the name its screens use.
class WaveSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WaveIndexBar(context, attrs)
