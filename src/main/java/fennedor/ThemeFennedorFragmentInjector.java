package fennedor;

/**
 * HiltThemeFennedorFragment casts its component to this type to inject ThemeFennedorFragment.
 */
public interface ThemeFennedorFragmentInjector {
  void injectThemeFennedorFragment(ThemeFennedorFragment themeFennedorFragment);
}
