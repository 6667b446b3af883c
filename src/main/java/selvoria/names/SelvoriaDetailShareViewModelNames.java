/*
 * Returns the fixed, fully qualified view model class name that the lookup uses as this view
 * model's key.
 */
package selvoria.names;

public final class SelvoriaDetailShareViewModelNames {
  public static String getName() {
    return "com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareViewModel";
  }
}
