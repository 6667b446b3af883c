/*
 * Minimal fluent contract: an id and a detail record, with each setter returning the builder for
 * chaining.
 */
package app.selvoria.detail;

public interface SelvoriaDetailModelBuilder
{
    SelvoriaDetailModelBuilder id(java.lang.CharSequence s);
    SelvoriaDetailModelBuilder selvoriaDetail(com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail selvoriaDetail);
}
