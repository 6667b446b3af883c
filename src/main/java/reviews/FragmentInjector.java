/*
 * Injection hook the generated component is cast to, to fill the fragment.
 */
package reviews;

public interface FragmentInjector {
    void inject(UserSelvoriaReviewsFragment fragment);
}
