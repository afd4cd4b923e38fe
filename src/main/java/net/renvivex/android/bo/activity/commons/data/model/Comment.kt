/*
 * Holds one comment whose replyComments list nests further Comment values, so a thread forms a
 * tree of any depth; isRegisteredUser falls back to false when not passed, and nothing here is
 * stored by Room.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Comment(
    val id: String,
    val replyToId: String,
    val rootReplyToId: String,
    val pageId: String,
    val name: String,
    val title: String,
    val text: String,
    val createDate: String,
    val level: Int,
    val likes: Int,
    val dislikes: Int,
    val isRegisteredUser: Boolean = false,
    val replyComments: List<Comment>,
)
