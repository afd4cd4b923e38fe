/*
 * Asks Google Play for an in-app update at most once per process and, when a flexible update is
 * offered, starts the flexible flow on the given activity. The install-state listener is built
 * synchronously, before the asynchronous update info arrives. It is registered only when a flow
 * starts, and unregister detaches it. A completed download is passed to the caller's callback, and
 * a cancelled install is recorded under IS_SKIPPED.
 */
package net.renvivex.android.bo.activity.commons.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import javax.inject.Inject

class AppUpdate @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences
    ) {
    private var listener: InstallStateUpdatedListener? = null
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    companion object {
        /**
         * Process-wide and set before any asynchronous work, so every later call on any instance
         * returns at once, even if the first check found nothing or failed.
         */
        var isSkipped = false
    }
    fun checkForFlexibleInAppUpdate(activity: Activity, onAppSuccessUpdate : (AppUpdateManager) -> Unit) {
        if (isSkipped) return
        isSkipped = true

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        val onUpdateSuccessListener = OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
            val availableVersionCode = appUpdateInfo?.availableVersionCode() ?: 0
            // Stores the offered version code under UPDATED_VERSION on every successful check,
            // whether or not an update is available.
            sharedPreferences.edit().putInt(UPDATED_VERSION, availableVersionCode).apply()
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // The listener is already assigned here because it is set before the task callback
                // is attached.
                listener?.let { it1 -> appUpdateManager.registerListener(it1) }
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    FLEXIBLE_UPDATE_REQUEST_CODE
                )
            }
        }

        listener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                onAppSuccessUpdate(appUpdateManager)
            }else if (installState.installStatus() == InstallStatus.CANCELED){
                sharedPreferences.edit().apply {
                    putBoolean(IS_SKIPPED, true)
                }.apply()
            }
        }

        appUpdateInfoTask.addOnSuccessListener(onUpdateSuccessListener)
    }

    /**
     * Does nothing if this instance never ran a check.
     */
    fun unregister() {
        listener?.let { appUpdateManager.unregisterListener(it) }
    }
}
