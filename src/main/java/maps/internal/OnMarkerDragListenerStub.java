/*
 * Abstract binder stub that reads a strong binder, converts it with MarkerDelegateStub.asInterface
 * and routes it to a drag method by transaction code; any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.MarkerDelegateStub;

public abstract class OnMarkerDragListenerStub extends BaseStub
    implements OnMarkerDragListener {
  public OnMarkerDragListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    // The codes do not follow the order of the interface: 1 is onMarkerDrag, 2 is
    // onMarkerDragStart and 3 is onMarkerDragEnd.
    case 1:
      onMarkerDrag(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    case 2:
      onMarkerDragStart(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    case 3:
      onMarkerDragEnd(MarkerDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
