// Stand-in for esafirm ImagePicker's return mode (com.esafirm.android:image-picker), which no
// registry here serves. NONE: the picker does not return early after one pick.
package com.esafirm.imagepicker.features

enum class ReturnMode {
    NONE
}
