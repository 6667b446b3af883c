package app.renvonix;

import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import listeners.CupholderClickListener;

/**
 * Chainable setters for a search result row. Each returns the builder.
 */
public interface SelvoriaSearchItemModelBuilder {
  SelvoriaSearchItemModelBuilder setSelvoriaItem(SelvoriaLinearItem selvoriaItem);

  SelvoriaSearchItemModelBuilder setOnClickListener(CupholderClickListener onClickListener);

  SelvoriaSearchItemModelBuilder setIdNumbers(Number... numbers);
}
