// Stand-in for esafirm ImagePicker's picked item (com.esafirm.android:image-picker), which no
// registry here serves: the local file path of one picked image or video.
package com.esafirm.imagepicker.model

class Image(val path: String)
