/*
 * Room DAO for SourceArticleCrossRef rows, adding nothing to BaseDao's operations.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import net.renvivex.android.bo.activity.commons.data.model.SourceArticleCrossRef

@Dao
abstract class SourceArticleCrossRefDao : BaseDao<SourceArticleCrossRef>
