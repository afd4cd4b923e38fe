package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle

/**
 * None of these content lambdas capture values from where they are used, so each is built once and
 * every caller gets the same instance, letting Compose skip these slots when nothing else changed.
 */
public object `ComposableSingletons$MainUiKt` {
  // Toolbar logo
  @JvmField
  public var `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -125234665,
          /* tracked */ false,
          @Composable {
            // The 25dp gap is on the end side: right of the logo in left-to-right layouts, left of
            // it in right-to-left ones.
            Image(
                painter = painterResource(R.drawable.logo_tool_bar),
                contentDescription = "logo",
                modifier = Modifier.padding(end = 25.dp).clickable {},
            )
          },
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-1`(): Function2<Composer, Int, Unit> = `lambda-1`

  // Empty content slot
  @JvmField
  public var `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          222643882,
          /* tracked */ false,
          @Composable {},
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-2`(): Function2<Composer, Int, Unit> = `lambda-2`

  // Retry button content
  @JvmField
  public var `lambda-3`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          293009568,
          /* tracked */ false,
          @Composable {
            // Icon tint and label color both come from onTertiaryContainer, so the two always
            // share one color that follows the current theme.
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
          },
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-3`(): Function2<Composer, Int, Unit> = `lambda-3`

  // Open settings button content
  @JvmField
  public var `lambda-4`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -822344873,
          /* tracked */ false,
          @Composable {
            // Same structure as the retry content; only the drawable, description and string
            // differ.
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
          },
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-4`(): Function2<Composer, Int, Unit> = `lambda-4`

  // No internet connection view
  @JvmField
  public var `lambda-5`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          383990019,
          /* tracked */ false,
          @Composable {
            NoInternetConnectionContentView(true)
          },
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-5`(): Function2<Composer, Int, Unit> = `lambda-5`
}
