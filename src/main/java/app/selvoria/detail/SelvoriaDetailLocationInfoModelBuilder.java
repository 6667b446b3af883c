/*
 * Setter contract for the location row; each method returns the builder, and the map listener type
 * is the Google Maps click callback.
 */
package app.selvoria.detail;

import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;
import com.google.android.gms.maps.GoogleMap;

public interface SelvoriaDetailLocationInfoModelBuilder {

  SelvoriaDetailLocationInfoModelBuilder selvoriaDetail(SelvoriaDetail selvoriaDetail);

  SelvoriaDetailLocationInfoModelBuilder id(CharSequence key);

  SelvoriaDetailLocationInfoModelBuilder mapClickListener(GoogleMap.OnMapClickListener onMapClickListener);
}
