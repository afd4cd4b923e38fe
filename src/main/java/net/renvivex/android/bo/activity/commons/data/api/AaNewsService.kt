/*
 * Retrofit declarations for the news backend: articles, search, navigation, sections, programs,
 * streams and breaking news. Every call sends the API key in the x-api-key header, and site,
 * paging and filter values are spliced into the path. Most templates are relative and start with
 * the feeds/v1 prefix, so they resolve under the base URL's path, while getPrograms starts with a
 * slash and resolves from the host root. Suspend methods return the parsed body directly; the
 * non-suspend ones return Flow, which Retrofit can build only when a Flow call adapter is
 * registered on its instance.
 */
package net.renvivex.android.bo.activity.commons.data.api

import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.data.model.NavArticle
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.commons.data.model.Scripts
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.Stream
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val apiPlatform = ""
/**
 * Relative prefix for most endpoints, with no leading slash, so it is appended to the base URL's
 * own path.
 */
private const val apiVersion = "feeds/v1"

interface AaNewsService {

    /**
     * Sends no paging values, so the whole list comes back in one suspended call.
     */
    @GET("$apiVersion/articles/editorsChoice/{site}")
    suspend fun getEditorsChoiceArticles (
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String
    ): List<Article>

    //news
    @GET("$apiVersion/articles/byAuthorURL/{site}/{pageNumber}/{itemsPerPage}{path}")
    fun getArticlesByAuthorUrl(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: Int,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("path") path: String
    ): Flow<List<Article>>

    /**
     * Pages one author's articles by uuid and returns the Articles wrapper rather than a bare
     * list.
     */
    @GET("$apiVersion/articles/byAuthorId/{site}/{authUuid}/{pageNumber}/{itemsPerPage}")
    suspend fun getArticlesByAuthorUuid(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("authUuid") authUuid: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int): Articles

    /**
     * The segment all is fixed here; {path} is appended straight after itemsPerPage with no slash
     * between them, so any separator must be part of the value.
     */
    @GET("$apiVersion/articles/bySection/position/all/{pageNumber}/{itemsPerPage}{path}")
    suspend fun getArticlesBySectionPosition(
        @Header("x-api-key") apiKey: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("path") path: String): Articles

    /**
     * Non-suspend and Flow-returning, so it relies on the Flow call adapter mentioned above.
     */
    @GET("$apiVersion/articles/{site}/{pageNumber}/{itemsPerPage}")
    fun getArticlesBySite(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int
    ): Flow<List<Article>>

    /**
     * The single uuidStr value fills one segment and is percent-encoded by Retrofit, because
     * encoded is not set.
     */
    @GET("$apiVersion/articles/byRef/{site}/{uuidStr}")
    suspend fun getArticlesByUuids(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("uuidStr") uuidStr: String): List<Article>

    /**
     * Same shape as getArticlesBySectionPosition, but a caller-chosen {type} replaces the fixed
     * all, with the same rule for the trailing {path}.
     */
    @GET("$apiVersion/articles/bySection/ordered/{type}/{pageNumber}/{itemsPerPage}{path}")
    suspend fun getArticlesBySection(
        @Header("x-api-key") apiKey: String,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("path") path: String): Articles

    /**
     * Emits single Article values rather than lists; lastUpdatedTime is sent as a plain path
     * string, so its format is whatever the caller passes.
     */
    @GET("$apiVersion/articles/latest/{site}/{lastUpdatedTime}")
    fun getWhatYouMissedArticles(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("lastUpdatedTime") lastUpdatedTime: String
    ): Flow<Article>

    /**
     * Takes only the site and returns the server's list unpaged.
     */
    @GET("$apiVersion/articles/beforeYouGo/{site}")
    suspend fun getBeforeYouGoArticle(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String): List<Article>

    /**
     * Returns articles related to the given uuid within one site.
     */
    @GET("$apiVersion/articles/related/{site}/{uuid}")
    suspend fun getRelatedArticles(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("uuid") uuid: String): List<Article>

    /**
     * Uses article in the singular, unlike the list endpoints under articles.
     */
    @GET("$apiVersion/article/{site}/{uuid}")
    suspend fun getArticleByUuid(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("uuid") uuid: String): Article

    /**
     * The url query is marked encoded, so Retrofit inserts it unchanged and the caller must
     * percent-encode it; a raw & or # would split or cut the query.
     */
    @GET("$apiVersion/article/byUrl/{site}")
    suspend fun getArticleByUrl(
        @Header("x-api-key") xApiKey: String,
        @Path("site") site: String,
        @Query(value = "url", encoded = true) url: String): Article

