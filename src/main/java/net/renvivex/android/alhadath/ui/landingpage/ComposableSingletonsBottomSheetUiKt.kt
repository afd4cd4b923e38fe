package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda here captures no outer values, so it is built once and the same instance is reused
 * on every composition.
 */
public object `ComposableSingletons$BottomSheetUiKt` {
  // Empty content slot
  @JvmField
  public var `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          608427087,
          /* tracked */ false,
          @Composable {},
      ) as Function2<Composer, Int, Unit>

  internal fun `getLambda-1`(): Function2<Composer, Int, Unit> = `lambda-1`
}
