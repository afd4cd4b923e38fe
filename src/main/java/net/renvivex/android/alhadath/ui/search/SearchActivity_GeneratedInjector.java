/*
 * Declares the call that injects dependencies into a SearchActivity instance.
 */
package net.renvivex.android.alhadath.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
