/*
 * Makes an AppUpdate available through a static composition local; reading LocalAppUpdate outside
 * ProvideAppUpdate throws IllegalStateException.
 */
package net.renvivex.android.alhadath.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import net.renvivex.android.bo.activity.commons.utils.AppUpdate

val LocalAppUpdate: ProvidableCompositionLocal<AppUpdate> = staticCompositionLocalOf {
    error("No AppUpdate Found")
}

@Composable
fun ProvideAppUpdate(
    appUpdate: AppUpdate,
    content: @Composable () -> Unit
) {
    // Unkeyed remember keeps the first AppUpdate for this call site, so a later, different
    // instance is ignored.
    val appUpdateFromParams = remember {
        appUpdate
    }
    CompositionLocalProvider(LocalAppUpdate provides appUpdateFromParams) {
        content()
    }
}
