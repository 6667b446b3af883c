/*
 * Binder-capable callback interface with one method, which receives a CircleDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.CircleDelegate;

/**
 * IOnCircleClickListener
 */
public interface OnCircleClickListener extends IInterface {
  void onCircleClick(CircleDelegate circle);
}
