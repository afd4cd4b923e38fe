/*
 * Renders the article screen's top app bar. The title text is read from a MutableState that the
 * caller owns, so writing to that state recomposes the bar. The back arrow relaunches MainActivity
 * with the task cleared, and the close icon finishes the current activity instead.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.ui.landingpage.MainActivity

/**
 * The context must be an Activity, because the close action casts it before calling finish(). The
 * back action only needs a plain Context.
 */
@ExperimentalMaterial3Api
@Composable
internal fun ArticleTopBar(title: MutableState<String>, context: Context) {

    // Long titles stay on one line and end in an ellipsis, and the shadow modifier draws a 7 dp
    // shadow under the whole bar.
    TopAppBar(title = {
        Text(
            text = title.value,
            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = headerSelectedTextStyle
        )
    }, modifier = Modifier.shadow(7.dp), navigationIcon = {
        IconButton(onClick = {
            // Restart the landing page as a fresh task
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // NEW_TASK lets a context that is not an Activity start the activity, and
                // CLEAR_TASK drops every activity already in that task, so pressing back on the
                // landing page cannot return here.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }) {
            Icon(
                Icons.Filled.ArrowBack,
                tint = MaterialTheme.colorScheme.onPrimary,
                contentDescription = "Localized description"
            )
        }
    }, actions = {
        IconButton(onClick = { (context as Activity).finish() }) {
            Icon(
                Icons.Filled.Close,
                tint = MaterialTheme.colorScheme.onPrimary,
                contentDescription = "Localized description"
            )
        }
    })
}
