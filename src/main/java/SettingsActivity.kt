package net.renvivex.android.bo.activity.ui.settings

private const val TITLE_TAG = "settingsActivityTitle"
private const val APP_DEFAULT_LANG = "en"
/**
 * Must be assigned before it is first read, or the read throws
 * UninitializedPropertyAccessException.
 */
lateinit var mAppLang : String
