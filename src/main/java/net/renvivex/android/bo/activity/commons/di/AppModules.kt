/*
 * Dagger module that supplies three singletons: the default SharedPreferences, an analytics
 * tracker and an AppUpdate built from those same preferences.
 */
package net.renvivex.android.bo.activity.commons.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.renvivex.android.bo.activity.commons.R
import net.renvivex.android.bo.activity.commons.utils.AppUpdate
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@Module
class AppModules {
    /**
     * The default preferences file, the same one the screens open with
     * PreferenceManager.getDefaultSharedPreferences.
     */
    @Provides
    @Singleton
    fun getSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Both analytics clients come from the application context. The app_lang string is read once,
     * here, when the single tracker is created.
     */
    @Provides
    @Singleton
    fun getGoogleAnalyticsTracker(@ApplicationContext context: Context): GoogleAnalyticsTracker =
        GoogleAnalyticsTracker(
            FirebaseAnalytics.getInstance(context),
            CleverTapAPI.getDefaultInstance(context),
            context.getString(R.string.app_lang)
        )

    /**
     * sharedPreferences is resolved from this module's getSharedPreferences binding, so AppUpdate
     * gets the single default preferences instance.
     */
    @Provides
    @Singleton
    fun appUpdate(@ApplicationContext context: Context, sharedPreferences: SharedPreferences): AppUpdate =
        AppUpdate(context, sharedPreferences)
}
