/*
 * Lists the two search modes, tag and advanced, as a plain enum.
 */
package net.renvivex.android.alhadath.utils

enum class SearchType {
    TAG, ADVANCED
}
