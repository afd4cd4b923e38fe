/*
 * Base class for OnBoardingActivity that injects its dependencies once a context becomes
 * available. It does this by casting itself to a component holder and calling the injector that
 * the holder returns.
 */
package net.renvivex.android.alhadath.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.renvivex.android.alhadath.ui.landingpage.IntroActivity;

public abstract class Hilt_OnBoardingActivity extends IntroActivity {
  /**
   * Guards inject() so the injector runs at most once per instance, even if it is called again.
   */
  private boolean injected = false;

  Hilt_OnBoardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor because injection needs a Context, which does not exist yet at
    // construction time.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      OnBoardingActivity_GeneratedInjector injector = ((OnBoardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectOnBoardingActivity(UnsafeCasts.<OnBoardingActivity>unsafeCast(this));
    }
  }
}
