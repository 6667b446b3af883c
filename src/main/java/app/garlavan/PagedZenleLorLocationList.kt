/*
 * One page of ZenleLorLocation results, with an end flag, page and total counts, and same-name
 * keyword details.
 */
package app.garlavan

data class PagedZenleLorLocationList(
    val documents: List<ZenleLorLocation>,
    val metadata: PagedZenleLorLocationMetadata,
) {
    data class PagedZenleLorLocationMetadata(
        val isEnd: Boolean,
        val pageableCount: Int,
        val sameName: SameName,
        val totalCount: Int
    ) {
        /**
         * The searched keyword, the regions it matched, and the selected region.
         */
        data class SameName(
            val keyword: String,
            val region: List<String>,
            val selectedRegion: String
        )
    }
}
