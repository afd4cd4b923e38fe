/*
 * Lists the kinds of section component, each tied to a string code, and turns a code back into its
 * constant.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

enum class SectionComponentType(val code: String) {
    Hadath_Hero_1("hadath_hero_01"),
    Hadath_Latest_01("hadath_latest_01"),
    Hadath_Video_Listing_01("hadath_video_listing_01"),
    Hadath_Listing_01("hadath_listing_01"),
    Hadath_Listing_03("hadath_listing_03"),
    Hadath_Listing_02("hadath_listing_02"),
    Hadath_Hero_02("hadath_hero_02"),
    ADS_01("ads_01");

    companion object {
        /**
         * Scans all constants for an exact, case-sensitive code match and returns null when no
         * constant has that code.
         */
        fun SectionComponentType(code: String) = values().firstOrNull { it.code == code }
    }
}
