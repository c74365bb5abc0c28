package com.ixberel.exchange.baseui

import android.view.View
import androidx.core.view.ViewCompat

object UIUtils {
    /**
     * Applies window insets to a view as padding, so content is not hidden behind status/navigation bars.
     *
     * @param container The view to apply insets to.
     * @param applyImePadding If true and keyboard is open, pad bottom by IME height.
     *                        If false, pad bottom by nav bar only.
     * @param keepSidePadding If true, keep the view's own left/right padding instead of the system bar insets.
     */
    fun setupWindowInsets(
        container: View,
        applyImePadding: Boolean = false,
        keepSidePadding: Boolean = false,
        mode: Int = 0
    ) {
        // skipTopInset is passed as false, so top padding always follows the status bar inset.
        // This replaces any insets listener already set on container.
        ViewCompat.setOnApplyWindowInsetsListener(
            container,
            WindowInsetsPadder(applyImePadding, keepSidePadding, false, mode)
        )
    }
}

fun View.setupWindowInsets() = UIUtils.setupWindowInsets(this)
