/*
 * Stores and reads news articles in a Room database, where each article row is linked to images,
 * video, audio, locations, sources, body components, tags and main sections. The transactional
 * insert writes the article row first and uses its generated id to link every child row and cross
 * reference, and the list, related, url and update writes all go through it. Reads are Room Flows
 * that re-run whenever an observed table changes. The public getDistinct wrappers pass these Flows
 * through distinctUntilChanged, so collectors see only results that differ from the last one.
 * Several rows can share one uuid, and the detail queries choose among them by hasBody and id.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelatedArticles
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.model.LocationArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleComponentCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.SourceArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Tag
import net.renvivex.android.bo.activity.commons.data.model.TagArticleCrossRef

/**
 * Abstract so that Room generates the annotated queries, while the concrete methods here combine
 * those queries with the other DAOs of the database.
 */
@Dao
abstract class ArticleDao : BaseDao<Article> {

    /**
     * Each getDistinct wrapper below passes a Room Flow through distinctUntilChanged, because Room
     * re-emits on any write to the queried tables, even when the result is equal to the previous
     * one.
     */
    fun getDistinctArticleByUuid(uuid:String): Flow<Article?> {
        return getArticleByUuid(uuid).distinctUntilChanged()
    }

    fun getDistinctArticleAndRelationsByUrl(url:String): Flow<ArticleAndRelations?> {
        return getArticleDetailByUrl(url).distinctUntilChanged()
    }

    fun getDistinctArticlesByPathLimited(path:String): Flow<List<ArticleAndMultimedia>?> {
        return getArticlesByPathLimited(path).distinctUntilChanged()
    }

    fun getNavDistinctArticles(site:String): Flow<List<ArticleAndMultimedia>?> {
        return getNavArticles().distinctUntilChanged()
    }

    fun getDistinctEditorsChoiceArticlesBySite(site:String): Flow<List<ArticleAndMultimedia>?> {
        return getEditorsChoiceArticles().distinctUntilChanged()
    }

    fun getDistinctArticlesAndRelations(): Flow<List<ArticleAndRelations>?> {
        return getArticlesAndRelations().distinctUntilChanged()
    }

    fun getDistinctArticleAndRelationsByUuid(uuid:String): Flow<ArticleAndRelations?> {
        return getArticleDetailByUuid(uuid).distinctUntilChanged()
    }

    fun getDistinctArticlesBySectionPath(path:String): Flow<List<Article>?> {
        return getArticlesBySectionPath(path).distinctUntilChanged()
    }

    fun getDistinctArticleAndMultimediaByUuid(uuid:String): Flow<ArticleAndMultimedia?> {
        return getArticleAndMultimediaByUuid(uuid).distinctUntilChanged()
    }


