/*
 * Callback carrying an activity result's request code and returned Intent data.
 */
package app.result;

import android.content.Intent;

public interface ActivityResultListener {
  void onActivityResult(int requestCode, Intent data);
}
