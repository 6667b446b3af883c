/*
 * Abstract binder stub that, on transaction code 1, rebuilds a PointOfInterest from the data
 * parcel with its CREATOR and passes it to onPoiClick; any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.ParcelHelper;
import mapmodel.PointOfInterest;

public abstract class OnPoiClickListenerStub extends BaseStub
    implements OnPoiClickListener {
  public OnPoiClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPoiClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onPoiClick(ParcelHelper.createParcelable(data, PointOfInterest.CREATOR));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
