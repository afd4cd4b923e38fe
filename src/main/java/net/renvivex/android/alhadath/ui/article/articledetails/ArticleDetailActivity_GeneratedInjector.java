/*
 * Declares the one method a Dagger component implements to inject an ArticleDetailActivity's
 * fields.
 */
package net.renvivex.android.alhadath.ui.article.articledetails;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
