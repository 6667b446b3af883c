/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with MarkerDelegateStub.asInterface and passing it to onInfoWindowClose; any other code returns
 * false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.MarkerDelegateStub;

public abstract class OnInfoWindowCloseListenerStub extends BaseStub
    implements OnInfoWindowCloseListener {
  public OnInfoWindowCloseListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onInfoWindowClose(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
