/*
 * Glide decoder that parses an InputStream into an androidsvg SVG and returns it in a
 * SimpleResource. Since a accepts every stream, b runs for any stream given to this decoder.
 */
package com.ixberel.exchange.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public final boolean a(Object obj, Options options) {
        InputStream inputStream = (InputStream) obj;
        // The stream is never read here, so bad input only shows up as an error in b.
        return true;
    }

    @Override
    public final Resource b(Object inputStream, int i, int i2, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream((InputStream) inputStream);
            // Integer.MIN_VALUE (Glide's Target.SIZE_ORIGINAL) leaves that dimension as the
            // document set it; i=200, i2=MIN_VALUE sets only the width.
            if (i != Integer.MIN_VALUE) {
                svg.setDocumentWidth(i);
            }
            if (i2 != Integer.MIN_VALUE) {
                svg.setDocumentHeight(i2);
            }
            return new SimpleResource(svg);
        } catch (SVGParseException e) {
            // Parse failures become an IOException, the checked exception b declares.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
