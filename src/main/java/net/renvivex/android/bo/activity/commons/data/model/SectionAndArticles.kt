package net.renvivex.android.bo.activity.commons.data.model

/**
 * As a data class, equality compares the section and the whole article list.
 */
data class SectionAndArticles(val section: Section, val articles: List<Article>)
