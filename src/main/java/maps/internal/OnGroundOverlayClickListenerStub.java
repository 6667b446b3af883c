/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with GroundOverlayDelegateStub.asInterface and passing it to onGroundOverlayClick; any other
 * code returns false without a reply.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.GroundOverlayDelegateStub;

public abstract class OnGroundOverlayClickListenerStub extends BaseStub
    implements OnGroundOverlayClickListener {
  public OnGroundOverlayClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onGroundOverlayClick(GroundOverlayDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
