/*
 * Lists the four filter-choice states as a plain enum without members.
 */
package net.renvivex.android.alhadath.utils

enum class FilterChoose {
    NONE, Selected, UPDATE, CLEAR
}
