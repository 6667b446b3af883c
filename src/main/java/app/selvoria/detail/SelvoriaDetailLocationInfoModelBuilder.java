package app.selvoria.detail;

import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;
import map.MapComponent;

/**
 * Chaining setters for the location row. Each returns the builder.
 */
public interface SelvoriaDetailLocationInfoModelBuilder {

  SelvoriaDetailLocationInfoModelBuilder selvoriaDetail(SelvoriaDetail selvoriaDetail);

  SelvoriaDetailLocationInfoModelBuilder id(CharSequence key);

  SelvoriaDetailLocationInfoModelBuilder mapClickListener(MapComponent.MapClickListener onMapClickListener);
}
