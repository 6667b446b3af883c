package place

/**
 * Implementers provide their id and two non-null strings: param1 and titleKo.
 */
interface ParamTitle {
    val id: Int

    val param1: String

    val titleKo: String
}
