/*
 * Declares the hook that injects an AaApp instance; SingletonC implements it.
 */
package net.renvivex.android.bo.activity;

public interface AaApp_GeneratedInjector {
  void injectAaApp(AaApp aaApp);
}
