package net.renvivex.android.bo.activity.commons.data.api
