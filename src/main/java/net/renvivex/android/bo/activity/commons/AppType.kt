/*
 * Two app types that code can branch on when choosing content.
 */
package net.renvivex.android.bo.activity.commons

enum class AppType {
    Renvivex,
    AlHadath
}
