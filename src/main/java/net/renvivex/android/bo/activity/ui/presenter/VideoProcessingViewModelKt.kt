/*
 * One WorkManager tag shared by both ViewModels' requests, so a single cancel-by-tag call clears
 * all of them.
 */
package net.renvivex.android.bo.activity.ui.presenter

const val PRESENTER_WORK_TAG = "presenter_process_video_tag"
