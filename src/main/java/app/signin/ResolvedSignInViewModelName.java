package app.signin;

import bs.a_2;

import cp.b_2;

/**
 * Provides the sign-in view model's class name, passed through {@code cp.b_2.d}.
 * @see SignInViewModelNames
 */
public final class ResolvedSignInViewModelName implements a_2 {

    /**
     * Every call passes the raw name through b_2.d; nothing is cached.
     */
    public static String resolvedClassName() {
    return b_2.d(SignInViewModelNames.signInViewModelName());
    }
}
