package app.signin;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides the sign-in view model's class name, passed through {@code Preconditions.checkNotNullFromProvides}.
 * @see SignInViewModelNames
 */
public final class ResolvedSignInViewModelName implements Provider<String> {

    /**
     * Every call passes the raw name through Preconditions.checkNotNullFromProvides; nothing is cached.
     */
    public static String resolvedClassName() {
    return Preconditions.checkNotNullFromProvides(SignInViewModelNames.signInViewModelName());
    }

    @Override
    public String get() {
        return resolvedClassName();
    }
}
