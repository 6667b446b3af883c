package jobs.t6

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule

/** The clickable node that shows [label]. */
fun ComposeTestRule.button(label: String) = onNode(hasText(label) and hasClickAction())
