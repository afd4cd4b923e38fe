/*
 * Picks one of two image queries on the application database and exposes the result as LiveData.
 * Each call to getImagesByParentId builds a new LiveData, with no caching in the view model.
 * asLiveData collects the DAO flow only while that LiveData has active observers.
 */
package net.renvivex.android.bo.activity.ui.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions

class ImageViewModel : ViewModel() {

    fun getImagesByParentId(parentId: Long, isArticle: Boolean)
            : LiveData<List<ImageAndDimensions>> {
        val imageDao =
            (MainApplication.applicationContext as MainApplication).database.imageDao()

        return if (isArticle) {
            imageDao.getImageAndDimensionsByArticleId(parentId).asLiveData()
        } else {
            imageDao.getImageAndDimensionsByArticleComponentId(parentId).asLiveData()
        }
    }
}