    /**
     * Runs as one Room transaction, so a failure in any child insert rolls back the article row
     * and everything else written here. It changes the passed Article and its children (ids,
     * order, theme names) as it goes, and returns the article's new row id.
     */
    @Transaction
    open suspend fun insert(uuid: String, article: Article, database: AaRoomDatabase) : Long {

        val imageDao = database.imageDao()
        val mainSectionDao = database.mainSectionDao()
        val mainSectionArticleCrossRefDao = database.mainSectionArticleCrossRefDao()
        val mainSectionArticleComponentCrossRefDao = database.mainSectionArticleComponentCrossRefDao()
        val dimensionDao = database.dimensionDao()
        val videoDao = database.videoDao()
        val audioDao = database.audioDao()
        val locationDao = database.locationDao()
        val locationArticleCrossRefDao = database.locationArticleCrossRefDao()
        val sourceDao = database.sourceDao()
        val sourceArticleCrossRefDao = database.sourceArticleCrossRefDao()
        val articleComponentDao = database.articleComponentDao()
        val textListItemDao = database.textListItemDao()
        val tagDao = database.tagDao()
        val tagArticleCrossRefDao = database.tagArticleCrossRefDao()
        val themeDao = database.themeDao()

        // Set before the row is written so that the stored flag matches the body. The detail
        // queries, deleteEditorsChoiceListing and the audio steps below all depend on it, and an
        // empty body list counts as no body.
        article.hasBody = !article.body.isNullOrEmpty()
        // The article takes its main section's path, and each of the three theme rows gets a fixed
        // name and the section path before anything is stored.
        article.mainSection?.let {mainSection->
            article.path = article.mainSection!!.path

            mainSection.themes?.let {
                it.light.name = "light"
                it.light.mainSectionId = mainSection.path
                it.night.name = "night"
                it.night.mainSectionId = mainSection.path
                it.coverage.name = "coverage"
                it.coverage.mainSectionId = mainSection.path
            }
        }

        // Inserted first because every child row and cross reference below needs this generated
        // id.
        val newArticleId = insert(article)

        article.mainSection?.let {mainSection->
            mainSectionDao.insert(mainSection)

            mainSection.themes?.let {
                themeDao.insert(it.light)
                themeDao.insert(it.night)
                themeDao.insert(it.coverage)
            }

            mainSectionArticleCrossRefDao.insert(MainSectionArticleCrossRef(mainSection.path, newArticleId))
        }

        // Images are inserted one at a time, because each image's generated id must be written
        // into its dimension rows before those rows go in as one batch.
        article.images?.let {
            for(image in it) {
                image.articleId = newArticleId
                val imageId = imageDao.insert(image)
                image.imageUrls?.let {
                    for(dimension in it) {
                        dimension.imageId = imageId
                    }
                    dimensionDao.insert(it)
                }
            }
        }

        // The video's own image is linked through the video row id rather than the article id.
        article.video?.let {video->
            video.articleId = newArticleId
            val videoId = videoDao.insert(video)
            video.image?.let {image->
                image.videoId = videoId
                imageDao.insert(image)
            }
        }

        // An audio row is keyed by its uuid: a stored one moves to a new copy with a body, the copy
        // that the detail reads.
        article.audio?.let {
            it.articleId = newArticleId
            // An audio row that already exists is overwritten only when this article has a body,
            // so a copy without a body leaves the stored audio as it is.
            if (audioDao.insert(it) == -1L && article.hasBody) audioDao.update(it)
        }

        // Speech audio follows the same rule as the audio above.
        article.audioSpeech?.let {
            it.articleId = newArticleId
            if (audioDao.insert(it) == -1L && article.hasBody) audioDao.update(it)
        }


        // Locations go in as one batch, and the cross references then link each location to the
        // new article by its name.
        article.locations?.let {
            locationDao.insert(it)

            for(l in it) {
                val ref = LocationArticleCrossRef(l.name, newArticleId)
                locationArticleCrossRefDao.insert(ref)
            }
        }

        article.sources?.let {
            for(source in it) {
                // A source without a uuid takes the uuid passed to this method, so its cross
                // reference and image still have a key. For example, a source with a null uuid
                // stored under the passed uuid a1 gets a1 in both the cross reference and the
                // source row.
                if(source.uuid.isNullOrEmpty()){
                    source.uuid = uuid
                }
                val ref = SourceArticleCrossRef(source.uuid, newArticleId)
                sourceArticleCrossRefDao.insert(ref)
                source.image?.let {image ->
                    image.sourceUuid = source.uuid
                    val imageId = imageDao.insert(image)
                    image.imageUrls?.let {
                        for(dimension in it) {
                            dimension.imageId = imageId
                        }
                        dimensionDao.insert(it)
                    }
                }
            }
            // Sources are stored after the loop so that the rows carry the uuids filled in above.
            sourceDao.insert(it)
        }
        article.body?.let {
            // Each component's order is its list index, so the third component gets order 2. Its
            // generated id then links its main section, themes, images and list items.
            for (i in it.indices) {

                it[i].articleId = newArticleId
                it[i].order = i
                val componentId = articleComponentDao.insert(it[i])

                // A component's main section is tied to the component id, and its themes are named
                // and stored here as they are for the article's main section.
                it[i].mainSection?.let {mainSection->
                    mainSection.articleComponentId = componentId
                    mainSectionDao.insert(mainSection)

                    mainSection.themes?.let {
                        it.light.name = "light"
                        it.light.mainSectionId = mainSection.path
                        it.night.name = "night"
                        it.night.mainSectionId = mainSection.path
                        it.coverage.name = "coverage"
                        it.coverage.mainSectionId = mainSection.path

                        themeDao.insert(it.light)
                        themeDao.insert(it.night)
                        themeDao.insert(it.coverage)
                    }

                    val ref = MainSectionArticleComponentCrossRef(mainSection.path, componentId)
                    mainSectionArticleComponentCrossRefDao.insert(ref)
                }

                // the single component image is stored together with the component's image list
                it[i].image?.let {image ->
                    image.articleComponentId = componentId
                    it[i].images.add(image)
                }

                // This loop also covers the single image appended above, and the whole list is
                // then inserted in one call.
                for (image in it[i].images) {
                    image.articleComponentId = componentId
                }
                imageDao.insert(it[i].images)

                // List items are numbered by their index within their own component and inserted
                // one at a time.
                for (listIndex in it[i].list.indices) {
                    it[i].list[listIndex].articleComponentId = componentId
                    it[i].list[listIndex].order = listIndex
                    textListItemDao.insert(it[i].list[listIndex])
                }

            }
        }


        // Tags are plain strings. Each one gets a cross reference and a Tag row, so a tag repeated
        // in the list is written twice.
        article.tags?.let {
            for (tag in it) {
                tagArticleCrossRefDao.insert(TagArticleCrossRef(tag, newArticleId))
                tagDao.insert(Tag(tag))
            }
        }

        return newArticleId
    }


