/*
 * Declares the hook that injects an IntroActivity's fields from the component.
 */
package net.renvivex.android.alhadath.ui.landingpage;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
