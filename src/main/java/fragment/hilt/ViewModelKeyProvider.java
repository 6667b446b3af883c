package fragment.hilt;

import providers.ClassNameSupplier;

import keys.BindingKeys;

public final class ViewModelKeyProvider implements ClassNameSupplier {
  public static String getViewModelKey() {
    return BindingKeys.forKey(ViewModelNames.getFragmentClassName());
  }
}