    // Stores each related article and links it to the parent article through a cross reference.
    suspend fun insertRelated(
        uuid: String,
        articles: List<Article>,
        database: AaRoomDatabase
    ) = with(database.articleArticleCrossRefDao()) {
        // Inside with, the call with named arguments resolves to this DAO's full article insert,
        // and the cross-reference insert goes to the cross-reference DAO. Each related article's
        // new row id is paired with the parent uuid.
        articles.forEach { article ->
            val articleId = insert(
                uuid = article.uuid,
                article = article,
                database = database
            )
            insert(
                ArticleArticleCrossRef(
                    uuid = uuid,
                    id = articleId
                )
            )
        }
    }

    /**
     * Each article goes through the full insert under its own uuid, one after another.
     */
    suspend fun insert(path: String, articles: List<Article>, database: AaRoomDatabase) =
        articles.forEach { insert(it.uuid, it, database) }


    /**
     * Walks from section path to section components to articles. Because path is matched with
     * LIKE, a pattern such as news% takes in both news and news/world.
     */
    @Transaction
    @Query(
        "SELECT * FROM article WHERE sectioncomponentid IN " +
                "(SELECT uuid FROM sectioncomponent WHERE sectionid IN " +
                "(SELECT path FROM section WHERE path LIKE :path))"
    )
    protected abstract fun getArticlesByPathLimited(path: String): Flow<List<ArticleAndMultimedia>>

    /**
     * Same as the list form above, applied to the items of an Articles object.
     */
    suspend fun insert(path: String, articles: Articles, database: AaRoomDatabase) =
        articles.items.forEach { insert(it.uuid, it, database) }

    /**
     * Counts every row with this uuid, which can be more than one when other copies of the article
     * are stored.
     */
    @Query("SELECT COUNT(*) FROM article WHERE uuid = :uuid")
    abstract fun getArticleCountByUuid(uuid: String): Flow<Int>

    /**
     * Stores the article under its own uuid through the full insert.
     */
    suspend fun insertUrlArticle(url: String, article: Article, database: AaRoomDatabase) {
        insert(article.uuid, article, database)
    }

    // Replaces the stored images and components of the article before inserting it again.
    @Transaction
    open suspend fun update(id: Long, article: Article, database: AaRoomDatabase) {
        // The deletes and the re-insert run inside one transaction, so Room notifies Flow
        // observers only once it commits, and they never see the article without its images and
        // components.
        with(database) {
            imageDao().deleteAllImagesByArticleId(id)
            articleComponentDao().deleteAllArticleComponentsByArticleId(id)
            insert(article.uuid, article, database)
        }
    }

    /**
     * Inside the transaction, readers see the old set replaced by the new one with no empty table
     * in between. An empty list leaves the table empty.
     */
    @Transaction
    open suspend fun updateAll(articles: List<Article>) {
        deleteAll()
        insert(articles)
    }

    /**
     * Uses the same section walk as the path reads, so it removes the rows that getArticlesByPath
     * returns for the same pattern.
     */
    @Query(
        "DELETE FROM article WHERE sectioncomponentid IN " +
                "(SELECT uuid FROM sectioncomponent WHERE sectionid IN " +
                "(SELECT path FROM section WHERE path LIKE :path))"
    )
    abstract fun deleteAllBySection(path: String)

    @Query("DELETE FROM article WHERE uuid = :uuid")
    abstract suspend fun delete(uuid: String)

    @Query("DELETE FROM article")
    abstract suspend fun deleteAll()

    /**
     * Nothing is deleted unless a sectioncomponent row with this uuid exists, because the subquery
     * returns only stored uuids.
     */
    @Query("DELETE FROM article WHERE sectioncomponentid IN (SELECT uuid FROM sectioncomponent WHERE uuid = :sectionComponentId)")
    abstract suspend fun deleteAllArticlesBySectionComponentId(sectionComponentId: String)

    /**
     * Unlike deleteEditorsChoiceListing, this also removes flagged rows that have a body.
     */
    @Query("DELETE FROM article WHERE iseditorschoice = 1")
    abstract suspend fun deleteAllEditorsChoice()

    /** The editors' choice listing rows only: a full article (with its body) that is also an editors' choice stays. */
    @Query("DELETE FROM article WHERE iseditorschoice = 1 AND hasBody = 0")
    abstract suspend fun deleteEditorsChoiceListing()

