/*
 * Declares the hook that injects VideoDetailActivity's fields; ActivityC implements it.
 */
package net.renvivex.android.alhadath.ui.video;

public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
