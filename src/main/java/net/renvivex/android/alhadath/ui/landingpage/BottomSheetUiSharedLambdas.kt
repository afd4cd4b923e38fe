/*
 * Holds a single empty composable lambda; every read returns that instance.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.Composable

internal object BottomSheetUiSharedLambdas {
  // Empty content slot
  val emptyContent: @Composable () -> Unit =
      @Composable {}
}
