/*
 * Bundles a list of Comment values together with a Pagination value.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Comments(
    val pagination: Pagination,
    val comments: List<Comment>,
)
