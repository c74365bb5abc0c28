/*
 * Glide app module that adds SVG support. SvgDecoder decodes input streams into SVG objects, and
 * SvgDrawableTranscoder converts those into PictureDrawable for display.
 */
package com.ixberel.exchange.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG

import java.io.InputStream

@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val transcoder = SvgDrawableTranscoder()
        registry.register(
            SVG::class.java, PictureDrawable::class.java,
            transcoder
        )
        // append places the decoder after any others already registered for InputStream.
        registry
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
