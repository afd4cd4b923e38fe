/*
 * Immutable holder of package, message, link, version and update flag.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class AppInfo(
    val packageName: String,
    val message: String,
    val appLink: String,
    val version: Int,
    val isUpdateUser: Boolean = false
)
