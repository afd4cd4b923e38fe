package net.renvivex.android.bo.activity.ui.article.articledetails

// Loads by UUID when one is known, otherwise by URL
suspend fun ArticleDetailFragment.loadArticle() {
    // An empty UUID means only the URL is known. collect suspends until the flow ends, and only
    // then does this return.
    if (articleUUID.isNotEmpty())
        articleViewModel.getArticleByUuid(articleUUID).collect(ArticleByUuidCollector(fragment = this))
    else
        articleViewModel.getArticleByUrl(articleURI).collect(ArticleByUrlCollector(fragment = this))
}
