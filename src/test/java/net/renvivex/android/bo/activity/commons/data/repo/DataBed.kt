/*
 * Builds the app's repositories by hand for repository tests, wiring each to the stub news server
 * and an in-memory Room database. Properties initialise top to bottom, so the server is running
 * before at() builds the first service from its base URL. Each repository getter makes a new
 * repository from the current api and the one shared database, so rows written through one
 * repository are visible to the next. Calling at() later redirects only repositories built
 * afterwards. close() must run after each test.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.remote.ArticlesRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.BreakingRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.ProgramsRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.ScriptsRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.SectionComponentsRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.SectionsRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.data.remote.StreamsRemoteDataSource_Factory
import net.renvivex.android.bo.activity.commons.di.NetworkModule
import net.renvivex.android.bo.activity.commons.di.RoomDbModule
import net.renvivex.android.stubs.api.NewsApiServer

/**
 * The data layer joined as the app's Hilt component joins it (NetworkModule, RoomDbModule, the
 * *_Factory.newInstance constructors), over the stub news API in-process and Room in memory.
 */
internal class DataBed {
    val server: NewsApiServer = NewsApiServer.start(0)
    /**
     * Lives only as long as this bed; closing it discards every row, so no test sees another
     * test's data.
     */
    val db: AaRoomDatabase = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AaRoomDatabase::class.java
    ).build()
    private val room = RoomDbModule()
    /**
     * Assigned twice with the same object: once inside at() and once by this initializer.
     */
    var api: AaNewsService = at(server.baseUrl())

    /** Points alhadath.api.url at [url] and builds the service as NetworkModule does. */
    fun at(url: String): AaNewsService {
        // Set before NetworkModule builds its Retrofit, so that the new service points at [url].
        // The property is global to the JVM, hence the clear in close().
        System.setProperty("alhadath.api.url", url)
        val net = NetworkModule()
        // Also stores the service in api, so repository getters called later use it without the
        // caller passing it on.
        return net.getNewsApi(net.getRetrofit(net.getClient(net.getLogger()))).also { api = it }
    }

    fun close() {
        db.close()
        server.stop()
        System.clearProperty("alhadath.api.url")
    }

    /**
     * Sections and themes use separate DAOs from RoomDbModule, while components() and articles()
     * take the whole database.
     */
    fun sections() = SectionRepository_Factory.newInstance(
        room.getSectionDao(db), room.getThemeDao(db), SectionsRemoteDataSource_Factory.newInstance(api)
    )
    fun components() = SectionComponentRepository_Factory.newInstance(db, SectionComponentsRemoteDataSource_Factory.newInstance(api))
    fun articles() = ArticleRepository_Factory.newInstance(db, ArticlesRemoteDataSource_Factory.newInstance(api))
    fun breaking() = BreakingRepository_Factory.newInstance(room.getBreakingDao(db), BreakingRemoteDataSource_Factory.newInstance(api))
    fun streams() = StreamRepository_Factory.newInstance(
        room.getStreamDao(db), room.getOtherLiveDao(db), StreamsRemoteDataSource_Factory.newInstance(api)
    )
    fun programs() = ProgramRepository_Factory.newInstance(room.getProgramDao(db), ProgramsRemoteDataSource_Factory.newInstance(api))
    fun scripts() = ScriptRepository_Factory.newInstance(room.getScriptDao(db), ScriptsRemoteDataSource_Factory.newInstance(api))
    fun saved() = SavedArticleRepository_Factory.newInstance(room.getSavedArticleDao(db))
}
