/*
 * Loads a gallery's images with their dimensions from the app database as LiveData, by either
 * article id or article component id.
 */
package net.renvivex.android.alhadath.ui.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.dao.ImageDao
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions

@HiltViewModel
class ImageViewModel @Inject constructor(
    val imageDao: ImageDao,
) :
    ViewModel() {

    fun getImagesByParentId(parentId: Long, isArticle: Boolean): LiveData<List<ImageAndDimensions>> {
        // The DAO is read from the application's database by casting applicationContext to
        // MainApplication, which throws if the cast fails.
        val database = (MainApplication.applicationContext as MainApplication).database
        // The flag alone decides how parentId is read.
        return if(isArticle) {
            database.imageDao().run {
                // asLiveData collects the DAO's Flow only while observers are active.
                getImageAndDimensionsByArticleId(parentId).asLiveData()
            }
        } else {
            database.imageDao().run {
                getImageAndDimensionsByArticleComponentId(parentId).asLiveData()
            }
        }
    }
}
