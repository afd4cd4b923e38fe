package net.renvivex.android.alhadath.ui.article.articledetails;

/**
 * Declares the one method a Dagger component implements to inject a ReadModeActivity's fields.
 */
public interface ReadModeActivity_GeneratedInjector {
  void injectReadModeActivity(ReadModeActivity readModeActivity);
}
