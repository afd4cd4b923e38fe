/*
 * Defines string key constants for the layout path, screen name, analytics section fields, title
 * and analytics.
 */
@file:JvmName("SectionFragmentKt")

package net.renvivex.android.bo.activity.ui.landingpage.sections

const val KEY_LAYOUT_PATH = "layoutPath"

const val KEY_SCREEN_NAME = "screenName"

const val KEY_GA_SECTION = "gaSection"

const val KEY_GA_SUBSECTION = "gaSubSection"

const val KEY_SECTION_TITLE = "sectionTitle"

const val KEY_GA = "google_analytics"
