package selvoria

/**
 * A selvoria shown in a list, on a map or in a grid: the listeners get it to open, like and log it.
 */
interface SelvoriaItem {
    val id: Int

    val titleKo: String

    val param1: String?
}
