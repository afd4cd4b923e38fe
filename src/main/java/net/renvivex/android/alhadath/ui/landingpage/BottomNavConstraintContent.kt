/*
 * Draws one bottom navigation entry, an icon with its label, inside a ConstraintLayout scope
 * supplied by the caller. On phones the label sits under the icon and on tablets beside it, and
 * both are tinted by selection. Two shared MutableState values decide whether the saved articles
 * entry shows a red dot for articles saved since it was last clicked.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.renvivex.android.alhadath.theme.grayColor
import net.renvivex.android.alhadath.theme.navItemSelectedTextStyle
import net.renvivex.android.alhadath.theme.redColor

class BottomNavConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val isTablet: Boolean,
    private val item: BottomNavItem,
    private val selected: Boolean,
    private val count: Int,
    private val saveClickedState: MutableState<Boolean>,
    private val currentSavedArticlesCountState: MutableState<Int>
) {
    @Composable
    fun Content() {
        val (box, text) = scope.createRefs()
        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // On a tablet the icon spans the parent's height; on a phone its bottom is
                        // tied to the label's top so the two stack vertically.
                        if (isTablet) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            bottom.linkTo(text.top)
                        }
                    }
            }) {
            Icon(
                painterResource(item.icon),
                contentDescription = stringResource(item.resourceId),
                tint = if (selected) {
                    MaterialTheme.colorScheme.onTertiaryContainer

                } else grayColor
            )
            // The remembered count catches up with the live count after a click or whenever the
            // live count falls below it, e.g. remembered 5 and count 3 gives 3, so deletions leave
            // no dot.
            if (saveClickedState.value || count < currentSavedArticlesCountState.value) {

                currentSavedArticlesCountState.value = count

            }
            // Red dot on the saved articles item while there are newly saved articles
            if (item.screen_route == "savedArticles" && count > currentSavedArticlesCountState.value) {
                // With remembered 3, count 5 and no click, the dot shows; once saveClickedState is
                // true the remembered count becomes 5 and it hides.
                Box(
                    Modifier
                        .size(11.dp)
                        .background(redColor, shape = CircleShape)
                )
            }
        }
        Text(
            stringResource(item.resourceId), modifier = with(scope) {
                Modifier
                    .constrainAs(text) {
                        // Tablet: the label sits 8dp right of the icon, aligned to its top and
                        // bottom; phone: it is centered under the icon and pinned to the parent's
                        // bottom.
                        if (isTablet) {
                            top.linkTo(box.top)
                            start.linkTo(box.end, margin = 8.dp)
                            bottom.linkTo(box.bottom)
                        } else {
                            top.linkTo(box.bottom)
                            start.linkTo(box.start)
                            end.linkTo(box.end)
                            bottom.linkTo(parent.bottom)
                        }

                    }
            }, color = if (selected) {
                MaterialTheme.colorScheme.onTertiaryContainer
            } else grayColor, style = navItemSelectedTextStyle
        )
    }
}
