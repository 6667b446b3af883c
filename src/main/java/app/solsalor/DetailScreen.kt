/*
 * Renders the header of a detail view from a ZenleLorDetailState: a title, then a row with a host
 * icon and the hostTwitterId shown as a link, then the hostMessage and a closing divider. It keeps
 * no state of its own. All text comes from the passed state, and a tap on the id is passed up
 * through onClick.
 */
package app.solsalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.celpin.io.Celpin.R
import app.badge.divider
import colors.textLink
import app.badge.textPrimary
import theme.AppTypography

@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    state: ZenleLorDetailState = ZenleLorDetailState(),
    onClick: () -> Unit = {}
) {
    // The two padding calls stack, so every child sits 20dp in from each side and the 24dp top
    // padding offsets only the top of the column.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.fan_events_details),
            color = Color.textPrimary,
            style = AppTypography.title
        )
        Spacer(Modifier.height(20.dp))
        // Puts 4dp between the icon and the id and centres them vertically on each other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_host),
                contentDescription = ""
            )
            Text(
                text = state.hostTwitterId,
                modifier = Modifier.clickable(onClick = onClick),
                color = Color.textLink,
                style = AppTypography.link.copy(
                    textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline))
                )
            )
        }
        Spacer(Modifier.height(15.dp))
        // This lineHeight overrides the one in AppTypography.body and keeps the rest of that
        // style.
        Text(
            text = state.hostMessage,
            color = Color.textPrimary,
            textAlign = TextAlign.Start,
            style = AppTypography.body.copy(lineHeight = 16.sp)
        )
        Spacer(Modifier.height(20.dp))
        // A 1dp line after a 20dp gap closes the header.
        Divider(modifier = Modifier.height(1.dp), color = Color.divider)
    }
}
