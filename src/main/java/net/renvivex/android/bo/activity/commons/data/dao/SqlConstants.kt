package net.renvivex.android.bo.activity.commons.data.dao

/**
 * Table names used inside the DAO query strings. Each is the name Room gives the entity's table
 * (SQLite compares names without case).
 */
object SqlConstants {
    const val ARTICLES_COMPONENT_TABLE_NAME = "articleComponent"
    const val AUDIO_TABLE_NAME = "audio"
    const val BREAKING_TABLE_NAME = "breaking"
    const val IMAGES_TABLE_NAME = "image"
    const val LOCATIONS_TABLE_NAME = "location"
    const val LOCATION_ARTICLES_TABLE_NAME = "LocationArticleCrossRef"
}
