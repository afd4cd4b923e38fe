/*
 * Holds the preference key IntroActivity uses to detect the first launch.
 */
@file:JvmName("IntroActivityKt")

package net.renvivex.android.bo.activity.ui.landingpage

const val KEY_FIRST_RUN = "first_run"
