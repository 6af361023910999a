/*
 * Describes one promoted app, with each property filled by Gson from the JSON key named in its
 * SerializedName. @Parcelize generates the Parcelable code, so instances can be put in an Intent
 * or Bundle.
 */
package tam.fxc.foxcode_ads.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field but screenshots is declared non-null, yet Gson can leave a missing key as null;
 * screenshots alone is nullable and can be reassigned.
 */
@Parcelize
data class FoxApp(
    @SerializedName("_id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String,
    @SerializedName("storeAppId") val storeAppId: String,
    @SerializedName("rating") val rating: Double,
    @SerializedName("totalRate") val totalRate: Long,
    @SerializedName("description") val description: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("url") val url: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("offerwallBonus") val offerwallBonus: Int,//Bonus of OfferWall
    @SerializedName("offerwallBonusUnit") val offerwallBonusUnit: String,
    @SerializedName("offerwallDescription") val offerwallDescription: String,
    @SerializedName("screenshots") var screenshots: List<String>?
) : Parcelable
