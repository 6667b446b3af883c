/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with MarkerDelegateStub.asInterface and passing it to onInfoWindowLongClick; any other code
 * returns false without a reply.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.MarkerDelegateStub;

public abstract class OnInfoWindowLongClickListenerStub extends BaseStub
    implements OnInfoWindowLongClickListener {
  public OnInfoWindowLongClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onInfoWindowLongClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
