/*
 * Holds AppUpdate's request code and preference keys, plus a helper returning the first
 * double-quoted href value. For example, <a href="/x"> gives /x, and a string with no match gives
 * null.
 */
@file:JvmName("AppUpdateKt")

package net.renvivex.android.bo.activity.commons.utils

import java.util.regex.Pattern

/* Flexible Update */
const val FLEXIBLE_UPDATE_REQUEST_CODE = 1002
const val IS_SKIPPED = "IS_SKIPPED"
const val UPDATED_VERSION ="UPDATED_VERSION"

fun extractHrefFromString(inputString: String): String? {
    val pattern = Pattern.compile("href=\"([^\"]+)\"")
    val matcher = pattern.matcher(inputString)

    return if (matcher.find()) {
        matcher.group(1)
    } else null
}
