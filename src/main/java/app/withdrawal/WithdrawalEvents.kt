/*
 * Events the withdrawal screen sends; NavigateBack is raised when withdrawal is confirmed.
 */
package app.withdrawal

sealed class WithdrawalEvents {
    object NavigateBack: WithdrawalEvents()
}
