/*
 * Glide request builder in which each override except n forwards, directly or through y, to an
 * inherited builder method and casts the result back to GlideRequest, so chained calls keep this
 * subclass type. Most overrides call the same-named super method. A few take another route: B goes
 * to C, O and P go to Q, a goes to H_3, and c_3 and clone go to J_3. GlideRequests creates these
 * builders, passing itself as the request manager.
 */
package com.ixberel.exchange.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt$loadImage$1;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * GlideRequests.b passes Drawable.class as transcodeClass when d is called.
     */
    public GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions A() {
        // The cast throws ClassCastException if the inherited A returns something other than a
        // GlideRequest; the other casting overrides depend on the same thing.
        return (GlideRequest) super.A();
    }

    @Override
    public final BaseRequestOptions B(Transformation transformation) {
        // Skips super.B and passes the transformation to the inherited C with true as the second
        // argument.
        return (GlideRequest) C(transformation, true);
    }

    @Override
    public final BaseRequestOptions F() {
        return (GlideRequest) super.F();
    }

    @Override
    public final RequestBuilder G(RequestListener requestListener) {
        return (GlideRequest) super.G(requestListener);
    }

    @Override
    public final RequestBuilder H_3(BaseRequestOptions baseRequestOptions) {
        return (GlideRequest) super.H_3(baseRequestOptions);
    }

    @Override
    public final RequestBuilder J_3() {
        return (GlideRequest) super.J_3();
    }

    @Override
    public final RequestBuilder M(UiBindingAdapterKt$loadImage$1 target) {
        return (GlideRequest) super.M(target);
    }

    @Override
    public final RequestBuilder N(Bitmap bitmap) {
        return (GlideRequest) super.N(bitmap);
    }

    @Override
    public final RequestBuilder O(Object obj) {
        // O and P both hand their argument to the inherited Q, so an Object model and a String
        // model take the same path.
        return (GlideRequest) Q(obj);
    }

    @Override
    public final RequestBuilder P(String str) {
        return (GlideRequest) Q(str);
    }

    @Override
    public final RequestBuilder R(DrawableTransitionOptions drawableTransitionOptions) {
        return (GlideRequest) super.R(drawableTransitionOptions);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions baseRequestOptions) {
        // Calls super.H_3 rather than super.a, so a and H_3 give the same result for the same
        // options.
        return (GlideRequest) super.H_3(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions c_3() {
        // c_3, clone and J_3 all end in the same inherited J_3 call.
        return (GlideRequest) super.J_3();
    }

    @Override
    public final Object clone() {
        // Goes through J_3 instead of super.clone, so Object.clone is never reached from here.
        return (GlideRequest) super.J_3();
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (GlideRequest) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.e(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy downsampleStrategy) {
        // Stores the strategy as the value of option DownsampleStrategy.f through this class's y
        // instead of calling super.g.
        return (GlideRequest) y(DownsampleStrategy.f, downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions h(int i) {
        return (GlideRequest) super.h(i);
    }

    @Override
    public final BaseRequestOptions i(Drawable drawable) {
        return (GlideRequest) super.i(drawable);
    }

    @Override
    public final BaseRequestOptions j(Drawable drawable) {
        return (GlideRequest) super.j(drawable);
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final BaseRequestOptions n() {
        // The only override that neither calls super nor casts: it sets the inherited field y to
        // true and returns this builder.
        this.y = true;
        return this;
    }

    @Override
    public final BaseRequestOptions o() {
        return (GlideRequest) super.o();
    }

    @Override
    public final BaseRequestOptions p() {
        return (GlideRequest) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideRequest) super.q();
    }

    @Override
    public final BaseRequestOptions s(int i, int i2) {
        return (GlideRequest) super.s(i, i2);
    }

    @Override
    public final BaseRequestOptions t(int i) {
        return (GlideRequest) super.t(i);
    }

    @Override
    public final BaseRequestOptions u(Drawable drawable) {
        return (GlideRequest) super.u(drawable);
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequest) super.v();
    }

    @Override
    public final BaseRequestOptions y(Option option, Object ob) {
        // g above also ends here, so a change to y changes what g does as well.
        return (GlideRequest) super.y(option, ob);
    }

    @Override
    public final BaseRequestOptions z(ObjectKey objectKey) {
        return (GlideRequest) super.z(objectKey);
    }
}
