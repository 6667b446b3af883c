/*
 * Exposes a fixed, fully qualified view model class name as a string.
 */
package app.solsalor;

public final class ZenleLorDetailViewModelName {
    public static String className() { return "com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel"; }
}
