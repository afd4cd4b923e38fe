/*
 * Declares the hook that injects a LiveStreamingActivity's fields; ActivityC implements it.
 */
package net.renvivex.android.alhadath.ui.stream;

public interface LiveStreamingActivity_GeneratedInjector {
  void injectLiveStreamingActivity(LiveStreamingActivity liveStreamingActivity);
}
