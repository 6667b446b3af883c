package com.io.startrip.testing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString

/**
 * [waitUntil] that also runs the Compose clock where the test drives it itself (screens with a looping Lottie progress
 * never get idle), and names the screen's nodes when it times out.
 */
fun <T : Any> ComposeTestRule.waitFor(what: String = "the screen", done: () -> T?): T =
    waitUntil(what, { "in " + onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }) {
        if (!mainClock.autoAdvance) mainClock.advanceTimeBy(50)
        done()
    }

fun ComposeTestRule.shows(text: String) = onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until a node with [text] is on screen. */
fun ComposeTestRule.waitForText(text: String) = waitFor("\"$text\"") { shows(text) }

fun ComposeTestRule.waitForNoText(text: String) = waitFor("no \"$text\"") { !shows(text) }

/** Clicks through the node's click action, as a tap does (also for nodes laid out beyond the window). */
fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)
