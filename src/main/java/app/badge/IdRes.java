/*
 * Holds three fixed int constants, idOne to idThree, for other code to reference by name.
 */
package app.badge;

public final class IdRes {
    public static final int idOne = 2131296262;
    public static final int idTwo = 2131296264;
    public static final int idThree = 2131296265;
}
