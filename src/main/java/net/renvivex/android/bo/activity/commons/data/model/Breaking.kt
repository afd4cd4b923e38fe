package net.renvivex.android.bo.activity.commons.data.model

/**
 * date stays an unparsed String, so ordering by it compares text, not time.
 */
data class Breaking(
    val uuid: String,
    val text: String,
    val date: String,
)
