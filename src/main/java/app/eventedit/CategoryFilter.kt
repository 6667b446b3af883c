/*
 * Shows a category picker dialog that reports a chosen key string. showCategoryDialog emits an
 * AlertDialog only while showDialog is true. The dialog's buttons slot holds
 * renderCategoryOptions, which keeps the current key in local state, draws three option rows
 * through showCategoryField, and adds a Cancel/Confirm row. The dialog never hides itself: every
 * close path calls onDismiss(false), so the caller must set showDialog to false there. Confirm
 * then reports the key through onConfirm, while back press or an outside tap also calls onCancel.
 */
package app.eventedit

import com.celpin.io.Celpin.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.badge.paletteColor01
import app.badge.paletteColor04
import app.badge.paletteColor05
import app.badge.paletteColor09
import app.badge.paletteColor23
import app.badge.paletteColor27
import app.badge.paletteColor28
import theme.AppThemeProvider

/**
 * Draws one selectable option row: selected swaps both the text colour and the background colour.
 * clip comes first in the chain, so the ripple and the background are both cut to the 3dp rounded
 * corners.
 */
@Composable
private fun showCategoryField(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val style = AppThemeProvider.typography().body()
    val color = if (selected) Color.paletteColor04() else Color.paletteColor27()
    val textAlign = TextAlign.Center
    // Remembered so the ripple's press state survives recomposition instead of being recreated on
    // every frame.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(3.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = Color.paletteColor05()
                ),
                onClick = onClick
            )
            .background(color = if (selected) Color.paletteColor05() else Color.paletteColor23())
            .padding(vertical = 8.dp),
        style = style,
        color = color,
        textAlign = textAlign
    )
}

/**
 * Keys are the literal strings "selvoria", "exhibition" and "advertisement", compared by equality.
 * The labels come from resources, so onConfirm receives the key, never the localized text.
 */
@Composable
private fun renderCategoryOptions(
    onConfirm: (String) -> Unit = {},
    onDismiss: (Boolean) -> Unit = {},
) {
    // The selection is remembered only while the dialog is shown, so each time it opens it starts
    // at "selvoria". Confirming without tapping an option reports "selvoria".
    val selected = remember { mutableStateOf("selvoria") }
    // The dialog content has a fixed 260 by 342 dp box, and every child is positioned inside it by
    // constraints.
    val modifier = Modifier
        .size(260.dp, 342.dp)
        .background(Color.paletteColor09())
    ConstraintLayout(
        modifier = modifier
    ) {

        val (title, selvoria, exhibition, advertisement, actionPanel) = createRefs()

        val textStyle0 = AppThemeProvider.typography().body()
        Text(
            text = stringResource(R.string.categoryDialogTitle),
            modifier = Modifier.constrainAs(ref = title) {
                // The 12dp side margins with fillToConstraints make the title span 260 - 24 =
                // 236dp. The option rows below use the same width.
                top.linkTo((parent.top), margin = 36.dp)
                start.linkTo((parent.start), margin = 12.dp)
                end.linkTo((parent.end), margin = 12.dp)
                width = Dimension.fillToConstraints
            },
            style = textStyle0,
            color = Color.paletteColor01()
        )

        showCategoryField(
            modifier = Modifier.constrainAs(ref = selvoria) {
                // The first option sits 36dp under the title, and each later option is 8dp under
                // the previous one. A new option must link its top to the bottom of the last ref
                // and be added to createRefs.
                top.linkTo((title.bottom), margin = 36.dp)
                start.linkTo((parent.start), margin = 12.dp)
                end.linkTo((parent.end), margin = 12.dp)
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.categorySelvoria),
            selected = selected.value == "selvoria",
            onClick = {
                selected.value = "selvoria"
            }
        )

        showCategoryField(
            modifier = Modifier.constrainAs(ref = exhibition) {
                top.linkTo((selvoria.bottom), margin = 8.dp)
                start.linkTo((parent.start), margin = 12.dp)
                end.linkTo((parent.end), margin = 12.dp)
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.categoryExhibition),
            selected = selected.value == "exhibition",
            onClick = {
                selected.value = "exhibition"
            }
        )

        showCategoryField(
            modifier = Modifier.constrainAs(ref = advertisement) {
                top.linkTo((exhibition.bottom), margin = 8.dp)
                start.linkTo((parent.start), margin = 12.dp)
                end.linkTo((parent.end), margin = 12.dp)
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.categoryAdvertisement),
            selected = selected.value == "advertisement",
            onClick = {
                selected.value = "advertisement"
            }
        )

        Row(
            modifier = Modifier.constrainAs(ref = actionPanel) {
                // The action row is pinned to the bottom edge on its own and is not linked to the
                // options above it.
                bottom.linkTo((parent.bottom))
                start.linkTo((parent.start))
                end.linkTo((parent.end))
                width = Dimension.fillToConstraints
            },
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.Top
        ) {
            val interactionSource0 = remember { MutableInteractionSource() }
            val textStyle1 = AppThemeProvider.typography().body()
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource0,
                        indication = ripple(
                            color = Color.paletteColor05()
                        ),
                        onClick = {
                            onDismiss(false)
                        }
                    )
                    .background(color = Color.paletteColor28())
                    .padding(vertical = 15.dp),
                style = textStyle1,
                color = Color.White,
                textAlign = TextAlign.Center
            )

            val interactionSource1 = remember { MutableInteractionSource() }
            val textStyle2 = AppThemeProvider.typography().body()
            Text(
                text = stringResource(R.string.confirm),
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource1,
                        indication = ripple(
                            color = Color.paletteColor05()
                        ),
                        onClick = {
                            onDismiss(false)
                            onConfirm(selected.value)
                        }
                    )
                    .background(color = Color.paletteColor28())
                    .padding(vertical = 15.dp),
                style = textStyle2,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun showCategoryDialog(
    showDialog: Boolean = false,
    onCategoryChange: (String) -> Unit = {},
    onDismiss: (Boolean) -> Unit = {},
    onCancel: () -> Unit = {},
) {
    val shape = RoundedCornerShape(5.dp)
    // When showDialog is false nothing is emitted, which drops the remembered selection along with
    // the dialog.
    if (showDialog) {
        val dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
        // The two dismiss flags make back press and outside taps reach onDismissRequest, which
        // reports onDismiss(false) and then onCancel. No category is reported on this path.
        AlertDialog(
            onDismissRequest = {
                onDismiss(false)
                onCancel()
            },
            buttons = {
                renderCategoryOptions(onCategoryChange, onDismiss)
            },
            modifier = Modifier,
            shape = shape,
            properties = dialogProperties,
        )
    }
}
