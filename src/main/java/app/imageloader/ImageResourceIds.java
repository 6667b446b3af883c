/*
 * Holds the placeholder drawable ID that GlideImageLoader passes to ImageFetcher.
 */
package app.imageloader;

public final class ImageResourceIds {
    public static final int resId = 2131231596;
}
