package net.renvivex.android.alhadath.ui.breaking;

/**
 * Declares the one method a Dagger component implements to inject a BreakingNewsActivity's fields.
 */
public interface BreakingNewsActivity_GeneratedInjector {
  void injectBreakingNewsActivity(BreakingNewsActivity breakingNewsActivity);
}
