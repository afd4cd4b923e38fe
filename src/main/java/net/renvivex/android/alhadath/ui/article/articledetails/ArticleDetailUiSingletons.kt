/*
 * Keeps shared composable lambdas for article details: home and back icons tinted with
 * onTertiaryContainer, and one that draws nothing.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.renvivex.android.alhadath.R

@Suppress("unused")
object ArticleDetailUiSingletons {
    /**
     * Held as a property of an object, so each use passes the same lambda instance.
     */
    val homeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icons_home_details),
            contentDescription = "icons_home",
            tint =  MaterialTheme.colorScheme.onTertiaryContainer
        )

    }

    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icons_back),
            contentDescription = "icons_close",
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )

    }

    /**
     * Emits no UI, for slots that require content but should stay blank.
     */
    val emptyContent: @Composable () -> Unit = {

    }
}
