/*
 * Keys shared by the breakings periodic work name and the worker's language input.
 */
@file:JvmName("BreakingViewModelKt")

package net.renvivex.android.bo.activity.ui.breaking

const val WORK_NAME = "update_breakings"

const val KEY_APP_LANG = "app_lang"
