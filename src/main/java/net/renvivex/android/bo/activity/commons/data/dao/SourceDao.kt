/*
 * Room DAO for Source rows, adding nothing to BaseDao.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import net.renvivex.android.bo.activity.commons.data.model.Source

@Dao
abstract class SourceDao : BaseDao<Source>
