/*
 * Declares the call that injects dependencies into a FilterActivity instance.
 */
package net.renvivex.android.alhadath.ui.search;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
