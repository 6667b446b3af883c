/*
 * Renders a read-only information panel from a ZenleLorDetailState: a heading with the last-update
 * text, two labelled reward cards, a notice line with an icon, and a closing divider. PageInfo
 * stacks these pieces in one padded Column and hands each reward card to InfoRow, with the label
 * taken from string resources and the value taken from the state. Nothing is stored or changed
 * here. When no detail is passed, the panel shows a freshly constructed default state.
 */
package app.solsalor

import com.celpin.io.Celpin.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.badge.cardBackground
import app.badge.divider
import app.badge.textBody
import app.badge.textPrimary
import app.badge.textSecondary
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.AppTypography

@Composable
fun PageInfo(
    modifier: Modifier = Modifier,
    detail: ZenleLorDetailState = ZenleLorDetailState()
) {
    // The caller's modifier comes first, so the 20dp side padding and 24dp top padding are added
    // on top of whatever it already holds.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp)
    ) {
        Text(
            stringResource(R.string.pageInfoTitle),
            color = Color.textPrimary,
            style = AppTypography.heading
        )
        Text(
            detail.lastUpdatedAt,
            color = Color.textSecondary,
            style = AppTypography.body
        )

        Spacer(modifier = Modifier.height(20.dp))

        InfoRow(
            label = stringResource(R.string.baseRewardLabel),
            value = detail.baseReward
        )
        // This small 6dp gap is enough between the cards because each card already has 16dp of
        // inner padding.
        Spacer(modifier = Modifier.height(6.dp))
        InfoRow(
            label = stringResource(R.string.specialRewardLabel),
            value = detail.specialReward
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The 2dp top padding sits inside the 12dp size, which shrinks the drawn icon and
            // pushes it down toward the first line of the notice.
            Image(
                painter = painterResource(R.drawable.notice_icon),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .padding(top = 2.dp)
            )
            Text(
                stringResource(R.string.pageInfoNotice),
                color = Color.textBody,
                style = AppTypography.body.copy(lineHeight = 14.sp),
                textAlign = TextAlign.Start,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
        Divider(
            modifier = Modifier
                .height(1.dp),
            color = Color.divider
        )
    }
}

/**
 * Padding is applied after fillMaxWidth, so the card spans the full width and the 16dp becomes
 * inner spacing. Clip comes before background, so the fill is drawn with the rounded corners.
 */
@Composable
private fun InfoRow(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String = "",
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(Color.cardBackground)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = label,
            color = Color.textPrimary,
            style = AppTypography.label,
            textAlign = TextAlign.Start,
        )
        Text(
            text = value,
            color = Color.textBody,
            style = AppTypography.body,
            textAlign = TextAlign.Start,
        )
    }
}
