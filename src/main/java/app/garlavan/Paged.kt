/*
 * A generic page of items, with its page number, page size and total count.
 */
package app.garlavan

data class Paged<T>(
    val items: List<T> = emptyList(),
    val metadata: PageMetadata = PageMetadata(0, 0, 0),
) {
    data class PageMetadata(
        val page: Int,
        val per: Int,
        val total: Int,
    )
}
