package net.renvivex.android.bo.activity.ui.search

/**
 * Keys and type values passed in Intent extras between the search screens.
 */
const val EXTRA_TYPE_KICKER = "type_kicker"
const val EXTRA_TYPE_LOCATION = "type_location"
const val EXTRA_TYPE_TEXT = "type_text"
const val EXTRA_TYPE_TAG = "type_tag"
const val EXTRA_SEARCH_KEYWORD = "search_keyword"
const val EXTRA_SEARCH_TYPE = "search_type"
const val EXTRA_LOCATION_LABEL = "location_label"
