package net.renvivex.android.bo.activity.commons.data.model

/**
 * Java callers also get a constructor without image, which defaults to null. Because channel and
 * sectionComponentId are var, changing them alters equals and hashCode.
 */
data class Program @JvmOverloads constructor(
    val id: Long,
    var sectionComponentId: String?,
    var channel: String?,
    val path: String?,
    val title: String,
    val description: String?,
    val endpoint: String?,
    val gaSection: String?,
    val gaSubSection: String?,
    val mainScreen: String?,
    val screenName: String?,
    val image: Image? = null,

    val startTime: String?,
    val endTime: String?,
    val timingName: String?,
    val live: Boolean
)
