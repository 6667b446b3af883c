/*
 * Abstract binder stub that, on transaction code 1, rebuilds a Location from the data parcel with
 * ParcelHelper.createParcelable and Location.CREATOR, then calls onMyLocationClick; any other code
 * returns false.
 */
package maps.internal;

import android.location.Location;
import android.os.Parcel;

import delegate.BaseStub;
import delegate.ParcelHelper;

public abstract class OnMyLocationClickListenerStub extends BaseStub
    implements OnMyLocationClickListener {
  public OnMyLocationClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onMyLocationClick(ParcelHelper.createParcelable(data, Location.CREATOR));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
