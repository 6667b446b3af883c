/*
 * Both methods forward to one UrlImageLoader held in a static field, so every caller shares that
 * single loader instance.
 */
package app.registry;

import app.image.ImageRequest;

import app.imageloader.UrlImageLoader;

public class ClassRegistry {

    private static UrlImageLoader registry = new UrlImageLoader();

    public static ImageRequest resolve(String url){
        return registry.requestUrl(url);
    }

    public static ImageRequest resolveWithOption(String url, int reqWidth){
        return registry.requestWithOption(url, reqWidth);
    }
}
