/*
 * Image request builder typed by the result it produces, such as Bitmap or Drawable. Each override
 * forwards to RequestBuilder and casts the returned builder back to GlideRequest, so option calls
 * chain without losing this type. The cast relies on the superclass returning this builder or a
 * clone of it, since a clone keeps the GlideRequest runtime class. GlideRequests.as is where
 * instances are first created.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

/**
 * Lint's unused-result check is switched off inside this class only; callers still get the
 * CheckResult warning if they drop a returned builder.
 */
@SuppressLint("CheckResult")
public class GlideRequest<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only code in app.di, such as GlideRequests.as, constructs it directly.
     */
    GlideRequest(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the transition used when the loaded resource is shown in its target, for example a
        // cross-fade.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(isTransformationRequired);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // addListener keeps the listeners already set and adds one more, while listener replaces
        // them all; listeners are told of both success and failure.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Settings from the argument overwrite matching settings on this builder, so when two
        // apply calls set the same value, the later one wins.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Decides which forms of the image go to the disk cache, for example only the source data
        // or only the transformed result.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Decodes a static image even when the source is animated.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Drops every transformation added before, crops included, so the image is shown as
        // decoded.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        // The drawable with this resource id is shown if the load fails.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    
    /**
     * Model setters load(...) all accept null, per their Nullable parameters.
     */
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        // Each load overload sets the model to fetch; calling load again replaces the earlier
        // model rather than adding a second one.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int placeholderId) {
        // The one value is used for both width and height, so override(200) gives a 200 by 200
        // size.
        return (GlideRequest<TranscodeType>) super.override(placeholderId);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height go to super.override unchanged; no check is made here.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int drawableRes) {
        // Shown in the target while the load runs, then replaced by the result or by the error
        // drawable.
        return (GlideRequest<TranscodeType>) super.placeholder(drawableRes);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key. Changing it, for example to a file's modified
        // time, forces a fresh load instead of a cached result.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Requests a size smaller than the target: 0.5 on a 400 by 300 view decodes at 200 by 150.
        // Values must lie between 0 and 1.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // With true, the memory cache is neither read nor written for this load; disk caching
        // still follows diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at this fraction of the target size as a thumbnail, shown until the
        // full image arrives; 0.25 on a 400 by 300 view gives 100 by 75.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one; to combine several, pass a single
        // transformation that wraps them.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }
}
