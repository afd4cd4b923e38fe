/*
 * Top-level sound timestamp and a setter for the breaking-news flag.
 */
@file:JvmName("NewsMessagingServiceKt")

package net.renvivex.android.bo.activity.service

var lastNotificationSoundTime: Long = 0L

fun updateNews(isUpdate: Boolean) {
    NewsMessagingService.updateBreakingNews.value = isUpdate
}
