// Stand-in for ScrollGalleryView's media entry (com.veinhorn.scrollgalleryview). A video entry
// carries the drawable that stands for it in the pager.
package com.veinhorn.scrollgalleryview

class MediaInfo(val url: String, val placeholderRes: Int = 0)
