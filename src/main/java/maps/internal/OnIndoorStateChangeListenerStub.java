/*
 * Abstract binder stub with two transaction codes. Code 1 calls onIndoorLevelActivated and reads
 * nothing. Code 2 reads a strong binder, converts it with IndoorBuildingDelegateStub.asInterface
 * and calls onIndoorBuildingFocused. Any other code returns false.
 */
package maps.internal;

import android.os.Parcel;

import delegate.BaseStub;
import delegate.IndoorBuildingDelegateStub;

public abstract class OnIndoorStateChangeListenerStub extends BaseStub
    implements OnIndoorStateChangeListener {
  public OnIndoorStateChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
    case 1:
      onIndoorLevelActivated();
      break;
    case 2:
      onIndoorBuildingFocused(IndoorBuildingDelegateStub.asInterface(data.readStrongBinder()));
      break;
    default:
      return false;
    }
    reply.writeNoException();
    return true;
  }
}
