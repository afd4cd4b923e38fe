/*
 * Defines three content-type filter choices, named in lowercase.
 */
package net.renvivex.android.alhadath.utils

enum class ContentTypeFilter {
    news,
    view,
    video
}
