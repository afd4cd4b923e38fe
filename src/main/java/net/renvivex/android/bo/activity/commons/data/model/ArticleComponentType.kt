/*
 * Pairs each kind of article component with a numeric id and the type string that names it.
 */
package net.renvivex.android.bo.activity.commons.data.model

/**
 * id equals the ordinal from TEXT to TIKTOK (0 to 25), but GOOGLE_MAP reuses 16 at ordinal 26.
 */
enum class ArticleComponentType(val id: Int, val type: String) {
    TEXT(0, "text"),
    TITLE(1, "inlineTitle"),
    HYPERLINK(2, "a"),
    IMAGE(3, "image-paragraph"),
    VIDEO(4, "video-paragraph"),
    QUOTE(5, "quotedText-paragraph"),
    FACT_CHECK(6, "factCheck-paragraph"),
    BULLET_POINTS(7, "bullet-points"),
    UNORDERED_LIST(8, "ul"),
    ORDERED_LIST(9, "ol"),
    LINK_LIST(10, "linkedList-paragraph"),
    /**
     * RELATED_ARTICLE, ALSO_READ and HORIZONTAL_ARTICLE_CARD share one type string, so the string
     * alone cannot tell them apart.
     */
    RELATED_ARTICLE(11, "relatedArticle-paragraph"),
    ALSO_READ(12, "relatedArticle-paragraph"),
    HORIZONTAL_ARTICLE_CARD(13,"relatedArticle-paragraph" ),
    HTML(14, "html-paragraph"),
    YOUTUBE(15, "youtube"),
    GOOGLE_MAPS(16, "googleMap"),
    TWITTER(17, "twitter"),
    FACEBOOK(18, "facebook"),
    INSTAGRAM(19, "instagram"),
    IFRAME(20, "iframe"),
    PDF(21, "pdf-paragraph"),
    NEW_LINE(22, "new-line"),
    DISCLAIMER(23, "disclaimer"),
    AD(24, "ad"),
    TIKTOK(25, "tiktok"),
    /**
     * Shares id 16 with GOOGLE_MAPS while its type string differs.
     */
    GOOGLE_MAP(16, "googleMaps")
}
