package net.renvivex.android.bo.activity;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.renvivex.android.bo.activity.commons.MainApplication;

public abstract class Hilt_AaApp extends MainApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The component is built on the first generatedComponent() call, not when the application
   * object is constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAaApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AaApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects before MainApplication.onCreate runs, so the repositories are set by the time the
   * rest of startup reads them.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes injection run at most once, even if this is called again.
    if (!injected) {
      injected = true;
      ((AaApp_GeneratedInjector) generatedComponent()).injectAaApp(UnsafeCasts.<AaApp>unsafeCast(this));
    }
  }
}
