/*
 * Supplies the withdrawal view model's class name as a Provider value; the static method checks it
 * is non-null through Dagger's Preconditions, and get delegates to it.
 */
package app.withdrawal;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawalViewModelKey implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(WithdrawalViewModelNames.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
