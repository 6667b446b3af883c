package app.selvoria;

import bindings.BindingKeys;
import providers.ClassNameSupplier;

public final class ViewModelNameProvider implements ClassNameSupplier {

  public static String getViewModelName() {
        // Passes the fixed view model name through BindingKeys.checkKey and returns that result.
        return BindingKeys.checkKey(ClassNames.getViewModelName());
    }
}
