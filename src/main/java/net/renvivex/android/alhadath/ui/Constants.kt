/*
 * String constants shared across the UI package: key names, event and action labels, site links,
 * path suffixes, theme and on/off values, and topic and preference names. Each key constant's text
 * is identical to its own name, so the key strings stay distinct from one another.
 */
package net.renvivex.android.alhadath.ui

const val ARTICLE_ID_KEY = "ARTICLE_ID_KEY"
const val ARTICLE_UUID_KEY = "ARTICLE_UUID_KEY"
const val ARTICLE_KEY = "ARTICLE_KEY"
const val ARTICLE_PATH_KEY = "ARTICLE_PATH_KEY"
const val ARTICLE_COMPONENT_ID_KEY = "ARTICLE_COMPONENT_ID_KEY"

const val SECTION_COMPONENT_KEY = "SECTION_COMPONENT_KEY"
const val SECTION_INDEX_KEY = "SECTION_INDEX_KEY"
const val SECTION_COMPONENT_TITLE_KEY = "SECTION_COMPONENT_TITLE_KEY"

const val CONTENT_TYPE_KEY = "CONTENT_TYPE_KEY"
const val BREAKING_url_KEY = "BREAKING_url_KEY"
const val BREAKING_TITLE_KEY = "BREAKING_TITLE_KEY"
const val KEYWORD_KEY = "KEYWORD_KEY"
const val SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY"
const val SEARCH_FILTER_KEY = "SEARCH_FILTER_KEY"
const val APP_MODE_THEME = "APP_MODE_THEME"
const val SHOW_ON_BOARDING_KEY = "SHOW_ON_BOARDING_KEY"
const val ARTICLE_URL = "ARTICLE_URL"
const val PLAYER_CURRENT_POSITION = "PLAYER_CURRENT_POSITION"
const val IS_FULL_SCREEN = "IS_FULL_SCREEN"

/**
 * Lowercase event label, unlike the uppercase key constants above.
 */
const val EVENT_PLAYS = "plays"


const val ACTION_SAVED = "saved"
const val ACTION_UNSAVED = "unsaved"
/**
 * These two labels contain spaces and capitals, so anything comparing against them must match the
 * text exactly as written.
 */
const val ACTION_INCREASE_FONT_SIZE = "Increase Font Size"
const val ACTION_DECREASE_FONT_SIZE = "Decrease Font Size"
const val ARTICLE_DETAILS_SOURCE = "ARTICLE_DETAILS_SOURCE"

const val alarabia_apps_link = "https://www.news-portal.example/applications"

/**
 * Each suffix starts with a slash; only the search and settings ones also end with one.
 */
const val savedArticlesPostfix = "/saved-articles"
const val searchPostfix = "/search/"
const val settingsPostfix = "/settings/"

const val TERMS_USE = "https://www.news-portal.example/tools/terms-of-use"
const val PRIVACY_LINK = "https://www.news-portal.example/tools/privacy-policy"

const val themeLight = "light"
const val themeDark = "dark"


const val stateOff = "off"
const val stateOn = "on"


const val breakingTopic_hadath = "breakingandroid-alhadath"

const val prefKeyBreaking = "breaking-alhadath"
const val prefKeyClevertap = "clevertap"
