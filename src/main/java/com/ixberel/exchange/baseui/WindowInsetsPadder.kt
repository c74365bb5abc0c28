/*
 * Sets a view's padding from the system-bar insets each time insets are applied and returns the
 * insets unconsumed. The bottom can come from the keyboard, the sides can be kept as they are, and
 * the top can be zeroed.
 */
package com.ixberel.exchange.baseui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class WindowInsetsPadder(
    private val useImeBottom: Boolean,
    private val keepSidePadding: Boolean,
    private val skipTopInset: Boolean,
    private val mode: Int =0,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The IME height replaces the nav-bar bottom only when it is requested and the keyboard is
        // showing; for example, IME 800 and nav bar 48 give 800 with useImeBottom and 48 without
        // it.
        val bottom = if (imeInsets.bottom > 0 && useImeBottom) {
            imeInsets.bottom
        } else {
            systemBars.bottom
        }
        // Reusing the view's current left and right padding means only the top and bottom change
        // in this branch.
        if (keepSidePadding) {
            view.updatePadding(
                left = view.paddingLeft,
                top = if (skipTopInset) 0 else systemBars.top,
                right = view.paddingRight,
                bottom = bottom,
            )
        } else {
            view.updatePadding(
                left = systemBars.left,
                top = if (skipTopInset) 0 else systemBars.top,
                right = systemBars.right,
                bottom = bottom,
            )
        }
        return insets
    }
}
