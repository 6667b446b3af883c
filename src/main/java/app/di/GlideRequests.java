/*
 * Request manager that hands out GlideRequest builders instead of plain ones. as builds every
 * builder, and asBitmap, asDrawable and the load overloads call the superclass, which reaches as,
 * then narrow the result type. setRequestOptions makes sure the default options stored on the
 * manager are always GlideOptions.
 */
package app.di;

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

public class GlideRequests extends com.bumptech.glide.RequestManager {
    // Options that are not GlideOptions yet are wrapped into GlideOptions first.
    @SuppressWarnings("WeakerAccess")
    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // This branch means super.setRequestOptions only ever receives a GlideOptions.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // A fresh GlideOptions starts at defaults, so apply copies the settings from options
            // onto it and the stored value keeps the caller's choices.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @SuppressWarnings("WeakerAccess")
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
                         @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The arguments go straight to RequestManager, which ties requests started here to that
        // lifecycle.
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds GlideRequest directly; the casts in asBitmap(), asDrawable() and the load() overloads hold only if the
        // superclass creates requests through this method.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // Each load overload starts a Drawable request, the default type, with the given model.
        // Null is accepted and leads to Glide's error or fallback handling rather than an
        // exception.
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // The Object overload covers models without a dedicated overload, such as a byte array or
        // URL, and leaves them to Glide's registered loaders.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

}
