/*
 * Renders an article body as a vertical column by walking its components in list order and picking
 * a composable for each one by comparing its type string. Inline pieces (plain text, hyperlinks,
 * PDF links and line breaks) are added to one shared AnnotatedString.Builder rather than drawn at
 * once. Each block component first passes that builder to addClickedText and keeps the builder it
 * returns, and only then composes its own widget, so pending inline text is handled before the
 * block. One more call after the loop handles text left over at the end.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.boardingTextStyle
import net.renvivex.android.alhadath.theme.redColor
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.articledetails.addClickedText
import net.renvivex.android.alhadath.ui.components.AdComponent
import net.renvivex.android.alhadath.utils.applySizeFactor
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleComponentType

/**
 * sizeFactor scales font sizes for titles, link spans and the list and related-article components.
 * scrollState, viewModel and isDark reach only the video branch and the embedded widgets that need
 * them.
 */
@Composable
fun articleBodyComponent(
    sizeFactor: Float,
    modifier: Modifier,
    article: ArticleAndRelations,
    scrollState: ScrollState,
    isTablet: Boolean,
    viewModel: ArticleViewModel,
    isDark: State<Boolean>
) {
    // Components are handled in the order this list holds them, which is the order they appear on
    // screen.
    val articleComponentsAndRelations = article.articleComponentsAndRelations
    Column(
        modifier = modifier.padding(start = 8.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // Declared var because every addClickedText call returns a builder that replaces this one,
        // and later appends go to the returned builder.
        var annotatedText = AnnotatedString.Builder()
        for (articleComponentsAndRelation: ArticleComponentAndRelations in articleComponentsAndRelations) {
            // Types are matched as strings, through equals, against each ArticleComponentType's
            // type value. A component whose type matches no branch is skipped: it gets no output
            // and leaves pending text untouched.
            if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.TEXT.type)) {
                // Plain text is only queued in the builder here; nothing is drawn until the next
                // block or the end of the list.
                annotatedText.append(articleComponentsAndRelation.articleComponent.text)

            } else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.TITLE.type)) {
                // Pending text is passed on before the title is composed, so text that came before
                // the title is handled first.
                annotatedText = addClickedText(sizeFactor,annotatedText)
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    text = articleComponentsAndRelation.articleComponent.text,
                    style = boardingTextStyle.applySizeFactor(sizeFactor),
                    color = MaterialTheme.colorScheme.onPrimary
                )


            }else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.HYPERLINK.type) ||  articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.PDF.type)) {

                // pushStyle returns the style stack index that pop(start) uses later. The span
                // size grows with sizeFactor; for example, 23 × 1.2 gives 27.6sp.
                val start = annotatedText.pushStyle(
                    SpanStyle(
                        color = redColor,
                        fontSize = (23 * sizeFactor).sp,
                        fontFamily = FontFamily(listOf(
                            Font(R.font.renvivex_bold),
                        )),
                        letterSpacing = 0.0.sp,
                        textDecoration = TextDecoration.Underline,
                    )
                )
                try {
                    // PDF components are also annotated with the HYPERLINK tag. Code that reads
                    // annotations by tag therefore gets both kinds with their url and cannot tell
                    // them apart by tag.
                    annotatedText.pushStringAnnotation(
                        ArticleComponentType.HYPERLINK.type,
                        articleComponentsAndRelation.articleComponent.url
                    )
                    annotatedText.append(articleComponentsAndRelation.articleComponent.text)


                    // Closes the url annotation pushed just above.
                    annotatedText.pop()
                } finally {
                    // Sits in finally so the link style is popped back to its start index even
                    // when appending throws. This keeps later text from taking on the red
                    // underlined style.
                    annotatedText.pop(start)
                }
            } else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.NEW_LINE.type)) {
                // A line break is queued as a newline character in the running text, not drawn as
                // a separate element.
                annotatedText.append("\n")
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.IMAGE.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                imageComponent(articleComponentsAndRelation,isTablet)
            }

            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.UNORDERED_LIST.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                bulletComponent(articleComponentsAndRelation,sizeFactor)
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.ORDERED_LIST.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                orderedComponent(articleComponentsAndRelation,sizeFactor)

            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.LINK_LIST.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                // The extra true argument is the only difference from the UNORDERED_LIST branch
                // above.
                bulletComponent(articleComponentsAndRelation,sizeFactor, true)

            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.VIDEO.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                // rememberSaveable keeps the playing flag across recomposition and saved-state
                // restore. The flag turns true through the callback passed to VideoComponent and
                // is never set back to false here.
                var isPlaying = rememberSaveable { mutableStateOf(false) }
                // The first attached image, if there is one, is the thumbnail; with no images an
                // empty string is passed.
                val videoThumbnail = articleComponentsAndRelation.images.firstOrNull()?.url ?: ""
                // This condition and the one below are exact complements, so exactly one of the
                // two identical VideoComponent calls is composed on each pass. Because the two
                // calls sit at different positions in the composition, switching between them when
                // connectivity or isPlaying changes starts VideoComponent with fresh remembered
                // state.
                if (viewModel.hasInternet.value || isPlaying.value) {
                    VideoComponent(
                        articleComponentsAndRelation.articleComponent.url,
                        articleComponentsAndRelation.articleComponent.duration,
                        videoThumbnail, scrollState,
                        article.article.screenName, article.article.gaSection, article.article.gaSubSection,
                        articleComponentsAndRelation.articleComponent.title,
                    ) {isPlaying.value = true}
                }
                if (!viewModel.hasInternet.value && !isPlaying.value) {
                    VideoComponent(
                        articleComponentsAndRelation.articleComponent.url,
                        articleComponentsAndRelation.articleComponent.duration,
                        videoThumbnail, scrollState,
                        article.article.screenName, article.article.gaSection, article.article.gaSubSection,
                        articleComponentsAndRelation.articleComponent.title,
                    ) {isPlaying.value = true}
                }
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.QUOTE.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                quoteComponent(articleComponentsAndRelation.articleComponent)
            }

            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.FACT_CHECK.type)) {
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.DISCLAIMER.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                articleDisclaimerComponentComponent(articleComponentsAndRelation.articleComponent)
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.AD.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                // The ad type comes from the component, while the ad unit is shared by the whole
                // article.
                AdComponent( articleComponentsAndRelation.articleComponent.adTypeMobileAndroid,
                    article.article.adUnit, Modifier.padding(start = 8.dp, end = 16.dp, bottom = 16.dp))
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.HTML.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                // The embed type picks the widget. TikTok, Twitter, Facebook and Instagram also
                // receive isDark, while YouTube, iframe and map embeds do not. An embed type that
                // matches no branch draws nothing, although pending text has already been passed
                // on.
                when {
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.TIKTOK.type) -> {
                        tiktokComponent(articleComponentsAndRelation.articleComponent, isDark)
                    }
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.TWITTER.type) -> {
                        twitterComponent(articleComponentsAndRelation.articleComponent, isDark)
                    }
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.FACEBOOK.type) -> {
                        faceBookComponent(articleComponentsAndRelation.articleComponent, isDark)
                    }
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.INSTAGRAM.type) -> {
                        instgramComponent(articleComponentsAndRelation.articleComponent, isDark)
                    }
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.YOUTUBE.type) -> {
                        youtubeComponent(articleComponentsAndRelation.articleComponent)
                    }
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.IFRAME.type) -> {
                        generalWebViewComponent(articleComponentsAndRelation.articleComponent)
                    }
                    // The GOOGLE_MAPS and GOOGLE_MAP embed types both lead to the same map widget.
                    articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.GOOGLE_MAPS.type) ||
                            articleComponentsAndRelation.articleComponent.embedType.equals(ArticleComponentType.GOOGLE_MAP.type) -> {
                        googleMapsWidgetComponent(articleComponentsAndRelation.articleComponent)
                    }
                }
            }
            else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.RELATED_ARTICLE.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                 alsoReadComponent(sizeFactor,articleComponentsAndRelation, isTablet)
            } else if (articleComponentsAndRelation.articleComponent.type.equals(ArticleComponentType.BULLET_POINTS.type)) {
                annotatedText = addClickedText(sizeFactor,annotatedText)
                // Bullet-point blocks choose their list widget by the style field, reusing the
                // list type strings; any other style draws nothing.
                when {
                    articleComponentsAndRelation.articleComponent.style.equals(ArticleComponentType.UNORDERED_LIST.type) -> {
                        bulletComponent(articleComponentsAndRelation,sizeFactor)
                    }
                    articleComponentsAndRelation.articleComponent.style.equals(ArticleComponentType.ORDERED_LIST.type) -> {
                        orderedComponent(articleComponentsAndRelation,sizeFactor)
                    }
                }
            }
        }

        // Without this call, text queued after the last block would never reach addClickedText. An
        // empty builder is skipped, so an article that ends with a block makes no extra call.
        if (annotatedText.length > 0) annotatedText = addClickedText(sizeFactor,annotatedText)


    }
}
