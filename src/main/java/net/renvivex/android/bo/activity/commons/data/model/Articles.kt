/*
 * One page of an article listing: display fields, paging counters and that page's Article items.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class Articles(
    val screenName: String,
    val scode: String,
    val contentType: String,
    val title: String,
    val color: String,
    val itemsPerPage: Int,
    val totalNoOfItems: Int,
    val pageNumber: Int,
    val items: List<Article>
)
