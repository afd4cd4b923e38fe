/*
 * Draws a centred top app bar with the section title in the on-primary colour and a back arrow
 * that closes the screen.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SectionTopBar(
    sectionTitle: String,
    section: SectionComponent?,
    context: Context
) {
    // The action button finishes the host activity, so the context must be an Activity or the
    // click throws ClassCastException.
    CenterAlignedTopAppBar(title = {
        Text(
            sectionTitle.ifBlank {
                // A blank title, including one of only whitespace, falls back to the section's own
                // title, or to empty when there is no section.
                section?.title.orEmpty()
            },
            color = MaterialTheme.colorScheme.onPrimary, style = her2ContentTextStyle
        )
    }, actions = {
        IconButton(onClick = {
            (context as Activity).finish()
        }) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back Button",
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    })
}
