package place

/**
 * Implementers provide two non-null strings: param1 and titleKo.
 */
interface ParamTitle {
    val param1: String

    val titleKo: String
}
