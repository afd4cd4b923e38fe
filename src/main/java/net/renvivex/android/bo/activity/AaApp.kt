/*
 * Tracks whether the app process is in the foreground by observing ProcessLifecycleOwner and
 * flipping one shared static flag on start and stop.
 */
package net.renvivex.android.bo.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AaApp : Hilt_AaApp(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isInForGround = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isInForGround = false
    }

    companion object {
        /**
         * False until the first ON_START arrives; written only by the two lifecycle callbacks
         * above.
         */
        var isInForGround: Boolean = false
    }
}
