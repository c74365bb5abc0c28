/*
 * Converts a decoded SVG resource into a PictureDrawable built from the Picture returned by the
 * SVG's d method, returned in a new SimpleResource.
 */
package com.ixberel.exchange.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public final Resource a(Resource resource, Options options) {
        // resource.get() must hold an SVG, as SvgDecoder produces; anything else throws
        // ClassCastException.
        Picture picture = ((SVG) resource.get()).d();
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new SimpleResource(pictureDrawable);
    }
}
