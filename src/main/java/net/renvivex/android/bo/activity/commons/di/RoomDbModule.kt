/*
 * Opens the app's Room database and hands out its DAOs for injection. getAaDateBase builds the
 * single AaRoomDatabase, and every other provider takes that instance and returns one DAO from it,
 * so all DAOs read and write the same database file. Because each provider is a singleton, each
 * DAO is created once per component.
 */
package net.renvivex.android.bo.activity.commons.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.renvivex.android.bo.activity.commons.data.dao.ArticleArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.ArticleComponentDao
import net.renvivex.android.bo.activity.commons.data.dao.ArticleDao
import net.renvivex.android.bo.activity.commons.data.dao.AudioDao
import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao
import net.renvivex.android.bo.activity.commons.data.dao.DimensionDao
import net.renvivex.android.bo.activity.commons.data.dao.ImageDao
import net.renvivex.android.bo.activity.commons.data.dao.LocationArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.LocationDao
import net.renvivex.android.bo.activity.commons.data.dao.MainSectionArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.MainSectionDao
import net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao
import net.renvivex.android.bo.activity.commons.data.dao.ProgramDao
import net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao
import net.renvivex.android.bo.activity.commons.data.dao.ScriptDao
import net.renvivex.android.bo.activity.commons.data.dao.SectionArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.SectionComponentArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.SectionComponentDao
import net.renvivex.android.bo.activity.commons.data.dao.SectionDao
import net.renvivex.android.bo.activity.commons.data.dao.SourceArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.SourceDao
import net.renvivex.android.bo.activity.commons.data.dao.StreamDao
import net.renvivex.android.bo.activity.commons.data.dao.TagArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.TagDao
import net.renvivex.android.bo.activity.commons.data.dao.TextListItemDao
import net.renvivex.android.bo.activity.commons.data.dao.ThemeDao
import net.renvivex.android.bo.activity.commons.data.dao.VideoDao
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase

@Module
class RoomDbModule {
    /**
     * The accessor here is getBreakingDao, unlike the bare names used below, and each provider
     * must call the exact method name AaRoomDatabase declares.
     */
    @Provides
    @Singleton
    fun getBreakingDao(db: AaRoomDatabase): BreakingDao = db.getBreakingDao()

    @Provides
    @Singleton
    fun getOtherLiveDao(db: AaRoomDatabase): OtherLiveDao = db.otherLivesDao()

    @Provides
    @Singleton
    fun getSectionDao(db: AaRoomDatabase): SectionDao = db.sectionDao()

    @Provides
    @Singleton
    fun getSectionArticleCrossRefDao(db: AaRoomDatabase): SectionArticleCrossRefDao = db.sectionArticleCrossRefDao()

    @Provides
    @Singleton
    fun getSectionComponentDao(db: AaRoomDatabase): SectionComponentDao = db.sectionComponentDao()

    @Provides
    @Singleton
    fun getSectionComponentArticleCrossRefDao(db: AaRoomDatabase): SectionComponentArticleCrossRefDao =
        db.sectionComponentArticleCrossRefDao()

    @Provides
    @Singleton
    fun getArticleArticleCrossRefDao(db: AaRoomDatabase): ArticleArticleCrossRefDao = db.articleArticleCrossRefDao()

    @Provides
    @Singleton
    fun getArticleDao(db: AaRoomDatabase): ArticleDao = db.articleDao()

    @Provides
    @Singleton
    fun getImageDao(db: AaRoomDatabase): ImageDao = db.imageDao()

    @Provides
    @Singleton
    fun getDimensionDao(db: AaRoomDatabase): DimensionDao = db.dimensionDao()

    @Provides
    @Singleton
    fun getVideoDao(db: AaRoomDatabase): VideoDao = db.videoDao()

    @Provides
    @Singleton
    fun getSourceDao(db: AaRoomDatabase): SourceDao = db.sourceDao()

    @Provides
    @Singleton
    fun getSourceArticleCrossRefDao(db: AaRoomDatabase): SourceArticleCrossRefDao = db.sourceArticleCrossRefDao()

    @Provides
    @Singleton
    fun getLocationDao(db: AaRoomDatabase): LocationDao = db.locationDao()

    @Provides
    @Singleton
    fun getLocationArticleCrossRefDao(db: AaRoomDatabase): LocationArticleCrossRefDao = db.locationArticleCrossRefDao()

    @Provides
    @Singleton
    fun getTagDao(db: AaRoomDatabase): TagDao = db.tagDao()

    @Provides
    @Singleton
    fun getTagArticleCrossRefDao(db: AaRoomDatabase): TagArticleCrossRefDao = db.tagArticleCrossRefDao()

    @Provides
    @Singleton
    fun getArticleComponentDao(db: AaRoomDatabase): ArticleComponentDao = db.articleComponentDao()

    @Provides
    @Singleton
    fun getTextListItemDao(db: AaRoomDatabase): TextListItemDao = db.textListItemDao()

    @Provides
    @Singleton
    fun getStreamDao(db: AaRoomDatabase): StreamDao = db.streamDao()

    @Provides
    @Singleton
    fun getProgramDao(db: AaRoomDatabase): ProgramDao = db.programDao()

    @Provides
    @Singleton
    fun getThemeDao(db: AaRoomDatabase): ThemeDao = db.themeDao()


    /**
     * Saved articles live in the same database, so the destructive migration below also erases
     * them on a schema upgrade.
     */
    @Provides
    @Singleton
    fun getSavedArticleDao(db: AaRoomDatabase): SavedArticleDao = db.savedArticleDao()

    @Provides
    @Singleton
    fun getMainSectionDao(db: AaRoomDatabase): MainSectionDao = db.mainSectionDao()

    @Provides
    @Singleton
    fun getMainSectionArticleCrossRefDao(db: AaRoomDatabase): MainSectionArticleCrossRefDao = db.mainSectionArticleCrossRefDao()


    @Provides
    @Singleton
    fun getAudioDao(db: AaRoomDatabase): AudioDao = db.audioDao()

    /**
     * A DAO works only while its database is open, and nothing in this module closes the singleton
     * database, so these DAOs stay usable for the life of the component.
     */
    @Provides
    @Singleton
    fun getScriptDao(db: AaRoomDatabase): ScriptDao = db.scriptDao()

    /**
     * The file is named aa_database in the app's private database directory, and renaming it opens
     * a fresh empty database while leaving the old file behind. fallbackToDestructiveMigration
     * makes Room drop and recreate every table when the schema version rises with no Migration
     * supplied, wiping cached and saved data instead of throwing. build() does not open the file;
     * the first query does, and Room rejects blocking queries on the main thread unless
     * allowMainThreadQueries is set.
     */
    @Provides
    @Singleton
    fun getAaDateBase(@ApplicationContext context: Context): AaRoomDatabase =
        Room.databaseBuilder(context, AaRoomDatabase::class.java, "aa_database")
            .fallbackToDestructiveMigration()
            .build()

}
