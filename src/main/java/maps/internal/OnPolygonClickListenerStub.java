/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with PolygonDelegateStub.asInterface and passing it to onPolygonClick; any other code returns
 * false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.PolygonDelegateStub;

public abstract class OnPolygonClickListenerStub extends BaseStub
    implements OnPolygonClickListener {
  public OnPolygonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onPolygonClick(PolygonDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
