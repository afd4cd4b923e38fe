/*
 * Declares the hook that injects a MainActivity's fields from the component.
 */
package net.renvivex.android.alhadath.ui.landingpage;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
