/*
 * Room DAO for images and their dimensions. Plain queries return Image rows, and relation queries
 * return ImageAndDimensions filtered by image id, article id or article component id. Writes clear
 * images for one article or for the whole table, and updateAll swaps the whole table inside one
 * transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Image
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions

@Dao
abstract class ImageDao : BaseDao<Image> {
    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME} ORDER BY id DESC")
    abstract fun getImages(): Flow<List<Image>>

    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME} WHERE id == :id")
    protected abstract fun getImageById(id: String): Flow<Image>

    @Transaction
    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME}")
    abstract fun getImagesAndDimensions(): Flow<List<ImageAndDimensions>>

    @Transaction
    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME} WHERE id == :id")
    abstract fun getImageAndDimensionsById(id: String): Flow<ImageAndDimensions>

    @Transaction
    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME} WHERE articleId == :id")
    abstract fun getImageAndDimensionsByArticleId(id: Long): Flow<List<ImageAndDimensions>>

    @Transaction
    @Query("SELECT * FROM ${SqlConstants.IMAGES_TABLE_NAME} WHERE articleComponentId == :id")
    abstract fun getImageAndDimensionsByArticleComponentId(id: Long): Flow<List<ImageAndDimensions>>

    @Query("DELETE FROM ${SqlConstants.IMAGES_TABLE_NAME} WHERE articleid == :articleId")
    abstract suspend fun deleteAllImagesByArticleId(articleId: Long)

    @Query("DELETE FROM ${SqlConstants.IMAGES_TABLE_NAME}")
    abstract suspend fun deleteAll()

    /**
     * Looks up by the id column; emissions equal to the last one are dropped.
     */
    fun getDistinctImageByUrl(id: String): Flow<Image> {
        return getImageById(id).distinctUntilChanged()
    }

    /** Replaces all stored images with [images]. */
    @Transaction
    open suspend fun updateAll(images: List<Image>) {
        // Runs in the same transaction as the insert, so observers never see the table empty.
        deleteAll()
        insert(images)
    }
}
