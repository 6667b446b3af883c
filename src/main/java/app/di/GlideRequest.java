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

@SuppressLint("CheckResult")
public class GlideRequest<TranscodeType> extends com.bumptech.glide.k_2<TranscodeType> {
    /**
     * Package-private, so only code in app.di, such as GlideRequests.f, constructs it directly.
     */
    GlideRequest(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.l_2 requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> V0(@NonNull com.bumptech.glide.m_2<?, ? super TranscodeType> transitionOptions) {
        // Each cast needs the superclass to return this request or another GlideRequest; otherwise
        // ClassCastException is thrown.
        return (GlideRequest<TranscodeType>) super.V0(transitionOptions);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> x0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.x0(isTransformationRequired);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> y0(@Nullable c8.e_2<TranscodeType> requestListener) {
        // Accepts a null listener, as the Nullable annotation allows.
        return (GlideRequest<TranscodeType>) super.y0(requestListener);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull c8.a_2<?> options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // clone() keeps the GlideRequest type so a copied request can still be chained with these
        // overrides.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.f(decodeClass);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> g(@NonNull m7.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.g(strategy);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> j(@NonNull t7.l_2 downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.j(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> k(int resourceId) {
        return (GlideRequest<TranscodeType>) super.k(resourceId);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> L0(@Nullable c8.e_2<TranscodeType> requestListener) {
        // Accepts a null listener, as the Nullable annotation allows.
        return (GlideRequest<TranscodeType>) super.L0(requestListener);
    }

    
    /**
     * Model setters M0 to R0 all accept null, per their Nullable parameters.
     */
    @Override
    public GlideRequest<TranscodeType> M0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.M0(drawable);
    }

    
    @Override
    public GlideRequest<TranscodeType> N0(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.N0(uri);
    }

    
    @Override
    public GlideRequest<TranscodeType> O0(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.O0(file);
    }

    
    /**
     * Integer, not int, so a null resource ID can be passed through.
     */
    @Override
    public GlideRequest<TranscodeType> P0(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.P0(resourceId);
    }

    
    @Override
    public GlideRequest<TranscodeType> Q0(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.Q0(model);
    }

    
    @Override
    public GlideRequest<TranscodeType> R0(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.R0(string);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> W() {
        return (GlideRequest<TranscodeType>) super.W();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> Y() {
        return (GlideRequest<TranscodeType>) super.Y();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> Z() {
        return (GlideRequest<TranscodeType>) super.Z();
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c0(int placeholderId) {
        return (GlideRequest<TranscodeType>) super.c0(placeholderId);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> d0(int width, int height) {
        // Width and height go to super.d0 unchanged; no check is made here.
        return (GlideRequest<TranscodeType>) super.d0(width, height);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> e0(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.e0(drawableRes);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h0(@NonNull com.bumptech.glide.h_2 priority) {
        return (GlideRequest<TranscodeType>) super.h0(priority);
    }

    
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> m0(@NonNull k7.g_2<Y> option, @NonNull Y value) {
        // The generic Y ties the value's type to the option's type parameter at compile time.
        return (GlideRequest<TranscodeType>) super.m0(option, value);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> n0(@NonNull k7.f_2 key) {
        return (GlideRequest<TranscodeType>) super.n0(key);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> p0(float sizeMultiplier) {
        // Passed through unchanged; this class does not check the multiplier's range.
        return (GlideRequest<TranscodeType>) super.p0(sizeMultiplier);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> r0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.r0(skipMemoryCache);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> U0(float sizeMultiplier) {
        // Passed through unchanged; this class does not check the multiplier's range.
        return (GlideRequest<TranscodeType>) super.U0(sizeMultiplier);
    }

    
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> u0(@NonNull k7.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.u0(transformation);
    }
}
