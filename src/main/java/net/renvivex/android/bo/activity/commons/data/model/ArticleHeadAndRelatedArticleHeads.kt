/*
 * Holds one ArticleHead with separate related and more-article ArticleHead lists.
 */
package net.renvivex.android.bo.activity.commons.data.model

data class ArticleHeadAndRelatedArticleHeads(
    val articleHead: ArticleHead,
    val relatedArticleHeads: List<ArticleHead>,
    val moreArticleHeads: List<ArticleHead>
)
