/*
 * Relays dark-mode flags and notification titles through three shared flows in one injected
 * singleton; senders suspend on emit, and receivers get read-only views of the same flows.
 */
package net.renvivex.android.alhadath.utils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class EventBus @Inject constructor() {
    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped, and emit waits
     * until current collectors take it.
     */
    private val uiMode = MutableSharedFlow<Boolean>()
    private val notify = MutableSharedFlow<String>()
    private val notifyUrgent = MutableSharedFlow<String>()

    suspend fun sendType(isDark: Boolean) {
        uiMode.emit(isDark)
    }

    fun receiveType(): SharedFlow<Boolean> = uiMode.asSharedFlow()


    suspend fun sendNotification(title: String) {
        notify.emit(title)
    }

    fun receiveNotification(): SharedFlow<String> = notify.asSharedFlow()

    suspend fun sendNotificationUrgent(title: String) {
        notifyUrgent.emit(title)
    }

    fun receiveNotificationUrgent(): SharedFlow<String> = notifyUrgent.asSharedFlow()
}
