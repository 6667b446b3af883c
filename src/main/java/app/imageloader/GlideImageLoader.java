/*
 * Loads an image from a URL into an ImageView through ImageFetcher, showing the ImageResourceIds
 * placeholder meanwhile, and tells the caller's Callback when loading succeeds. loadResized scales
 * and crops the image, while loadOriginal keeps its source size; both wrap the callback in
 * LoadCallbackAdapter.
 */
package app.imageloader;

import android.content.Context;
import android.widget.ImageView;

import app.imageapi.ImageLoader;
import app.imaging.ImageFetcher;
import app.imaging.LoadListener;

public class GlideImageLoader implements ImageLoader {
    private String url;
    private Integer width;
    private Integer height;

    public GlideImageLoader(String url) {
        this.url = url;
    }

    @Override
    public void loadResized(Context context, ImageView imageView, ImageLoader.Callback callback) {
        // A null width or height falls back to 100, so with neither set the image is fetched at
        // 100 by 100 and then cropped.
        ImageFetcher.get(context)
                .load(url)
                .resize(width == null ? 100 : width, height == null ? 100 : height)
                .placeholder(ImageResourceIds.resId)
                .crop()
                .into(imageView, new LoadCallbackAdapter(callback));
    }

    @Override
    public void loadOriginal(Context context, ImageView imageView, ImageLoader.Callback callback) {
        ImageFetcher.get(context)
                .load(url)
                .placeholder(ImageResourceIds.resId)
                .into(imageView, new LoadCallbackAdapter(callback));
    }

    /**
     * Only success reaches the wrapped callback; onError has an empty body, so a failed load calls
     * nothing on the caller's side.
     */
    private static class LoadCallbackAdapter implements LoadListener {
        private final ImageLoader.Callback callback;

        public LoadCallbackAdapter(ImageLoader.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onError() {
        }

        @Override
        public void onSuccess() {
            callback.onImageLoaded();
        }
    }
}
