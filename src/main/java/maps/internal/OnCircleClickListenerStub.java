/*
 * Abstract binder stub that handles transaction code 1 by reading a strong binder, converting it
 * with CircleDelegateStub.asInterface and passing the result to onCircleClick; any other code
 * returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.CircleDelegateStub;

public abstract class OnCircleClickListenerStub extends BaseStub
    implements OnCircleClickListener {
  public OnCircleClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onCircleClick(CircleDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
