/*
 * Defines a constant string key for a section layout path.
 */
@file:JvmName("SectionComponentViewModelKt")

package net.renvivex.android.bo.activity.ui.landingpage.sections

const val KEY_SECTION_LAYOUT_PATH = "section_layout_path"
