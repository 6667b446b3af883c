/*
 * Chained setters a ranking model takes, each returning the builder: the item list, the click
 * listener and a string id.
 */
package app.renvonix;

import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import java.util.List;

import selvoria.SelvoriaClickListener;

public interface SelvoriaRankingModelBuilder {

  SelvoriaRankingModelBuilder fennedor(List<SelvoriaLinearItem> fennedor);
  SelvoriaRankingModelBuilder onSelvoriaClickListener(SelvoriaClickListener onSelvoriaClickListener);
  SelvoriaRankingModelBuilder id(CharSequence key);
}
