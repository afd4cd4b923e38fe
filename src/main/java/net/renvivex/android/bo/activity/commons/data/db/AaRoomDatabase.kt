/*
 * Defines the app's single Room database: the @Database annotation lists every table's entity
 * class and the schema version, DataConverter handles List<String> columns, and each abstract
 * accessor yields a DAO that Room generates for this database. Callers obtain the database only
 * through getDatabase, which builds it once per process under a lock and then keeps returning that
 * same object. The file name aa_database, the version number and the destructive fallback together
 * decide what happens to existing data when the schema changes.
 */
package net.renvivex.android.bo.activity.commons.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import net.renvivex.android.bo.activity.commons.data.dao.ArticleArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.ArticleComponentDao
import net.renvivex.android.bo.activity.commons.data.dao.ArticleDao
import net.renvivex.android.bo.activity.commons.data.dao.AudioDao
import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao
import net.renvivex.android.bo.activity.commons.data.dao.DimensionDao
import net.renvivex.android.bo.activity.commons.data.dao.ImageDao
import net.renvivex.android.bo.activity.commons.data.dao.LocationArticleCrossRefDao
import net.renvivex.android.bo.activity.commons.data.dao.LocationDao
import net.renvivex.android.bo.activity.commons.data.dao.MainSectionArticleComponentCrossRefDao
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
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.commons.data.model.ArticleHead
import net.renvivex.android.bo.activity.commons.data.model.Audio
import net.renvivex.android.bo.activity.commons.data.model.AudioArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.data.model.Dimension
import net.renvivex.android.bo.activity.commons.data.model.Image
import net.renvivex.android.bo.activity.commons.data.model.ImageArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Location
import net.renvivex.android.bo.activity.commons.data.model.LocationArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSection
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleComponentCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.commons.data.model.SavedArticle
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Source
import net.renvivex.android.bo.activity.commons.data.model.SourceArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.data.model.Tag
import net.renvivex.android.bo.activity.commons.data.model.TagArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.TextListItem
import net.renvivex.android.bo.activity.commons.data.model.Theme
import net.renvivex.android.bo.activity.commons.data.model.ThemeMainSectionCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Video
import net.renvivex.android.bo.activity.commons.data.model.VideoArticleCrossRef

/**
 * Each class listed here becomes a table; changing any entity's columns requires raising version,
 * otherwise Room refuses to open the existing file because its stored schema hash no longer
 * matches. With exportSchema set to true the Room compiler writes a JSON schema for each version,
 * which auto migrations need as their source.
 */
@Database(
    entities = [
        Article::class,
        ArticleHead::class,
        ArticleComponent::class,
        ArticleArticleCrossRef::class,
        MainSectionArticleComponentCrossRef::class,
        MainSectionArticleCrossRef::class,
        Breaking::class,
        Dimension::class,
        ImageArticleCrossRef::class,
        Location::class,
        LocationArticleCrossRef::class,
        MainSection::class,
        SavedArticle::class,
        Script::class,
        SectionComponent::class,
        SectionArticleCrossRef::class,
        SectionComponentArticleCrossRef::class,
        Section::class,
        Source::class,
        SourceArticleCrossRef::class,
        Stream::class,
        TagArticleCrossRef::class,
        Tag::class,
        TextListItem::class,
        Theme::class,
        ThemeMainSectionCrossRef::class,
        AudioArticleCrossRef::class,
        Program::class,
        VideoArticleCrossRef::class,
        OtherLive::class,
        Image::class,
        Audio::class,
        Video::class
     ], version = 4, exportSchema = true
)

/**
 * Registered at database level, so these converters apply to every entity and DAO here, and any
 * List<String> field is stored as one JSON text column.
 */
@TypeConverters(DataConverter::class)
abstract class AaRoomDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these accessors; each returned DAO runs its queries against
     * this database instance.
     */
    abstract fun articleArticleCrossRefDao(): ArticleArticleCrossRefDao
    abstract fun articleComponentDao(): ArticleComponentDao
    abstract fun articleDao(): ArticleDao
    abstract fun audioDao(): AudioDao
    abstract fun getBreakingDao(): BreakingDao
    abstract fun dimensionDao(): DimensionDao
    abstract fun imageDao(): ImageDao
    abstract fun locationArticleCrossRefDao(): LocationArticleCrossRefDao
    abstract fun locationDao(): LocationDao

    abstract fun mainSectionArticleComponentCrossRefDao(): MainSectionArticleComponentCrossRefDao
    abstract fun mainSectionArticleCrossRefDao(): MainSectionArticleCrossRefDao
    abstract fun mainSectionDao(): MainSectionDao
    abstract fun otherLivesDao(): OtherLiveDao
    abstract fun programDao(): ProgramDao
    abstract fun savedArticleDao(): SavedArticleDao
    abstract fun scriptDao(): ScriptDao

    abstract fun sectionArticleCrossRefDao(): SectionArticleCrossRefDao
    abstract fun sectionComponentArticleCrossRefDao(): SectionComponentArticleCrossRefDao
    abstract fun sectionComponentDao(): SectionComponentDao
    abstract fun sectionDao(): SectionDao
    abstract fun sourceArticleCrossRefDao(): SourceArticleCrossRefDao
    abstract fun sourceDao(): SourceDao
    abstract fun streamDao(): StreamDao
    abstract fun tagArticleCrossRefDao(): TagArticleCrossRefDao
    abstract fun tagDao(): TagDao
    abstract fun textListItemDao(): TextListItemDao
    abstract fun themeDao(): ThemeDao
    abstract fun videoDao(): VideoDao

    /**
     * Auto-migration spec: when an AutoMigration references it, Room drops the dimension_scale
     * table as part of that step rather than failing on a table that is absent from the new
     * schema.
     */
    @DeleteTable(tableName = "dimension_scale")
    class AaAutoMigration : AutoMigrationSpec

    companion object {

        @Volatile
        private var INSTANCE: AaRoomDatabase? = null

        /**
         * Double-checked locking: the fast path reads INSTANCE without a lock, and only the first
         * callers contend for the monitor. Example: two threads call this at start-up and both see
         * null; one builds and stores the database, and the second, once inside the lock, finds it
         * and returns it, so only one builder ever runs.
         */
        fun getDatabase(context: Context): AaRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // Re-checked under the lock, since another thread may have built the database
                // while this one waited; the return exits getDatabase directly because
                // synchronized is inline.
                INSTANCE?.let { return it }
                // applicationContext keeps the process-wide singleton from holding on to an
                // Activity. fallbackToDestructiveMigration means that if the file on disk has an
                // older version with no migration path to 4, Room drops and recreates every table
                // when the database is first used, discarding stored rows such as saved articles.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AaRoomDatabase::class.java,
                    "aa_database"
                ).fallbackToDestructiveMigration().build()
                // Stored before the lock is released, so later callers take the fast path.
                INSTANCE = instance
                instance
            }
        }

    }
}
