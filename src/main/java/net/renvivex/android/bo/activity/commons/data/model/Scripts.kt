/*
 * Holds the scripts along with a flag saying whether they are enabled.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Scripts(
    val enabled: Boolean,
    val list: List<Script>
)
