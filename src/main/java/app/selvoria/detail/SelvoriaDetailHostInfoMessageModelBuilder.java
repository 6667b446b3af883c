/*
 * Setter contract for the host info row; each call returns the builder, and ids can be set only as
 * a string key here.
 */
package app.selvoria.detail;

import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;

public interface SelvoriaDetailHostInfoMessageModelBuilder {

  SelvoriaDetailHostInfoMessageModelBuilder selvoriaDetail(SelvoriaDetail selvoriaDetail);

  SelvoriaDetailHostInfoMessageModelBuilder id(CharSequence key);

  SelvoriaDetailHostInfoMessageModelBuilder onHostOptionsClickListener(SelvoriaHostModel.HostOptionsClickListener onHostOptionsClickListener);
}
