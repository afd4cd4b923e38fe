/*
 * Lists the kinds of section component, each pairing an integer id with a string code. The ids run
 * from 0 to 22 in declaration order, so each id currently equals the constant's ordinal.
 * Reordering or inserting constants would break that match.
 */
package net.renvivex.android.bo.activity.commons.data.model

enum class SectionComponentType(
    val id: Int,
    val code: String
) {
    HERO_01(
        0,
        "hero_01"
    ),
    HERO_02(
        1,
        "hero_02"
    ),
    HERO_04(
        2,
        "hero_04"
    ),
    LISTING_01(
        3,
        "listing_01"
    ),
    LISTING_02(
        4,
        "listing_02"
    ),
    EDITOR_CHOICE_01(
        5,
        "editor_choice_01"
    ),
    OPINION_01(
        6,
        "opinion_01"
    ),
    /**
     * The code here is "opinion_hero_1", not "opinion_hero_01", so any lookup by code must use
     * this exact string rather than the constant's name.
     */
    OPINION_HERO_01(
        7,
        "opinion_hero_1"
    ),
    COLUMNIST_LISTING_01(
        8,
        "columnist_listing_1"
    ),
    OPINION_LISTING_01(
        9,
        "opinion_listing_1"
    ),
    OPINION_LISTING_02(
        10,
        "opinion_listing_2"
    ),
    LATEST_01(
        11,
        "latest_01"
    ),
    EMPTY_COMPONENT(
        12,
        "empty_component"
    ),
    VIDEO_HERO_01(
        13,
        "video_hero_01"
    ),
    PROGRAM_LISTING_01(
        14,
        "program_listing_01"
    ),
    RENVIVEX_MEDIA_01(
        15,
        "renvivex_media_01"
    ),
    KATCHUP_01(
        16,
        "katchup_01"
    ),
    KATCHUP_02(
        17,
        "katchup_02"
    ),
    ADS_01(
        18,
        "ads_01"
    ),
    TRENDING_01(
        19,
        "trending_01"
    ),
    TOP_CONTENT_WEEKLY_01(
        20,
        "top_content_weekly_01"
    ),
    TOP_CONTENT_DAILY_01(
        21,
        "top_content_daily_01"
    ),
    /**
     * The code "be_presenter_01" does not follow the constant's name, unlike most entries.
     */
    PRESENTER(
        22,
        "be_presenter_01"
    )
}
