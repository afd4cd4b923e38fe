/*
 * Holds the search criteria, an optional day range plus lists of content types and sections, and
 * reports how many of them are active. It is Parcelable by hand, so writeToParcel and CREATOR must
 * keep the same field order and encoding.
 */
package net.renvivex.android.bo.activity.commons.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchFilter(
	var daysRange: Int? = null,
	var contentTypes: ArrayList<String> = ArrayList(),
	var sections: ArrayList<String> = ArrayList(),

) : Parcelable {

	fun clearFilter() {
		daysRange = null
		contentTypes = ArrayList()
		sections = ArrayList()
	}

	/**
	 * Each of the three criteria counts at most once. For example, two content types and one
	 * section with no day range gives 2.
	 */
	fun applyingFilterCount(): Int {
		var count = 0
		if (daysRange != null) {
			count++
		}
		if (contentTypes.isNotEmpty()) {
			count++
		}
		if (sections.isNotEmpty()) {
			count++
		}

		return count
	}

	fun isApplyingAnyFilter(): Boolean {
		return daysRange != null ||
		        contentTypes.isNotEmpty() ||
		        sections.isNotEmpty()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence marker followed by the value, or a single 0 when unset
		val days = daysRange
		if (days == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(days)
		}
		parcel.writeStringList(contentTypes)
		parcel.writeStringList(sections)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SearchFilter> {
		override fun createFromParcel(parcel: Parcel): SearchFilter {
			return SearchFilter(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.createStringArrayList()!!,
				parcel.createStringArrayList()!!
			)
		}

		override fun newArray(size: Int): Array<SearchFilter?> {
			return arrayOfNulls(size)
		}
	}


}