    /**
     * Pages the paragraphs of one article, and the page number comes before the uuid in this
     * template.
     */
    @GET("$apiVersion/article/paragraph/{pageNumber}/{uuid}")
    suspend fun getTimelineArticle(
        @Header("x-api-key") xApiKey: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("uuid") uuid: String
    ): List<Article>

    /**
     * The kicker is marked encoded and goes in unchanged, so callers must percent-encode it; a raw
     * slash or space would change the path.
     */
    @GET("$apiVersion/search/kicker/{site}/{pageNumber}/{itemsPerPage}/{kicker}")
    suspend fun searchArticlesByKicker(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("kicker", encoded = true) kicker: String): Articles

    /**
     * The same caller-side encoding rule as searchArticlesByKicker applies to queryStr.
     */
    @GET("$apiVersion/search/{site}/{pageNumber}/{itemsPerPage}/{queryStr}")
    suspend fun searchArticlesByKeyword(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("queryStr", encoded = true) queryStr: String): Articles

    /**
     * The location must also arrive already percent-encoded.
     */
    @GET("$apiVersion/search/location/{site}/{pageNumber}/{itemsPerPage}/{location}")
    suspend fun searchArticlesByLocation(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("location", encoded = true) location: String): Articles

    /**
     * Flow-returning section search with the same {type} and trailing {path} rules as
     * getArticlesBySection.
     */
    @GET("$apiVersion/search/section/ordered/{type}/{pageNumber}/{itemsPerPage}{path}")
    fun searchArticlesBySection(
        @Header("x-api-key") apiKey: String,
        @Path("type") type: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("path") path: String
    ): Flow<List<Article>>

    /**
     * The tag must arrive already percent-encoded, as with the other search terms.
     */
    @GET("$apiVersion/search/tag/{site}/{pageNumber}/{itemsPerPage}/{tag}")
    suspend fun searchArticlesByTag(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("tag", encoded = true) tag: String): Articles

    /**
     * The only POST here: the filter is serialized as the body by the Retrofit converter and
     * sortColumn goes as a query parameter. Unlike the GET searches, query is not marked encoded,
     * so Retrofit percent-encodes it.
     */
    @POST("$apiVersion/search/{site}/{pageNumber}/{itemsPerPage}/{query}")
    suspend fun advancedSearchArticles(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("itemsPerPage") itemsPerPage: Int,
        @Path("query") query: String,
        @Query("sortColumn") sortColumn: String,
        @Body filter: SearchFilter): Articles

    /**
     * Sits outside the feeds/v1 prefix and fetches one static JSON file per site, parsed into
     * Scripts.
     */
    @GET("feeds/data/be-presenter/{site}/v1/be-presenter.json")
    suspend fun getPresenterScripts(
        @Header("x-api-key") apiKey: String,
        @Path ("site") site: String
    ) : Scripts

    /**
     * The template puts appType before site, while the parameters list site first; Retrofit binds
     * by name, so argument order does not matter.
     */
    @GET("$apiVersion/navigation/mob/{appType}/{site}/{apiVariation}")
    suspend fun getSections(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("appType") appType: String,
        @Path("apiVariation") apiVariation: String
    ): List<Section>

    /**
     * Because layoutPath is encoded, its slashes pass through and it can span several path
     * segments.
     */
    @GET("$apiVersion/section/layout/{layoutPath}")
    suspend fun getSectionPage(
        @Header("x-api-key") apiKey: String,
        @Path("layoutPath", encoded = true) layoutPath: String
    ): Section

    //program
    @GET("/v2/{section}")
    fun getPrograms(
        @Header("x-api-key") apiKey: String,
        @Path("section") section: String): Flow<List<Program>>

    /**
     * channel goes in the path, and code is a query parameter sent without further encoding.
     */
    @GET("$apiVersion/video/schedule/{site}/{channel}")
    suspend fun getProgramsSchedule(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String,
        @Path("channel") channel: String,
        @Query(value = "code", encoded = true) code: String): List<Program>

    //video
    @GET("$apiVersion/video/otherLives/alhadath")
    suspend fun getOtherLives(@Header("x-api-key") apiKey: String): List<OtherLive>

    /**
     * The trailing slash after {site} is part of the requested URL.
     */
    @GET("$apiVersion/video/liveStream/{site}/")
    suspend fun getStreams(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String): List<Stream>

    //app
    @GET("$apiVersion/breaking/list/{site}")
    suspend fun getBreakingNews(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String): List<Breaking>

    /**
     * The alhadath segment is fixed, so only the site varies between calls.
     */
    @GET("$apiVersion/navarticle/mob/alhadath/{site}")
    suspend fun getNavArticles(
        @Header("x-api-key") apiKey: String,
        @Path("site") site: String): List<NavArticle>
}
