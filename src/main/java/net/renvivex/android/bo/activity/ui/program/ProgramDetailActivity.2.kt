package net.renvivex.android.bo.activity.ui.program

/**
 * Shared type string, so every use spells the video type the same way.
 */
const val TYPE_VIDEO = "video"
