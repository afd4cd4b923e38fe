/*
 * Shows an article's tags as outlined chips that wrap across lines. Tapping a chip opens the
 * search screen filtered by that tag's title. When the article has no tags, only a fixed 16dp
 * spacer is drawn, so the gap in the layout remains.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.theme.heroSubTitleTextStyle
import net.renvivex.android.alhadath.ui.search.openSearchActivity
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations

/**
 * Both opt-ins are needed: FlowRow is experimental in foundation layout, and Chip is experimental
 * in the older material library, which is mixed here with material3 theme colors and Text.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun articleTags(modifier: Modifier, article: ArticleAndRelations) {
    // The context is read during composition because LocalContext cannot be read inside the
    // non-composable onClick lambda. The lambda captures it instead.
    val context = LocalContext.current
    if (article.tags.isNotEmpty()) {
        // With maxItemsInEachRow set to Int.MAX_VALUE there is no count limit per row, so chips
        // wrap only when the width runs out. The caller's modifier is extended with padding and a
        // test tag.
        FlowRow(
            modifier = modifier
                .padding(8.dp)
                .testTag("FlowRow"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // Each chip passes SearchType.TAG with its own title, so a chip titled X starts a tag
            // search for X. The transparent background leaves only the onPrimary border and text
            // visible.
            article.tags.forEach { tag ->
                Chip(
                    onClick = {
                        openSearchActivity(
                            context,
                            SearchType.TAG,
                            tag.title
                        )
                    },
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.onPrimary
                    ),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = Color.Transparent
                    )
                ) {
                    Text(
                        text = tag.title,
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = heroSubTitleTextStyle
                    )
                }
            }
        }
    } else {
        Spacer(modifier = Modifier.size(16.dp))
    }
}
