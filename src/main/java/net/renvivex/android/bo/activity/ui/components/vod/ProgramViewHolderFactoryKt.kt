/*
 * Intent extra keys shared by program tiles and the program detail screen.
 */
package net.renvivex.android.bo.activity.ui.components.vod

const val EXTRA_EPISODES_PATH = "episodes_path"

const val EXTRA_PROGRAM_NAME = "program_name"
