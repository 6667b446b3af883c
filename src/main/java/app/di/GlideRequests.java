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

/**
 * Request manager that hands out GlideRequest instead of the base request type.
 */
public class GlideRequests extends com.bumptech.glide.l_2 {
    // Options that are not GlideOptions yet are wrapped into GlideOptions first.
    @SuppressWarnings("WeakerAccess")
    @Override
    protected void D(@NonNull c8.f_2 options) {
        // This branch means super.D only ever receives a GlideOptions.
        if (options instanceof GlideOptions) {
            super.D(options);
        } else {
            super.D(new GlideOptions().a(options));
        }
    }

    /**
     * Arguments go unchanged to the superclass constructor; nothing else is set up here.
     */
    @SuppressWarnings("WeakerAccess")
    public GlideRequests(@NonNull com.bumptech.glide.c_2 glide, @NonNull z7.l_2 lifecycle,
                         @NonNull z7.q_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> f(@NonNull Class<ResourceType> resourceClass) {
        // Builds GlideRequest directly; the casts in h(), l() and t() to y() hold only if the
        // superclass creates requests through this method.
        return new GlideRequest<ResourceType>(i, this, resourceClass, t);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> h() {
        return (GlideRequest<Bitmap>) super.h();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> l() {
        return (GlideRequest<Drawable>) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> t(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.t(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> u(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.u(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> v(@Nullable File file) {
        return (GlideRequest<Drawable>) super.v(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> w(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Integer allows a null resource ID, matching the Nullable annotation.
        return (GlideRequest<Drawable>) super.w(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> x(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.x(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> y(@Nullable String string) {
        return (GlideRequest<Drawable>) super.y(string);
    }

}
