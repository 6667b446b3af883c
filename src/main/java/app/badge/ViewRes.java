/*
 * Holds a single fixed int constant, viewId, for other code to reference by name.
 */
package app.badge;

public final class ViewRes {
    public static final int viewId = 2131362654;
}
