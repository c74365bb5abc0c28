/*
 * Request manager that hands out GlideRequest builders instead of plain RequestBuilders. b builds
 * one bound to this manager, and the other factory methods reuse it or cast the inherited result.
 * m gives the inherited m a GlideOptions as it is, and sends any other RequestOptions through G on
 * a new GlideOptions first.
 */
package com.ixberel.exchange.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.inappmessaging.display.internal.GlideErrorListener;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestManager a(GlideErrorListener glideErrorListener) {
        // Adds to the inherited collection j without calling super.a, returning this for chaining.
        this.j.add(glideErrorListener);
        return this;
    }

    @Override
    public final RequestBuilder b(Class resourceClass) {
        // Inherited fields a and b fill GlideRequest's Glide and Context parameters, with this
        // manager between them.
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public final RequestBuilder c() {
        return (GlideRequest) super.c();
    }

    @Override
    public final RequestBuilder d() {
        // Drawable.class becomes the transcode class, so d yields a GlideRequest built by b.
        return (GlideRequest) b(Drawable.class);
    }

    @Override
    public final RequestBuilder h(Bitmap bitmap) {
        return (GlideRequest) super.h(bitmap);
    }

    @Override
    public final RequestBuilder i(Object obj) {
        return (GlideRequest) super.i(obj);
    }

    @Override
    public final RequestBuilder j(String str) {
        return (GlideRequest) super.j(str);
    }

    @Override
    public final void m(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.m(requestOptions);
        } else {
            // The argument goes to G on a fresh GlideOptions, and that result goes to super.m.
            super.m(new GlideOptions().G(requestOptions));
        }
    }
}
