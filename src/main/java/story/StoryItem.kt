package story

/**
 * A story shown in a list: the listeners get it to open the story and to log which one was picked.
 */
interface StoryItem {
    val id: Int

    val titleKo: String

    val param1: String
}
