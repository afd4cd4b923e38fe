/*
 * Renders an article in a reading mode: a fixed header with the estimated reading time and a close
 * control, a scrolling body with the title, an optional subtitle and the article's components, and
 * a bottom sheet holding a text-size slider. ReadModeUi owns the chosen size step, which survives
 * recreation, turns it into a scale factor, and passes that factor to every text style and list
 * component. The size sheet receives the same MutableState, so the slider writes straight back
 * into it and triggers recomposition. readMoreContent walks the components in order, gathering
 * plain text and titles into an AnnotatedString, and hands that text to addClickedText before each
 * list and once at the end.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.alsoReadTextStyle
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.readingTextStyle
import net.renvivex.android.alhadath.ui.components.article.bulletComponent
import net.renvivex.android.alhadath.ui.components.article.orderedComponent
import net.renvivex.android.alhadath.ui.components.article.sliderComponent
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType
import net.renvivex.android.bo.activity.utils.getReadingMinutes

@Composable
fun ReadModeUi(
    textComponents: List<ArticleComponentAndRelations>,
    articleAndRelations: ArticleAndRelations,
    isDark: State<Boolean>
) {

    // Size step chosen by the slider. rememberSaveable keeps it across configuration changes. The
    // same state object goes to articleReadSizeSheet, so a change recomposes this function with a
    // new factor.
    val textSizeThreeThold = rememberSaveable { mutableStateOf(0) }
    // Maps the step to a multiplier. Any value outside 1 to 3, including the starting 0, gives 1.
    // For example, step 2 scales a 36 sp title span to 45 sp.
    val sizeFactor =
        when (textSizeThreeThold.value) {
            1 -> 1.15f
            2 -> 1.25f
            3 -> 1.5f
            else -> 1f
        }

    // The header sits in topBar, so it stays fixed while the body scrolls. The padding passed into
    // content keeps the body below the header.
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primaryContainer),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(color = MaterialTheme.colorScheme.primaryContainer),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column all the height left after the size sheet.
                // The sheet therefore stays pinned at the bottom instead of scrolling away with
                // the text.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp)
                        .background(color = MaterialTheme.colorScheme.primaryContainer)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The title uses the same size factor as the body, so it grows with the
                    // slider.
                    Text(
                        text = articleAndRelations.article.title,
                        style = boardingTextStyle.applySizeFactor(sizeFactor),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(top = 24.dp)
                    )
                    // The subtitle and the spacer before it appear only when a subtitle exists.
                    articleAndRelations.article.subtitle?.let { subTitle ->
                        Spacer(modifier = Modifier.size(16.dp))
                        Text(
                            text = subTitle,
                            style = alsoReadTextStyle.applySizeFactor(sizeFactor),
                            color = MaterialTheme.colorScheme.onPrimary,
                            textAlign = TextAlign.Start
                        )
                    }
                    Spacer(modifier = Modifier.size(24.dp))
                    readMoreContent(textComponents, sizeFactor = sizeFactor)
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // isDark is read at this point, so a change to the theme state recomposes this
                // scope and restyles the slider.
                articleReadSizeSheet(textSize = textSizeThreeThold, isDark.value)
            }
        },
        topBar = {
            header(textComponents)
        }
    )
}

@Composable
fun readMoreContent(
    textComponents: List<ArticleComponentAndRelations>,
    sizeFactor: Float
) {
    // This is a var because each call to addClickedText returns the builder used from then on.
    var resultBuilder = AnnotatedString.Builder()
    // Components are handled in list order. Types not matched below add nothing.
    textComponents.forEach {
        when (it.articleComponent.type) {
            // Text and hyperlink components are appended to the running text without a style of
            // their own.
            ArticleComponentType.TEXT.type, ArticleComponentType.HYPERLINK.type ->
                resultBuilder.append(it.articleComponent.text)

            // Titles join the running text as a styled span at 36 sp times the factor. A line
            // break before and after keeps each title on its own line.
            ArticleComponentType.TITLE.type -> {
                with(resultBuilder) {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = (36 * sizeFactor).sp,
                            fontFamily = FontFamily(Font(R.font.renvivex_bold)),
                            letterSpacing = 0.sp,
                        )
                    ) {
                        resultBuilder.apply {
                            append("\n")
                            append(it.articleComponent.text)
                            append("\n")
                        }
                    }
                }
            }

            // The text gathered so far goes to addClickedText before the list is composed, so it
            // comes ahead of the list in order.
            ArticleComponentType.UNORDERED_LIST.type -> {
                resultBuilder = addClickedText(
                    sizeFactor, resultBuilder, Modifier
                )
                bulletComponent(
                    component = it,
                    factorSize = sizeFactor,
                    modifier = Modifier
                )
            }

            ArticleComponentType.ORDERED_LIST.type -> {
                resultBuilder = addClickedText(
                    sizeFactor, resultBuilder, Modifier
                )
                orderedComponent(
                    articleComponentAndRelations = it,
                    sizeFactor = sizeFactor,
                    modifier = Modifier
                )
            }

            // Link lists reuse the bullet component, with isLinked = true as the only difference.
            ArticleComponentType.LINK_LIST.type -> {
                resultBuilder = addClickedText(
                    sizeFactor, resultBuilder, Modifier
                )
                bulletComponent(
                    component = it,
                    isLinked = true,
                    factorSize = sizeFactor,
                    modifier = Modifier
                )
            }

            // Bullet points choose their renderer from the style field, compared against the list
            // type codes. A style matching neither still passes the gathered text on but draws no
            // list.
            ArticleComponentType.BULLET_POINTS.type -> {
                resultBuilder = addClickedText(
                    sizeFactor, resultBuilder, Modifier
                )
                when (it.articleComponent.style) {
                    ArticleComponentType.UNORDERED_LIST.type -> {
                        bulletComponent(
                            component = it,
                            factorSize = sizeFactor,
                            modifier = Modifier
                        )
                    }
                    ArticleComponentType.ORDERED_LIST.type -> {
                        orderedComponent(
                            articleComponentAndRelations = it,
                            sizeFactor = sizeFactor,
                            modifier = Modifier
                        )
                    }
                }
            }

            // NEW_LINE adds a bare line break to the running text, with no style.
            ArticleComponentType.NEW_LINE.type -> resultBuilder.append("\n")
        }
    }
    // Final pass for any text after the last list. It is skipped when nothing was gathered, for
    // example when the article ends with a list.
    if (resultBuilder.length > 0) {
        resultBuilder = addClickedText(
            sizeFactor, resultBuilder, Modifier
        )
    }
}

@Composable
fun header(textComponents: List<ArticleComponentAndRelations>) {
    val context = LocalContext.current
    // The estimate is recomputed from all component texts on every recomposition of the header.
    val readTime = getTotalReadingTime(textComponents)
    Column( // header
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.primaryContainer)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.primaryContainer),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Minute wording follows the count: 1 and 2 use fixed strings, 3 to 10 pass the count
            // into minutes_3_10, and 0 or above 10 use num_minutes.
            val readingText = when {
                readTime == 1 -> stringResource(R.string.num_minute)
                readTime == 2 -> stringResource(R.string.minutes_2)
                readTime in 3..10 -> stringResource(R.string.minutes_3_10, readTime)
                else -> stringResource(R.string.num_minutes, readTime)
            }
            Text(
                text = readingText,
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                style = boardingTextStyle
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(R.string.reading_content),
                style = readingTextStyle,
                color = MaterialTheme.colorScheme.onPrimary
            )
            Spacer(modifier = Modifier.weight(1f))
            // Close finishes the hosting screen, so the context here must be an Activity. The cast
            // throws if it is not.
            Icon(
                painter = painterResource(id = R.drawable.icons_close),
                contentDescription = "",
                modifier = Modifier.clickable {
                    (context as Activity).finish()
                },
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.secondary
        )
    }
}

/**
 * Joins the text of every component, each followed by a space, before counting. For example, "a"
 * and "b" become "a b ", so words from neighbouring components do not run together.
 */
private fun getTotalReadingTime(components: List<ArticleComponentAndRelations>): Int {
    var allText = String()
    components.forEach {
        allText = "$allText${it.articleComponent.text} "
    }
    return allText.getReadingMinutes()
}

@Composable
fun articleReadSizeSheet(textSize: MutableState<Int>, isDark: Boolean) {
    // The sheet sits below the scrolling body, with a divider above a label and the size slider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.primaryContainer)
            .padding(bottom = 22.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(), thickness = 1.dp,
            color = MaterialTheme.colorScheme.secondary
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.large_mode),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            textAlign = TextAlign.Start,
            style = headerSelectedTextStyle
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The slider gets the state object rather than its value, so it can change the size step
        // that ReadModeUi reads.
        sliderComponent(textSize = textSize, isDark, true)
    }

}


@Preview
@Composable
fun ReadMoreUiPreview() {
    // The preview forces a right-to-left layout direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val isDark = remember {
            mutableStateOf(false)
        }
    }
}
