/*
 * Abstract binder stub that dispatches transaction code 1 to onCameraMove, with no arguments read;
 * any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;

public abstract class OnCameraMoveListenerStub extends BaseStub
    implements OnCameraMoveListener {
  public OnCameraMoveListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMove();
      break;
    default:
      return false;
    }
    // The no-exception header is written only after the callback has returned.
    reply.writeNoException();
    return true;
  }
}
