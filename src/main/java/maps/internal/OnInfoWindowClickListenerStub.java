/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with MarkerDelegateStub.asInterface and passing it to onInfoWindowClick; any other code returns
 * false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.MarkerDelegateStub;

public abstract class OnInfoWindowClickListenerStub extends BaseStub
    implements OnInfoWindowClickListener {
  public OnInfoWindowClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onInfoWindowClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
