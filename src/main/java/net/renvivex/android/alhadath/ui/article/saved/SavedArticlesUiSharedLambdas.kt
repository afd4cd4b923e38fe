/*
 * Supplies ready-made composable lambdas for the saved-articles screen: a localized title text, a
 * centered top app bar that shows that title, and two tinted icons. Callers pass these values
 * where Compose slots expect content lambdas, so nothing is composed until a slot invokes them.
 */
package net.renvivex.android.alhadath.ui.article.saved

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.her2ContentTextStyle

@Suppress("class-naming")
object SavedArticlesUiSharedLambdas {
    /**
     * Reads the string resource and theme color during composition, so the title follows the
     * current locale and color scheme.
     */
    internal val savedTitle: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.txt_saved),
            color = MaterialTheme.colorScheme.onPrimary,
            style = her2ContentTextStyle,
        )
    }

    /**
     * The title comes from savedTitle, so its text and onPrimary color are defined in one place.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val savedTopAppBar: @Composable () -> Unit = @Composable {
        CenterAlignedTopAppBar(
            title = savedTitle,
        )
    }

    /**
     * Tinted with onPrimary, the same color as savedTitle, so the save icon matches the title
     * text.
     */
    internal val saveIcon: @Composable (String) -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.icons_save),
            contentDescription = "icon_save",
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }

    /**
     * Unlike saveIcon, this icon is tinted with onPrimaryContainer, so it follows a different
     * theme color role.
     */
    internal val moreIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.icons_more),
            contentDescription = "icons_more",
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
