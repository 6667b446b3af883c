/*
 * Supplies one fixed, fully qualified view model class name as a string.
 */
package app.selvoria;

public final class ClassNames {

  public static String getViewModelName() {
        return "com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivityViewModel";
    }
}
