/*
 * Holds no state beyond what ScopedViewModel provides.
 */
package com.io.startrip.ui.districts.ui.detail

import com.io.startrip.app.ScopedViewModel

class DistrictDetailActivityViewModel : ScopedViewModel() {

}
