package app.di;

import android.graphics.Bitmap;

/**
 * Subclass of c8.f_2 whose overrides only cast the superclass result, so chained option calls keep
 * the GlideOptions type without casts at call sites.
 */
public final class GlideOptions extends c8.f_2 {
    @Override
    public GlideOptions a(c8.a_2<?> options) {
        // Each cast throws ClassCastException if the superclass returns an object that is not a
        // GlideOptions.
        return (GlideOptions) super.a(options);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions clone() {
        // clone() must also return GlideOptions so copies can keep chaining as this type.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions f(Class<?> decodeClass) {
        return (GlideOptions) super.f(decodeClass);
    }

    @Override
    public GlideOptions g(m7.j_2 strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @Override
    public GlideOptions i() {
        return (GlideOptions) super.i();
    }

    @Override
    public GlideOptions j(t7.l_2 downsampleStrategy) {
        return (GlideOptions) super.j(downsampleStrategy);
    }

    @Override
    public GlideOptions k(int resourceId) {
        return (GlideOptions) super.k(resourceId);
    }

    @Override
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    public GlideOptions W() {
        return (GlideOptions) super.W();
    }

    @Override
    public GlideOptions Y() {
        return (GlideOptions) super.Y();
    }

    @Override
    public GlideOptions Z() {
        return (GlideOptions) super.Z();
    }

    @Override
    public GlideOptions d0(int overrideWidth, int overrideHeight) {
        // Both override dimensions go to the superclass unchanged; no range check happens here.
        return (GlideOptions) super.d0(overrideWidth, overrideHeight);
    }

    @Override
    public GlideOptions e0(int priority) {
        return (GlideOptions) super.e0(priority);
    }

    @Override
    public GlideOptions h0(com.bumptech.glide.h_2 priority) {
        return (GlideOptions) super.h0(priority);
    }

    @Override
    public <Y> GlideOptions m0(k7.g_2<Y> option, Y value) {
        return (GlideOptions) super.m0(option, value);
    }

    @Override
    public GlideOptions n0(k7.f_2 key) {
        return (GlideOptions) super.n0(key);
    }

    @Override
    public GlideOptions p0(float sizeMultiplier) {
        return (GlideOptions) super.p0(sizeMultiplier);
    }

    @Override
    public GlideOptions r0(boolean skipMemoryCache) {
        return (GlideOptions) super.r0(skipMemoryCache);
    }

    @Override
    public GlideOptions u0(k7.l_2<Bitmap> transformation) {
        return (GlideOptions) super.u0(transformation);
    }

    @Override
    public GlideOptions x0(boolean isTransformationRequired) {
        return (GlideOptions) super.x0(isTransformationRequired);
    }
}
