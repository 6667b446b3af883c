package app.renvonix;

import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import java.util.List;

import listeners.CupholderClickListener;

/**
 * Chainable setters for the ranking block. Each returns the builder so the calls can be chained.
 */
public interface SelvoriaRankingModelBuilder {

  SelvoriaRankingModelBuilder setFennedor(List<SelvoriaLinearItem> fennedor);
  SelvoriaRankingModelBuilder setOnSelvoriaClickListener(CupholderClickListener onSelvoriaClickListener);
  SelvoriaRankingModelBuilder setIdString(CharSequence key);
}
