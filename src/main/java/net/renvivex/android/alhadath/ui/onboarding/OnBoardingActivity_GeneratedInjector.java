/*
 * Declares the call that injects dependencies into an OnBoardingActivity instance.
 */
package net.renvivex.android.alhadath.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity intro);
}
