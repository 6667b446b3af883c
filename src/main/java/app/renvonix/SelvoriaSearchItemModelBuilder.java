/*
 * Chained setters a search row model takes, each returning the builder: the linear item, the click
 * listener and a numeric id.
 */
package app.renvonix;

import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import selvoria.SelvoriaClickListener;

public interface SelvoriaSearchItemModelBuilder {
  SelvoriaSearchItemModelBuilder selvoriaItem(SelvoriaLinearItem selvoriaItem);

  SelvoriaSearchItemModelBuilder onClickListener(SelvoriaClickListener onClickListener);

  SelvoriaSearchItemModelBuilder id(Number... numbers);
}
