package net.renvivex.android.bo.activity.ui.article.articledetails

/**
 * Intent extra key; senders and readers must use this same string.
 */
const val EXTRA_ARTICLE_COMPONENT_ID = "article_component_id"
