/*
 * Abstract binder stub that maps transaction code 1 to onCameraMoveStarted and passes it the
 * single int read from the data parcel; any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;

public abstract class OnCameraMoveStartedListenerStub extends BaseStub
    implements OnCameraMoveStartedListener {
  public OnCameraMoveStartedListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMoveStarted(data.readInt());
      break;
    default:
      return false;
    }
    // Written after the callback, so the caller sees a normal return.
    reply.writeNoException();
    return true;
  }
}
