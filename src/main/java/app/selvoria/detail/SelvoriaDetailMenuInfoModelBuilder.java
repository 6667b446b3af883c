/*
 * Setter contract for the menu row; calls chain through the returned builder and ids are set by
 * string key.
 */
package app.selvoria.detail;

import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;

public interface SelvoriaDetailMenuInfoModelBuilder {

  SelvoriaDetailMenuInfoModelBuilder selvoriaDetail(SelvoriaDetail selvoriaDetail);

  SelvoriaDetailMenuInfoModelBuilder id(CharSequence key);

  SelvoriaDetailMenuInfoModelBuilder menuImageClickListener(SelvoriaDetailMenuModel.MenuImageClickListener onMenuImageClickListener);
}
