/*
 * Stores section components in Room and reads them back as Flows, where each sectionId is matched
 * by the path suffix of a layout. Layout paths are cut to the part from their first "/" onward,
 * and that suffix is used with LIKE '%' || path, so any sectionId ending in it matches. The tree
 * insert takes the sibling DAOs from the given database and writes each component with its themes,
 * articles, programs, images, dimensions and subcomponents. updateAllByLayoutPath clears the rows
 * for a path and then runs that insert, both in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndArticles
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

@Dao
abstract class SectionComponentDao : BaseDao<SectionComponent> {
    @Query("Select * From sectionComponent")
    abstract fun getComponents(): Flow<List<SectionComponent>>

    @Query("Select * From sectionComponent WHERE uuid = :componentId")
    protected abstract fun getComponentById(componentId: String): Flow<SectionComponent?>
    /**
     * Room re-runs the query whenever the table changes, so distinctUntilChanged holds back an
     * emission whose value equals the previous one.
     */
    fun getDistinctComponentById(componentId: String): Flow<SectionComponent?> =
        getComponentById(componentId).distinctUntilChanged()


    // COMPONENT AND ARTICLE
    @Transaction
    @Query("Select * From sectionComponent Where sectionId like '%' || :path")
    abstract fun getSectionComponentsAndArticlesByPath(path: String): Flow<List<SectionComponentAndArticles>>

    /**
     * Equal lists are dropped in the same way as for a single component, so collectors are not
     * woken by unrelated writes.
     */
    fun getDistinctSectionComponentsAndArticlesByPath(path: String): Flow<List<SectionComponentAndArticles>> =
        getSectionComponentsAndArticlesByPath(path).distinctUntilChanged()

    fun getSectionComponentsAndArticlesByLayoutPath(layoutPath: String): Flow<List<SectionComponentAndArticles>> {
        // indexOf returns -1 when there is no "/", and substring(-1) then throws. For "home/news"
        // the path becomes "/news", which matches any sectionId ending in "/news". SQLite LIKE
        // ignores ASCII case, and a '%' or '_' in the path acts as a wildcard.
        val path = layoutPath.substring(layoutPath.indexOf("/"))
        return getDistinctSectionComponentsAndArticlesByPath(path)
    }

    // COMPONENT AND RELATION
    @Transaction
    @Query("Select * From sectionComponent Where sectionId like '%' || :path")
    abstract fun getSectionComponentsAndRelationsByPath(path: String): Flow<List<SectionComponentAndRelations>>

    fun getDistinctSectionComponentsAndRelationsByPath(path: String): Flow<List<SectionComponentAndRelations>> =
        getSectionComponentsAndRelationsByPath(path).distinctUntilChanged()

    fun getSectionComponentsAndRelationsByLayoutPath(layoutPath: String): Flow<List<SectionComponentAndRelations>> {
        // Cut the same way as the articles variant, so both queries match the same components for
        // a given layout path.
        val path = layoutPath.substring(layoutPath.indexOf("/"))
        return getDistinctSectionComponentsAndRelationsByPath(path)
    }

    @Query("DELETE from sectionComponent")
    abstract suspend fun deleteAll()

    @Query("DELETE from sectionComponent WHERE uuid = :componentId")
    abstract suspend fun delete(componentId: String)

    @Query("DELETE from sectionComponent WHERE sectionId like '%' || :path")
    abstract suspend fun deleteSectionComponents(path: String)

    suspend fun deleteSectionComponentsByLayoutPath(layoutPath: String) {
        // Uses the same suffix as the insert, so it deletes exactly the rows that the tree insert
        // tagged for this layout.
        val path = layoutPath.substring(layoutPath.indexOf("/"))
        deleteSectionComponents(path)
    }

    /**
     * Delegates to the single-entity insert from BaseDao.
     */
    suspend fun insert(id: String, sectionComponent: SectionComponent) = insert(sectionComponent)

    @Transaction
    open suspend fun insert(
        layoutPath: String,
        sectionComponents: List<SectionComponent>,
        aaRoomDatabase: AaRoomDatabase
    ) {

        val sectionComponentDao = aaRoomDatabase.sectionComponentDao()
        val articleDao = aaRoomDatabase.articleDao()
        val programDao = aaRoomDatabase.programDao()
        val imageDao = aaRoomDatabase.imageDao()
        val dimensionDao = aaRoomDatabase.dimensionDao()
        val themeDao = aaRoomDatabase.themeDao()

        // Every component and subcomponent written below gets this suffix as its sectionId, which
        // lets the path queries and deletes find them.
        val path = layoutPath.substring(layoutPath.indexOf("/"))

        sectionComponents.forEachIndexed { index, sectionComponent ->
            sectionComponent.sectionId = path
            // Zero-based position in the incoming list, kept as the display order.
            sectionComponent.order = index
            // A new answer for the layout replaces what the component held, rather than adding to it.
            articleDao.deleteAllArticlesBySectionComponentId(sectionComponent.uuid)
            themeDao.deleteAllBySectionComponentId(sectionComponent.uuid)
            programDao.deleteBySectionComponentId(sectionComponent.uuid)
            // The child rows keyed by this uuid are cleared before the component and its children
            // are written again.
            sectionComponentDao.insert(sectionComponent)
            sectionComponent.themes?.let { themes ->
                themes.light?.name = "light"
                themes.light?.sectionComponentId = sectionComponent.uuid
                themeDao.insert(themes.light)

                themes.night?.name = "night"
                themes.night?.sectionComponentId = sectionComponent.uuid
                themes.night?.let { themeDao.insert(it) }

                themes.coverage?.name = "coverage"
                themes.coverage?.sectionComponentId = sectionComponent.uuid
                themes.coverage?.let { themeDao.insert(it) }
            }

            // Insert Articles if there are any
            sectionComponent.articles?.forEach {
                // The parent id is set before the insert so the stored article points at this
                // component.
                it.sectionComponentId = sectionComponent.uuid
                articleDao.insert(it.uuid, it, aaRoomDatabase)
            }

            // Insert Programs if there are any
            sectionComponent.programs?.forEach {

                it.sectionComponentId = sectionComponent.uuid
                // The value returned here becomes the image's programId, so the program has to be
                // written before its image.
                val programId = programDao.insert(it)

                // Insert Image if there's any
                it.image?.let { image ->
                    image.programId = programId
                    // In the same way, the returned image id is copied into each dimension before
                    // the dimensions are written.
                    val imageId = imageDao.insert(image)
                    // Insert list of Dimensions are there are any
                    image.imageUrls?.let { dimensions ->
                        dimensions.forEach { dimension ->
                            dimension.imageId = imageId
                        }
                        // All dimensions of one image are written in a single call, after each of
                        // them has its imageId.
                        dimensionDao.insert(dimensions)
                    }
                }
            }

            // Add SubComponents
            sectionComponent.subComponents?.forEach { subComponent ->
                subComponent.sectionComponentId = sectionComponent.uuid
                // Subcomponents take the parent's path, so the path queries and path deletes cover
                // them as well, and they link to the parent through sectionComponentId.
                subComponent.sectionId = path
                // Every subcomponent gets order 0, so their relative order is not kept in this
                // column.
                subComponent.order = 0
                sectionComponentDao.insert(subComponent)

                if (subComponent.themes != null) {

                    // Uses the same slot names as the top-level themes, but here the owner id is
                    // the subcomponent's uuid.
                    subComponent.themes!!.light.name =
                        "light"
                    subComponent.themes!!.light.sectionComponentId =
                        subComponent.uuid
                    themeDao.insert(subComponent.themes!!.light)

                    subComponent.themes!!.night.name =
                        "night"
                    subComponent.themes!!.night.sectionComponentId =
                        subComponent.uuid
                    themeDao.insert(subComponent.themes!!.night)

                    subComponent.themes!!.coverage.name =
                        "coverage"
                    subComponent.themes!!.coverage.sectionComponentId =
                        subComponent.uuid
                    themeDao.insert(subComponent.themes!!.coverage)

                }

                // Insert SubComponents Articles if there are any
                subComponent.articles?.forEach {
                    // Subcomponent articles point at the subcomponent, not at the top-level
                    // component.
                    it.sectionComponentId = subComponent.uuid
                    articleDao.insert(it.uuid, it, aaRoomDatabase)
                }
            }
        }
    }

    @Transaction
    open suspend fun updateAll(sectionComponents: List<SectionComponent>) {
        // The delete and the list insert from BaseDao share one transaction, so if the insert
        // fails the delete is rolled back. This path sets no sectionId or order and writes no
        // child rows.
        deleteAll()
        insert(sectionComponents)
    }

    @Transaction
    open suspend fun updateAllByLayoutPath(
        layoutPath: String,
        sectionComponents: List<SectionComponent>,
        aaRoomDatabase: AaRoomDatabase
    ) {
        // The delete and the tree insert run in one transaction, so if the insert fails the old
        // rows for this layout remain.
        deleteSectionComponentsByLayoutPath(layoutPath)
        insert(layoutPath, sectionComponents, aaRoomDatabase)
    }


}
