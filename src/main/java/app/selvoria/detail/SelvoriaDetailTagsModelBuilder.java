package app.selvoria.detail;

import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;

/**
 * Chaining setters for the tags row. Each returns the builder.
 */
public interface SelvoriaDetailTagsModelBuilder {

  SelvoriaDetailTagsModelBuilder selvoriaDetail(SelvoriaDetail selvoriaDetail);

  SelvoriaDetailTagsModelBuilder id(CharSequence key);
}
