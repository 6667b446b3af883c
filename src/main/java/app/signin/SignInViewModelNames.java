package app.signin;

/**
 * Provides the fully qualified name of the sign-in view model class.
 */
public final class SignInViewModelNames {
    /**
     * A plain string literal, so renaming that class leaves this unchanged.
     */
    public static String signInViewModelName() {
        return "com.io.startrip.user.ui.signin.SignInViewModel";
    }
}
