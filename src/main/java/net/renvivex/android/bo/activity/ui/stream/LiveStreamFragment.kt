package net.renvivex.android.bo.activity.ui.stream

/**
 * Bundle key; the writer and the reader must use this exact string.
 */
const val ARG_SELECTED_URL = "selected_url"
