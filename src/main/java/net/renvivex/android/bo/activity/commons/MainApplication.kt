/*
 * Base application that publishes a static reference to itself and declares @Inject fields for the
 * repositories and the Room database. The reference is stored in init, before onCreate, so the
 * companion accessors work for anything created after the application object. onCreate registers
 * the CleverTap lifecycle callback ahead of super.onCreate and then plants a Timber debug tree for
 * logging.
 */
package net.renvivex.android.bo.activity.commons

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.clevertap.android.sdk.ActivityLifecycleCallback
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository
import net.renvivex.android.bo.activity.commons.data.repo.ProgramRepository
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository
import timber.log.Timber

open class MainApplication : MultiDexApplication() {

    @Inject lateinit var articleRepository: ArticleRepository
    @Inject lateinit var breakingRepository: BreakingRepository
    @Inject lateinit var database: AaRoomDatabase
    @Inject lateinit var programRepository: ProgramRepository
    @Inject lateinit var savedArticleRepository: SavedArticleRepository
    @Inject lateinit var scriptRepository: ScriptRepository
    @Inject lateinit var sectionComponentRepository: SectionComponentRepository
    @Inject lateinit var sectionRepository: SectionRepository
    @Inject lateinit var streamRepository: StreamRepository

    /**
     * Runs at construction, so INSTANCE is set earlier than onCreate and before any component is
     * created.
     */
    init {
        INSTANCE = this
    }

    override fun onCreate() {
        // Registered before super.onCreate, so the callback is already in place during the
        // superclass startup.
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        /**
         * Reading this before the constructor runs throws UninitializedPropertyAccessException;
         * private set leaves the init block as the only writer.
         */
        lateinit var INSTANCE: MainApplication
            private set

        /**
         * Delegates to INSTANCE, so it has the same precondition that the application object
         * already exists.
         */
        fun getApplicationContext(): Context {
            return INSTANCE.applicationContext
        }

        /**
         * The same context read as a property, as most callers do; its JVM getter is renamed so it
         * does not clash with getApplicationContext().
         */
        val applicationContext: Context
            @JvmName("applicationContext") get() = INSTANCE.applicationContext
    }
}
