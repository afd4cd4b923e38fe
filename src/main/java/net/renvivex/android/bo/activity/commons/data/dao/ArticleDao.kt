package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.LocationArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleComponentCrossRef
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.SourceArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Tag
import net.renvivex.android.bo.activity.commons.data.model.TagArticleCrossRef

@Dao
abstract class ArticleDao : BaseDao<Article> {

    /**
     * Room re-emits whenever an observed table changes. distinctUntilChanged drops an emission
     * that equals the one before it, so collectors only see real changes.
     */
    fun getDistinctArticleByUuid(uuid:String): Flow<Article?> {
        return getArticleByUuid(uuid).distinctUntilChanged()
    }

    fun getDistinctArticleAndRelationsByUrl(url:String): Flow<ArticleAndRelations?> {
        return getArticleAndRelationsByUrl(url).distinctUntilChanged()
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
        return getArticleAndRelationsByUuid(uuid).distinctUntilChanged()
    }

    fun getDistinctArticlesBySectionPath(path:String): Flow<List<Article>?> {
        return getArticlesBySectionPath(path).distinctUntilChanged()
    }

    fun getDistinctArticleAndMultimediaByUuid(uuid:String): Flow<ArticleAndMultimedia?> {
        return getArticleAndMultimediaByUuid(uuid).distinctUntilChanged()
    }


    /**
     * Runs as one Room transaction, so the article and all its related rows are committed together
     * or not at all. Returns the row id of the inserted article.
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

        // This is set before the article row is written so the stored flag matches the body. A
        // null or empty body gives false.
        article.hasBody = !article.body.isNullOrEmpty()
        article.mainSection?.let {mainSection->
            article.path = article.mainSection!!.path

            // Theme names and their section link are filled in ahead of the article insert, so the
            // article row is written with them already set.
            mainSection.themes?.let {
                it.light.name = "light"
                it.light.mainSectionId = mainSection.path
                it.night.name = "night"
                it.night.mainSectionId = mainSection.path
                it.coverage.name = "coverage"
                it.coverage.mainSectionId = mainSection.path
            }
        }

        // The article row is written first because every child row and cross reference below needs
        // its generated id.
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

        article.images?.let {
            for(image in it) {
                image.articleId = newArticleId
                // Images are inserted one at a time because each generated id is needed to link
                // that image's dimensions.
                val imageId = imageDao.insert(image)
                image.imageUrls?.let {
                    for(dimension in it) {
                        dimension.imageId = imageId
                    }
                    dimensionDao.insert(it)
                }
            }
        }

        article.video?.let {video->
            video.articleId = newArticleId
            // The video id is needed to link the video's own image.
            val videoId = videoDao.insert(video)
            video.image?.let {image->
                image.videoId = videoId
                imageDao.insert(image)
            }
        }

        article.audio?.let {
            it.articleId = newArticleId
            audioDao.insert(it)
        }

        article.audioSpeech?.let {
            it.articleId = newArticleId
            audioDao.insert(it)
        }


        article.locations?.let {
            // Cross references point to locations by name, so each location's name is its link to
            // the article.
            locationDao.insert(it)

            for(l in it) {
                val ref = LocationArticleCrossRef(l.name, newArticleId)
                locationArticleCrossRefDao.insert(ref)
            }
        }

        article.sources?.let {
            for(source in it) {
                // A source without a uuid falls back to the uuid argument. Several such sources in
                // one article therefore share that uuid, both in their cross references and on
                // their images.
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
            // Sources are inserted only after the loop, so any uuid filled in above is stored with
            // them.
            sourceDao.insert(it)
        }
        article.body?.let {
            for (i in it.indices) {

                it[i].articleId = newArticleId
                // Order is the position in the body, so the third component gets order 2.
                it[i].order = i
                val componentId = articleComponentDao.insert(it[i])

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

                for (image in it[i].images) {
                    image.articleComponentId = componentId
                }
                // These images are inserted in one batch because none of their ids is needed
                // afterwards.
                imageDao.insert(it[i].images)

                for (listIndex in it[i].list.indices) {
                    it[i].list[listIndex].articleComponentId = componentId
                    // Item order starts again from 0 in every component.
                    it[i].list[listIndex].order = listIndex
                    textListItemDao.insert(it[i].list[listIndex])
                }

            }
        }


        article.tags?.let {
            for (tag in it) {
                tagArticleCrossRefDao.insert(TagArticleCrossRef(tag, newArticleId))
                tagDao.insert(Tag(tag))
            }
        }

        return newArticleId
    }

}
