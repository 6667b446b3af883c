package app.selvoria.paging;

/**
 * HiltUserLikedFennedorFragment casts its component to this type to inject UserLikedFennedorFragment.
 */
public interface UserLikedFennedorFragmentInjector {
  void injectUserLikedFennedorFragment(UserLikedFennedorFragment userLikedFennedorFragment);
}
