/*
 * Typed set of Glide image-loading options: each override forwards to RequestOptions and casts the
 * result back to GlideOptions. The casts rely on RequestOptions returning this object or a clone
 * of it, and a clone keeps the GlideOptions runtime class. GlideRequests uses apply to turn plain
 * RequestOptions into this type, so its stored options can always be cast.
 */
package app.di;

import android.graphics.Bitmap;

/**
 * Subclass of RequestOptions whose overrides only cast the superclass result, so chained option calls keep
 * the GlideOptions type without casts at call sites.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into this one; settings made in options overwrite the ones
        // here. GlideRequests.setRequestOptions uses this to convert plain RequestOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        // After autoClone, a change to locked options works on a copy instead of failing, so a
        // shared instance stays unchanged.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> decodeClass) {
        return (GlideOptions) super.decode(decodeClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions lock() {
        // Once locked, further option changes throw IllegalStateException unless autoClone was
        // called, so lock only after configuration is complete.
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(int overrideWidth, int overrideHeight) {
        // Fixes the decoded size in pixels, whatever the view size; for example, override(200,
        // 100) asks for a 200 by 100 image.
        return (GlideOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideOptions placeholder(int priority) {
        return (GlideOptions) super.placeholder(priority);
    }

    @Override
    public GlideOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the target size, so 0.5 turns a 400 by 300 target into 200 by 150; Glide rejects
        // values outside 0 to 1.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions useAnimationPool(boolean isTransformationRequired) {
        return (GlideOptions) super.useAnimationPool(isTransformationRequired);
    }
}
