/*
 * Room DAO for the article component table. Observable queries return Flows that Room re-runs
 * after writes to the table, and suspend deletes clear rows by id, by article id or all at once.
 * updateAll swaps the whole contents inside one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent

@Dao
abstract class ArticleComponentDao : BaseDao<ArticleComponent> {
    @Query("SELECT * FROM ${SqlConstants.ARTICLES_COMPONENT_TABLE_NAME} ORDER BY title DESC")
    abstract fun getComponents(): Flow<List<ArticleComponent>>

    @Query("SELECT * FROM ${SqlConstants.ARTICLES_COMPONENT_TABLE_NAME} WHERE id == :id")
    protected abstract fun getComponentById(id: String): Flow<ArticleComponent>

    @Query("DELETE FROM ${SqlConstants.ARTICLES_COMPONENT_TABLE_NAME} WHERE id == :id")
    abstract suspend fun delete(id: Long)

    @Query("DELETE FROM ${SqlConstants.ARTICLES_COMPONENT_TABLE_NAME} WHERE articleid == :articleId")
    abstract suspend fun deleteAllArticleComponentsByArticleId(articleId: Long)

    @Query("DELETE FROM ${SqlConstants.ARTICLES_COMPONENT_TABLE_NAME}")
    abstract suspend fun deleteAll()

    suspend fun insert(uuid: String, component: ArticleComponent) {
        insert(component)
    }

    /**
     * Room re-emits after any write to the table, so distinctUntilChanged drops emissions equal to
     * the previous one.
     */
    fun getDistinctComponentById(id: String): Flow<ArticleComponent> {
        return getComponentById(id).distinctUntilChanged()
    }

    /** Replaces all stored components with [components]. */
    @Transaction
    open suspend fun updateAll(components: List<ArticleComponent>) {
        // Clearing first means the IGNORE inserts meet no old rows, so only clashes within the new
        // list are skipped.
        deleteAll()
        insert(components)
    }
}
