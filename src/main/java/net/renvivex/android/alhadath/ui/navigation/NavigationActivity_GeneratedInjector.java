/*
 * Declares the single call that injects dependencies into a NavigationActivity instance.
 */
package net.renvivex.android.alhadath.ui.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
