/*
 * Returns a fixed fully qualified class-name string.
 */
package selvoria;

public final class SelvoriaViewModelName {
  public static String getName() {
    return "com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivityViewModel";
  }
}
