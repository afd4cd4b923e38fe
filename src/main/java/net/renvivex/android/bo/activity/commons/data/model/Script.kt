package net.renvivex.android.bo.activity.commons.data.model

/**
 * Java callers get overloads dropping intro, outro and watermark from the end, defaulting them to
 * null.
 */
data class Script @JvmOverloads constructor(
    val id: Long,
    val title: String,
    val script: String,
    val lastUpdate: String,
    val intro: Video? = null,
    val outro: Video? = null,
    val watermark: Image? = null,
)
