/*
 * Lets a Compose DisposableEffect unregister the given AppUpdate when the effect leaves
 * composition or its keys change.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.DisposableEffectResult
import net.renvivex.android.bo.activity.commons.utils.AppUpdate

class AppUpdateDisposable(private val appUpdate: AppUpdate): DisposableEffectResult {
    override fun dispose() {
        appUpdate.unregister()
    }
}
