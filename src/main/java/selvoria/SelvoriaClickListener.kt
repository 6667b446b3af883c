package selvoria

/**
 * Taps on a selvoria row: open it, or change its like.
 */
interface SelvoriaClickListener {
    fun onSelvoriaClick(selvoriaItem: SelvoriaItem)

    fun onLikeClick(selvoriaItem: SelvoriaItem, isLike: Boolean)
}
