/*
 * Draws the article text settings sheet: a small bar at the top, a row with a label and a
 * read-mode button, then a slider for text size. Tapping the button starts ReadModeActivity and,
 * when the shared articleAndRelations value is non-null, passes it as JSON under "ARTICLE_KEY".
 * The textSize state belongs to the caller and is handed straight to sliderComponent, so the
 * caller sees the slider's changes.
 */
package net.renvivex.android.alhadath.ui.components.article

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingContentTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.sizeIntectorColor
import net.renvivex.android.alhadath.ui.article.articledetails.ReadModeActivity
import net.renvivex.android.alhadath.ui.article.articledetails.articleAndRelations

/**
 * The textSize and isDark values are not read here; they are only passed on to sliderComponent.
 */
@Composable
internal fun articleSizeSheet(textSize: MutableState<Int>, isDark: Boolean) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("articleSizeSheet")
            .background(
                MaterialTheme.colorScheme.tertiaryContainer
            )
            .padding(top = 10.dp, bottom = 63.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws a 59 by 4 dp bar with fully rounded ends, centred by the column's horizontal
        // alignment.
        Box(
            modifier = Modifier
                .width(59.dp)
                .height(4.dp)
                .background(sizeIntectorColor, RoundedCornerShape(100.dp))
        )
        // SpaceBetween pushes the label to the start edge and the read-mode button to the end
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.large_mode),
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = headerSelectedTextStyle
            )
            // Remembered so the same interaction source is kept across recompositions; it is used
            // by the clickable below together with indication = null, so a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // Modifier order matters here: the background covers the full button, but clickable
            // comes after the 8 dp padding, so only the inner area inside that padding reacts to
            // taps.
            Row(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.surfaceTint,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(8.dp)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = {
                            val intent = Intent(context, ReadModeActivity::class.java)
                            articleAndRelations?.let {
                                // If articleAndRelations is null, no extra is added and the
                                // activity still starts, so ReadModeActivity gets an intent
                                // without "ARTICLE_KEY".
                                intent.putExtra(
                                    "ARTICLE_KEY",
                                    Gson().toJson(it)
                                )
                            }
                            context.startActivity(intent)
                        }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icons_eye_filled)
                    , contentDescription = "show"
                    ,
                    tint = MaterialTheme.colorScheme.onTertiaryContainer
                )

                Spacer(Modifier.size(8.dp))
                Text(
                    text = stringResource(id = R.string.read_mode),
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = breakingContentTextStyle
                )
            }
        }

        // Adds 8 dp of space between the button row and the slider.
        Spacer(Modifier.size(8.dp))
        sliderComponent(textSize = textSize, isDark = isDark)
    }

}
