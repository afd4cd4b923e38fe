/*
 * Stores a source from Gson-mapped JSON as a Room entity, where the JSON field image_url lands in
 * the source property.
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * Because the key is uuid plus image URL, one uuid with two URLs gives two rows.
 */
@Entity(primaryKeys = ["uuid", "source"])
data class Source @JvmOverloads constructor(
    @SerializedName("uuid") var uuid: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_url") val source: String,
    @Embedded(prefix = "") val image: Image? = null,
)
