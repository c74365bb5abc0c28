// Stand-in for EasyFloat: one float window, added to the current activity or, with
// ShowPattern.FOREGROUND and the overlay permission, over every app. b is its config.
package com.lzf.easyfloat.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern

class FloatingWindowHelper(private val context: Context, @JvmField val b: FloatConfig) {
    private var windowManager: WindowManager? = null
    private var params: WindowManager.LayoutParams? = null

    /** The float's view. */
    fun b(): View? = b.layoutView

    /** Closes the float with this tag, this one when null. */
    fun a(tag: String? = null) = FloatingWindowManager.dismiss(tag ?: b.floatTag, false)

    /** Closes this float. */
    fun f() = FloatingWindowManager.dismiss(b.floatTag, false)

    internal fun attach(invoke: ((View, FloatingWindowHelper) -> Unit)?): Boolean {
        val created = b.floatCallbacks?.a?.a
        val activity = context as? Activity
        // EasyFloat asks for the overlay permission when FOREGROUND lacks it; this stub never
        // asks, so without the permission the float goes into the activity, or fails when the
        // context is not an activity.
        val overlay = b.showPattern == ShowPattern.FOREGROUND && Settings.canDrawOverlays(context)
        val layoutId = b.layoutId
        if (layoutId == null || (!overlay && activity == null)) {
            created?.invoke(false, if (layoutId == null) "No layout set" else "Context is not an activity", null)
            return false
        }
        val width = if (b.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (b.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
        view.tag = b.floatTag
        b.layoutView = view
        if (overlay) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            if (!b.hasEditText) flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            val p = WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT)
            p.gravity = b.gravity
            wm.addView(view, p)
            windowManager = wm
            params = p
        } else {
            val lp = FrameLayout.LayoutParams(width, height, b.gravity)
            if (!b.immersionStatusBar) {
                val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) lp.topMargin = context.resources.getDimensionPixelSize(id)
            }
            (activity!!.window.decorView as ViewGroup).addView(view, lp)
        }
        invoke?.invoke(view, this)
        created?.invoke(true, null, view)
        view.post { b.floatAnimator?.enterAnim(view, params, windowManager, b.sidePattern)?.start() }
        return true
    }

    internal fun detach(force: Boolean) {
        val view = b.layoutView ?: return
        val exit = if (force) null else b.floatAnimator?.exitAnim(view, params, windowManager, b.sidePattern)
        if (exit == null) return remove(view)
        exit.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = remove(view)
        })
        exit.start()
    }

    private fun remove(view: View) {
        val wm = windowManager
        if (wm != null) { if (view.isAttachedToWindow) wm.removeView(view) } else (view.parent as? ViewGroup)?.removeView(view)
    }
}
