/*
 * Builds a shimmering skeleton around an inflated layout and swaps it into the place of a source
 * view. Builder.show creates a screen and calls show. show inflates a ShimmerFrameLayout using the
 * source view's parent, puts the skeleton layout inside it, can decode a raw mask bitmap into the
 * ImageView tagged "skeleton", and then passes the layout to the ViewReplacer. hide stops the
 * shimmer, recycles that bitmap and calls restore on the replacer, and shimmerLayout is the state
 * both steps share.
 */
package com.ixberel.exchange.baseui.skeleton

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewReplacer
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixberel.exchange.baseui.R

private const val DEFAULT_VALUE = -1

class XSkeletonScreen internal constructor(builder: Builder) : SkeletonScreen {

    private val tag = ViewSkeletonScreen::class.java.name

    private val sourceView: View

    private val layoutResId: Int

    private val maskResId: Int

    var skeletonView: View? = null
        private set

    var shimmerLayout: ShimmerFrameLayout? = null
        private set
    private val viewReplacer: ViewReplacer

    init {
        this.sourceView = builder.sourceView
        this.layoutResId = builder.layoutResId
        this.maskResId = builder.maskResId
        this.viewReplacer = ViewReplacer(sourceView)
    }

    private fun generateShimmerContainerLayout(): ShimmerFrameLayout? {
        // Without a parent there is nowhere to place the skeleton, so show does nothing.
        if (sourceView.parent == null) {
            Log.e(tag, "the source view have not attach to any view")
            return null
        }
        val parentView = sourceView.parent as ViewGroup
        val inflater = LayoutInflater.from(sourceView.context)
        val layout = inflater.inflate(R.layout.layout_skeleton_shimmer, parentView, false) as ShimmerFrameLayout
        // Each cycle lasts 1200 ms and plays 20 more times after the first one, and the highlight
        // and base colours come from resources.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(0.8f)
            .setHighlightColor(parentView.resources.getColor(R.color.skeleton_highlight))
            .setBaseColor(parentView.resources.getColor(R.color.skeleton_base))
            .setRepeatCount(20)
            .setDuration(1200)
            .build()
        layout.setShimmer(shimmer)
        skeletonView = inflater.inflate(layoutResId, layout, false)
        // Copying the skeleton's layout params onto the shimmer container gives the container the
        // size the skeleton layout asked for.
        val layoutParams = skeletonView?.layoutParams
        if (layoutParams != null) {
            layout.layoutParams = layoutParams
        }
        layout.addView(skeletonView)
        return layout
    }

    private fun loadMask(layout: ShimmerFrameLayout) {
        // If the skeleton layout has no ImageView tagged "skeleton", imageView is null and no
        // bitmap is set.
        val imageView = layout.findViewWithTag<ImageView>("skeleton")
        val bitmapDrawable = imageView?.drawable as? BitmapDrawable
        // An existing bitmap that is not recycled is kept
        if (bitmapDrawable?.bitmap != null) {
            val bitmap = bitmapDrawable.bitmap
            if (bitmap == null || !bitmap.isRecycled) return
        }
        // This reads the context from shimmerLayout, so show must assign shimmerLayout before
        // calling this method.
        val context = shimmerLayout?.context
        if (context?.resources != null) {
            val stream = shimmerLayout?.context?.resources?.openRawResource(maskResId)
            val options = BitmapFactory.Options()
            // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x500 mask takes 1,000,000
            // bytes rather than 2,000,000 and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap = stream?.use { BitmapFactory.decodeStream(it, null, options) }
            imageView?.setImageBitmap(bitmap)
        }
    }

    override fun show() {
        val layout = generateShimmerContainerLayout()
        shimmerLayout = layout
        if (layout != null) {
            if (maskResId != DEFAULT_VALUE) {
                loadMask(layout)
            }
            viewReplacer.replace(layout)
        }
    }

    override fun hide() {
        val targetView = viewReplacer.targetView
        if (targetView != null) {
            (targetView as ShimmerFrameLayout).stopShimmer()
        }
        val imageView = shimmerLayout?.findViewWithTag<ImageView>("skeleton")
        val bitmapDrawable = imageView?.drawable as? BitmapDrawable
        // Only a bitmap that is not yet recycled gets recycled, and the drawable is then cleared
        // so the ImageView never draws a recycled bitmap.
        if (bitmapDrawable != null) {
            val bitmap = bitmapDrawable.bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmapDrawable.bitmap?.recycle()
                imageView?.setImageDrawable(null)
            }
        }
        shimmerLayout = null
        viewReplacer.restore()
    }

    internal class Builder(val sourceView: View) {
        var layoutResId: Int = 0
        /**
         * -1 marks no mask, and show skips loadMask for it.
         */
        var maskResId = DEFAULT_VALUE
        var color: Int = ContextCompat.getColor(sourceView.context, R.color.digi_4C5359)

        fun show(): XSkeletonScreen {
            val screen = XSkeletonScreen(this)
            screen.show()
            return screen
        }
    }
}
