/*
 * Presenter row from JSON; Gson fills mgnlId from the "action" key and socialAccount from
 * "social_account".
 */
package net.renvivex.android.bo.activity.commons.data.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "presenters")
data class Presenter(val body: String, val title: String, val url: String, val image: String, @SerializedName("action") val mgnlId: String, @SerializedName("social_account") val socialAccount: String)
