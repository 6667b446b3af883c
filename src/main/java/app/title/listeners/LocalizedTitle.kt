package app.title.listeners

// Implemented by items that expose a Korean title.
interface LocalizedTitle {
    val id: Int

    /**
     * Korean text of the item's title; the type makes it a non-null String.
     */
    val titleKo: String

    val param1: String
}
