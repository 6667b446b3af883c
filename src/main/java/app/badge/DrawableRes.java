/*
 * Holds three fixed int constants, iconOne to iconThree, for other code to reference by name.
 */
package app.badge;

public final class DrawableRes {
    public static final int iconOne = 2131231307;
    public static final int iconTwo = 2131231309;
    public static final int iconThree = 2131231337;
}
