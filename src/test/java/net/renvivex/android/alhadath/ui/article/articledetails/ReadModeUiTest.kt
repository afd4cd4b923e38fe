/*
 * Checks the reading-time label that header() shows for a list of article components, using
 * Robolectric and a Compose rule. paragraphs() builds components of chosen word counts. One
 * observable state is swapped between the assertions, so the same composition recomposes for each
 * case.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponent
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadModeUiTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Each argument is one component's word count. For example, 30 gives a text of 30 copies of
     * one word joined by single spaces, with the other relations null or empty.
     */
    private fun paragraphs(vararg words: Int) = words.map {
        ArticleComponentAndRelations(ArticleComponent(text = List(it) { "كلمة" }.joinToString(" ")), null, emptyList(), emptyList())
    }

    @Test
    fun readingTimeCountsTheWordsOfEveryTextComponentAt140AMinute() {
        // Held in snapshot state, so each later reassignment recomposes header without a second
        // setContent.
        var components by mutableStateOf(paragraphs(30, 40))
        rule.setContent { header(components) }
        rule.onNodeWithText("دقيقة واحدة").assertExists()

        // The asserted labels fit rounding up at 140 words a minute: 70/140 is 0.5 and gives one
        // minute, 180/140 ≈ 1.29 gives two, 700/140 is exactly 5, and 1500/140 ≈ 10.7 gives
        // eleven.
        components = paragraphs(100, 80) // 180 words: 2 minutes
        rule.onNodeWithText("دقيقتان").assertExists()

        components = paragraphs(700) // 3 to 10 minutes: the count with the plural
        rule.onNodeWithText("5 دقائق").assertExists()

        components = paragraphs(1500) // above ten minutes: the count is written
        rule.onNodeWithText("11 دقيقة").assertExists()
    }
}
