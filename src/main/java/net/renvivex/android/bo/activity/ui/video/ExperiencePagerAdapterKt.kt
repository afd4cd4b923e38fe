package net.renvivex.android.bo.activity.ui.video
