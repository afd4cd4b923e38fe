/*
 * Room type converters that store a List<String> column as one Gson JSON array string and read it
 * back.
 */
package net.renvivex.android.bo.activity.commons.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataConverter {
    @TypeConverter
    fun convertSectionsToString(sections: List<String>): String {
        return Gson().toJson(sections)
    }

    @TypeConverter
    fun convertStringToSections(data: String): List<String> {
        // TypeToken keeps the List<String> type that erasure would lose.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
