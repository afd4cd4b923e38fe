/*
 * Renders a bottom sheet of article actions, backed by the callback object held in
 * AppViewModel.bottomSheetCallBack. BottomSheetUi reads that callback during composition to learn
 * the saved state and whether a third "more" action shows. It forwards taps to the callback's
 * handlers. The saved flag lives in a remembered state that both the initial isSaved query and the
 * save tap's result write to, which swaps the save icon. bottomItemView draws each tile, and the
 * preview composes under a right-to-left layout direction.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.theme.moreTextStyle
import net.renvivex.android.alhadath.theme.sheetColor

@Composable
fun BottomSheetUi(
    appViewModel: AppViewModel,
) {
    // Survives recomposition and starts false, so the plain save icon shows until the callback
    // reports otherwise.
    val saveState = remember { mutableStateOf(false) }
    // Runs on every composition of BottomSheetUi and passes the callback's answer into saveState.
    // When bottomSheetCallBack holds null, the safe call skips it and the flag keeps its last
    // value.
    appViewModel.bottomSheetCallBack.value?.isSaved {
        saveState.value = it
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 30.dp)
            .background(MaterialTheme.colorScheme.onBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle: 134 by 5 dp. The 100 dp corner radius exceeds half the height, so both ends
        // are fully rounded.
        Box(
            modifier = Modifier
                .width(134.dp)
                .height(5.dp)
                .background(
                    shape = RoundedCornerShape(100.dp),
                    color = sheetColor
                )
        )
        // Every tile gets weight 1f, so tiles split the width equally after the 6 dp gaps. Two
        // tiles each take (width − 6 dp) / 2, and three take (width − 12 dp) / 3.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp)
                .background(MaterialTheme.colorScheme.onBackground),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            bottomItemView(modifier = Modifier
                .weight(1f)
                .clickable {
                    appViewModel.bottomSheetCallBack.value?.onShareClick()
                },
                title = stringResource(R.string.txt_share),
                icon = R.drawable.ic_share)
            bottomItemView(modifier = Modifier
                .weight(1f)
                .clickable {
                    // The handler reports the new saved state through this lambda, and the icon
                    // below follows it on the next recomposition.
                    appViewModel.bottomSheetCallBack.value?.onSaveArticle {
                        saveState.value = it
                    }
                },
                title = stringResource(R.string.txt_save_article),
                icon =if (saveState.value) R.drawable.icons_save_selected else R.drawable.save)
            // Comparing to true means a null callback or a null flag hides the tile.
            if (appViewModel.bottomSheetCallBack.value?.showMoreAction == true) {
                // The label formats the callback's title into a string resource and uses an empty
                // string when the callback is null.
                bottomItemView(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            appViewModel.bottomSheetCallBack.value?.onMoreClick()
                        },
                    title = stringResource(R.string.txt_more_news_format,
                        appViewModel.bottomSheetCallBack.value?.title ?: ""),
                    icon = R.drawable.icons_link,
                )
            }
        }


    }
}

@Composable
fun bottomItemView(modifier: Modifier, title: String, icon: Int) {
    // The caller's modifier comes first, so its weight and click handling wrap the fixed 91.3 dp
    // height and the rounded background. testTag lets UI tests find every tile by the same tag.
    Column(
        modifier = modifier
            .height(91.3.dp)
            .background(
                MaterialTheme.colorScheme.onSurfaceVariant,
                RoundedCornerShape(12.dp),
            )
            .testTag("bottomItemView"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = icon), contentDescription = "home",
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
        Text(
            modifier = Modifier.padding(4.dp),
            text = title,
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = moreTextStyle,
        )
    }

}


@Composable
@PreviewLightDark
fun BottomSheetUiPreview() {
    // Forces right-to-left layout in the preview.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        AlhadathTheme {
        }
    }
}
