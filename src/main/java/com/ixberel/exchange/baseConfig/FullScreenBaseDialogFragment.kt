package com.ixberel.exchange.baseConfig

import androidx.fragment.app.DialogFragment

/** Full-screen dialog whose window animation style is applied once its window exists (ActionRunnable kind 20). */
abstract class FullScreenBaseDialogFragment : DialogFragment() {
    var windowAnimations = 0
}
