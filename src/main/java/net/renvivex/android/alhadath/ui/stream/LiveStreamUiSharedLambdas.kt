/*
 * Holds the live screen's fixed composable content as @JvmField properties, so each slot is one
 * lambda object that callers read directly and reuse across recompositions. None takes parameters
 * beyond its receiver scope. Their receiver types (LazyGridItemScope, AnimatedVisibilityScope,
 * ColumnScope) tie each lambda to the builder that supplies that scope.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.her2ContentTextStyle

internal object LiveStreamUiSharedLambdas {
  /**
   * Tinted onPrimary, so the label reads only on a primary-coloured background.
   */
  @JvmField
  val liveLabel: @Composable() () -> Unit = @Composable {
    // stringResource resolves R.string.live for the current locale at composition.
    Text(stringResource(R.string.live), color = MaterialTheme.colorScheme.onPrimary, style = her2ContentTextStyle)
  }

  /**
   * Screen readers announce the content description "icons_close" as written.
   */
  @JvmField
  val closeIcon: @Composable() () -> Unit = @Composable {
    Icon(painterResource(R.drawable.icons_close), contentDescription = "icons_close", tint = MaterialTheme.colorScheme.onPrimary)
  }

  /**
   * TextAlign.Start follows layout direction, so the header aligns right in right-to-left locales.
   */
  @JvmField
  val otherChannelsHeader: @Composable() LazyGridItemScope.() -> Unit = @Composable {
    Text(stringResource(R.string.other_channels), color = MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Start, style = headerSelectedTextStyle)
  }

  @JvmField
  val gapSpacer: @Composable() AnimatedVisibilityScope.() -> Unit = @Composable {
    // This fixed 80 dp gap takes up space only while the surrounding visibility animation shows
    // it.
    Spacer(modifier = Modifier.Companion.size(80.dp))
  }

  /**
   * This empty content slot renders nothing.
   */
  @JvmField
  val firstEmptyContent: @Composable() () -> Unit = @Composable {
  }

  @JvmField
  val firstAllAppsItem: @Composable() LazyGridItemScope.() -> Unit = @Composable {
    // Same body as secondAllAppsItem. Both place AllApps inside a grid item.
    AllApps()
  }

  @JvmField
  val secondAllAppsItem: @Composable() LazyGridItemScope.() -> Unit = @Composable {
    AllApps()
  }

  @JvmField
  val backgroundFillBox: @Composable() ColumnScope.() -> Unit = @Composable {
    // Fills the whole column slot with flat onSecondaryContainer colour and has no content of its
    // own.
    Box(modifier = Modifier.Companion.fillMaxSize().background(MaterialTheme.colorScheme.onSecondaryContainer))
  }

  /**
   * Runs as AnimatedVisibility content, so the dot appears and disappears with that animation.
   */
  @JvmField
  val pulsatingDot: @Composable() AnimatedVisibilityScope.() -> Unit = @Composable {
    PulsatingDot()
  }

  /**
   * Renders nothing, like firstEmptyContent; the two are distinct objects.
   */
  @JvmField
  val secondEmptyContent: @Composable() () -> Unit = @Composable {
  }
}
