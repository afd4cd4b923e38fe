/*
 * Supplies ready-made composable lambdas for the landing page's toolbar, button and offline slots.
 * Each is an object property, built once, so every read returns the same instance. The retry and
 * settings lambdas emit an icon and a label in the onTertiaryContainer colour and
 * headerSelectedTextStyle, but lay neither out. Their order and spacing come from whichever
 * composable invokes them.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle

internal object MainUiSharedLambdas {
  // Toolbar logo
  val toolbarLogo: @Composable () -> Unit =
      @Composable {
            // Padding comes before clickable in the chain, so the 25 dp end gap is not part of the
            // touch area.
            Image(
                painter = painterResource(R.drawable.logo_tool_bar),
                contentDescription = "logo",
                modifier = Modifier.padding(end = 25.dp).clickable {},
            )
          }

  // Empty content slot
  val emptyContent: @Composable () -> Unit =
      @Composable {}

  // Retry button content
  val retryButtonContent: @Composable () -> Unit =
      @Composable {
            // Icon and Text are emitted side by side with no wrapping layout, so the caller's
            // layout decides how they are arranged.
            Icon(
                painter = painterResource(R.drawable.buttons_border_filter),
                contentDescription = "retry",
                tint = MaterialTheme.colorScheme.onTertiaryContainer,
            )
            Text(
                text = stringResource(R.string.click_retry),
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = headerSelectedTextStyle,
            )
          }

  // Open settings button content
  val openSettingsButtonContent: @Composable () -> Unit =
      @Composable {
            // This uses the buttons_border drawable rather than the filter variant used by the
            // retry content.
            Icon(
                painter = painterResource(R.drawable.buttons_border),
                contentDescription = "open_settings",
                tint = MaterialTheme.colorScheme.onTertiaryContainer,
            )
            Text(
                text = stringResource(R.string.go_to_settings),
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = headerSelectedTextStyle,
            )
          }

  // No internet connection view
  val noInternetConnectionView: @Composable () -> Unit =
      @Composable {
            // The only argument is true; how that flag changes the view is decided inside
            // NoInternetConnectionContentView.
            NoInternetConnectionContentView(true)
          }
}