    @Query("DELETE FROM article WHERE showInNavigation = 1")
    abstract suspend fun deleteAllNavArticles()

    /**
     * Removes only the navigation copies of the uuid and keeps any other row with the same uuid.
     */
    @Query("DELETE FROM article WHERE showInNavigation = 1 AND uuid = :uuid")
    abstract suspend fun deleteNavArticle(uuid: String)

    /**
     * Marked as a transaction because the relation type reads several tables, and all of them
     * should be read at one consistent point.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleAndMultimediaByUuid(uuid: String): Flow<ArticleAndMultimedia>

    /**
     * When several rows share the uuid, the single result is whichever row the query returns
     * first, which need not be the copy with a body.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    abstract fun getArticleAndRelatedArticlesByUuid(uuid: String): Flow<ArticleAndRelatedArticles>

    @Transaction
    @Query("SELECT * FROM article WHERE canonicalUrl = :url")
    protected abstract fun getArticleAndRelationsByUrl(url: String): Flow<ArticleAndRelations>

    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleAndRelationsByUuid(uuid: String): Flow<ArticleAndRelations>

    /**
     * The article for its detail screen. A list (a section component, the navigation, the editors'
     * choice) stores its own copy of an article, without the body, as another row of the same uuid
     * and url: such a copy is not the detail, so nothing is read and the detail store fetches it.
     * The newest copy with a body wins, else the newest other copy (an article sent without a body).
     */
    @Transaction
    @Query(
        "SELECT * FROM article WHERE uuid = :uuid AND (hasBody = 1 OR " +
                "sectionComponentId IS NULL AND showInNavigation = 0 AND isEditorsChoice = 0) ORDER BY hasBody DESC, id DESC LIMIT 1"
    )
    /**
     * Example: with rows id 5 (no body, with a section component), id 7 (with a body) and id 9 (no
     * body, no list flags), ordering puts id 7 first. If id 5 were the only row, nothing would be
     * returned. The parentheses matter because AND binds tighter than OR.
     */
    protected abstract fun getArticleDetailByUuid(uuid: String): Flow<ArticleAndRelations>

    @Transaction
    @Query(
        "SELECT * FROM article WHERE canonicalUrl = :url AND (hasBody = 1 OR " +
                "sectionComponentId IS NULL AND showInNavigation = 0 AND isEditorsChoice = 0) ORDER BY hasBody DESC, id DESC LIMIT 1"
    )
    /**
     * Uses the same selection as the uuid form, matched on canonicalUrl.
     */
    protected abstract fun getArticleDetailByUrl(url: String): Flow<ArticleAndRelations>

    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleByUuid(uuid: String): Flow<Article>

    @Query("SELECT * FROM article")
    abstract fun getArticles(): Flow<List<Article>>

    /**
     * Loads every article with all of its relations in one transaction, so the cost grows with the
     * whole table.
     */
    @Transaction
    @Query("SELECT * FROM article")
    protected abstract fun getArticlesAndRelations(): Flow<List<ArticleAndRelations>>

    @Transaction
    @Query(
        "SELECT * FROM article WHERE sectioncomponentid IN " +
                "(SELECT uuid FROM sectioncomponent WHERE sectionid IN " +
                "(SELECT path FROM section WHERE path LIKE :path))"
    )
    abstract fun getArticlesByPath(path: String): Flow<List<ArticleAndMultimedia>>

    @Query(
        "SELECT * FROM article WHERE sectioncomponentid IN " +
                "(SELECT uuid FROM sectioncomponent WHERE sectionid IN " +
                "(SELECT path FROM section WHERE path LIKE :path))"
    )
    /**
     * Returns plain rows, so no transaction is needed to load relations.
     */
    abstract fun getArticlesBySectionPath(path: String): Flow<List<Article>>

    @Transaction
    @Query("SELECT * FROM article WHERE iseditorschoice = 1")
    protected abstract fun getEditorsChoiceArticles(): Flow<List<ArticleAndMultimedia>>

    /**
     * Returns every row flagged for navigation, with its multimedia.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE showInNavigation = 1")
    abstract fun getNavArticles(): Flow<List<ArticleAndMultimedia>>

    /**
     * Writes the given Int into issaved for the single row with this id.
     */
    @Query("UPDATE article SET issaved = :isSaved WHERE id = :id")
    abstract suspend fun updateArticleSavedState(isSaved: Int, id: Long)

    /**
     * Matching by uuid updates every stored copy of the article at once.
     */
    @Query("UPDATE article SET issaved = :isSaved WHERE uuid = :uuid")
    abstract suspend fun updateArticleSavedState(isSaved: Int, uuid: String)
}
