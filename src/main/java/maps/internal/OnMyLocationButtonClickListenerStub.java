/*
 * Abstract binder stub that maps transaction code 1 to onMyLocationButtonClick and sends its
 * boolean back in the reply; any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.ParcelHelper;

public abstract class OnMyLocationButtonClickListenerStub extends BaseStub
    implements OnMyLocationButtonClickListener {
  public OnMyLocationButtonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      boolean result = onMyLocationButtonClick();
      // The no-exception header goes before the boolean, which is the order in which a caller
      // reads the reply.
      reply.writeNoException();
      ParcelHelper.writeBoolean(reply, result);
      break;
    default:
      return false;
    }
    return true;
  }
}
