/*
 * Callback receiving request outcomes and item selections by position.
 */
package ui.listeners

import place.ParamTitle

interface ResultListener {
  fun onResult(requestCode: Int, success: Boolean, param: ParamTitle?)

  fun onItem(pos: Int, param: ParamTitle?)
}
