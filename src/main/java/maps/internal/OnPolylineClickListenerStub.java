/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with PolylineDelegateStub.asInterface and passing it to onPolylineClick; any other code returns
 * false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.PolylineDelegateStub;

public abstract class OnPolylineClickListenerStub extends BaseStub
    implements OnPolylineClickListener {
  public OnPolylineClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onPolylineClick(PolylineDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
