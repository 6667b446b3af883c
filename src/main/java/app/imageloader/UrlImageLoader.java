/*
 * Wraps a URL in a GlideImageLoader and builds an ImageItem from it; requestUrl passes a null
 * signature, so it always takes the unsigned ImageItem.create path.
 */
package app.imageloader;

import app.imagemodel.ImageItem;
import app.imageprovider.ImageProvider;

public class UrlImageLoader extends ImageProvider {

    public ImageItem requestUrl(String url) {
        return buildRequest(url, null);
    }

    private ImageItem buildRequest(String url, String signature) {
        if (signature != null) {
            return ImageItem.createSigned(new GlideImageLoader(url), signature);
        } else {
            return ImageItem.create(new GlideImageLoader(url));
        }
    }
}
