/*
 * Abstract binder stub that dispatches transaction code 1 to onCameraMoveCanceled and reads
 * nothing from the data parcel; subclasses supply the method.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;

public abstract class OnCameraMoveCanceledListenerStub extends BaseStub
    implements OnCameraMoveCanceledListener {
  public OnCameraMoveCanceledListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCameraMoveCanceled();
      break;
    default:
      // Any other code returns false without writing a reply.
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
