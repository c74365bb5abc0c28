/*
 * Shows a shimmering skeleton over a placeholder while this view is visible, and removes it when
 * the view is hidden. setupSkeleton only stores a builder. The screen is built in
 * setVisibility(VISIBLE), which first hides any screen already shown, so setupSkeleton must run
 * before the view is made visible or nothing is drawn.
 */
package com.ixberel.exchange.baseui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RawRes
import androidx.core.content.ContextCompat

import com.ixberel.exchange.baseui.R

class SkeletonView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var placeHolderView : View

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_fakeview_placeholder, this, true)
        placeHolderView = findViewById(R.id.placeHolderView)
    }

    private var skeletonBuilder: XSkeletonScreen.Builder? = null
    private var skeletonScreen: XSkeletonScreen? = null

    companion object {
        private const val DEFAULT_VALUE = -1
        /**
         * The default of -1 matches the value XSkeletonScreen treats as no mask, so calling this
         * with no argument skips loadMask.
         */
        fun SkeletonView.setupSkeleton(@RawRes resId: Int = DEFAULT_VALUE) {
            this.skeletonBuilder = XSkeletonScreen.Builder(placeHolderView).apply {
                layoutResId = R.layout.item_default_skeleton_layout
                maskResId = resId
                color = ContextCompat.getColor(placeHolderView.context,R.color.digi_4C5359)
            }
            setOnClickListener {
                // Intentionally empty: consumes clicks on the placeholder
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            super.setVisibility(visibility)
            skeletonScreen?.hide()
            skeletonScreen = skeletonBuilder?.show()
        }else {
            skeletonScreen?.hide()
            super.setVisibility(GONE)
        }
    }
}
