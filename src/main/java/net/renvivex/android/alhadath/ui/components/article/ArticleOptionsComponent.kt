/*
 * Draws the action bar under an article: an optional audio player, then a rounded pill holding
 * share, save and text-size icons. The saved flag is read once from the view model when the
 * composable enters composition. After that it changes only through the callback of
 * updateArticleSavedState, which also raises the toast flag and logs an analytics event. The saved
 * and toast flags live in rememberSaveable state, so they survive configuration changes, while
 * text sizing is handed to the caller through onSizeClick.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.firstOrNull
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.articledetails.saveToast
import net.renvivex.android.alhadath.ui.landingpage.shareClick
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent

/**
 * exoPlayer, isAudioPlaying and timeLine belong to the caller and are only passed on to
 * articleAudioComponent. The given modifier comes before the full-width and transparent-background
 * modifiers on the outer column.
 */
@Composable
fun articleOptionsComponent(
    isTablet: Boolean,
    modifier: Modifier,
    article: ArticleAndRelations,
    exoPlayer: ExoPlayer,
    articleViewModel: ArticleViewModel,
    isAudioPlaying: MutableState<Boolean>,
    timeLine: MutableState<Long>,
    onSizeClick:() ->Unit
) {

    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current
    // Starts false, so an article that is already saved shows the outline icon until the
    // LaunchedEffect query below returns.
    val isSaved = rememberSaveable { mutableStateOf<Boolean>(false) }
    // The state object itself, not just its value, is handed to saveToast, so saveToast can change
    // it as well.
    val showToast = rememberSaveable { mutableStateOf<Boolean>(false) }

    // Keyed on Unit, so the query runs once per entry into composition and does not run again if
    // article changes. firstOrNull takes only the first emission, and an empty flow gives 0. For
    // example, a count of 2 sets isSaved to true, and 0 sets it to false.
    LaunchedEffect(Unit) {
        val savedCount = articleViewModel.getSavedArticleCount(article.article.uuid).firstOrNull() ?: 0
        isSaved.value = savedCount > 0
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent),
    ) {
        // isSaved.value is read after the callback has updated it, so the toast shows the new
        // state: true after saving and false after unsaving.
        AnimatedVisibility(showToast.value, Modifier.align(Alignment.CenterHorizontally)) {
            saveToast(isSaved.value, showToast )
        }
        // Listen to article: the article's audio, which ArticleDetailPaddedContent put on this player.
        if (article.articleAudio != null)
            articleAudioComponent(timeLine, exoPlayer, isAudioPlaying, articleViewModel, isTablet)
        Row(
            Modifier
                .fillMaxWidth()
        ) {
            // On tablets, spacers of weight 1 on each side and the pill at 1.8 give the pill
            // 1.8/3.8 of the row, about 47%, centered. On phones the pill is the only weighted
            // child and fills the row.
            if (isTablet)
                Box(Modifier.weight(1f))
            // Padding comes before shadow and background, so both are drawn inside the 24/16/24/11
            // dp margins. Both use the same 32 dp shape, so the shadow follows the fill.
            Box(
                modifier = Modifier
                    .weight(1.8f)
                    .padding(24.dp, 16.dp, 24.dp, 11.dp)
                    .shadow(
                        elevation = 10.dp,
                        shape = RoundedCornerShape(32.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.onBackground,
                        shape = RoundedCornerShape(32.dp)
                    )
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(24.dp, 12.dp, 24.dp, 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Each icon has its own remembered interaction source, and indication = null
                    // turns off the press ripple.
                    val shareSource = remember { MutableInteractionSource() }
                    // The event is logged right after shareClick is called, whatever the share
                    // outcome. It uses the screen name as label and leaves section and subSection
                    // empty.
                    Icon(
                        painter = painterResource(R.drawable.ic_share),
                        contentDescription = "share_icon",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(
                                interactionSource = shareSource,
                                indication = null,
                                onClick = {
                                    shareClick(article.article.shortUrl, context)
                                    tracker.trackEvent(
                                        AnalyticsEvent.PushLinkClickedEvent(
                                            eventLabel = article.article.screenName,
                                            eventAction =  "${"share"}",
                                            screenName = article.article.screenName,
                                            section = "",
                                            subSection = "",
                                        )
                                    )
                                }),
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )

                    val saveSource = remember { MutableInteractionSource() }
                    // The request asks for the opposite of the current flag. isSaved itself is not
                    // set here; it is set only when the view model calls back.
                    Icon(
                        painter = painterResource(if (isSaved.value) R.drawable.icons_save_selected else R.drawable.icons_save),
                        contentDescription = "share_icon",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(
                                interactionSource = saveSource,
                                indication = null,
                                onClick = {
                                    articleViewModel.updateArticleSavedState(
                                        newState = !isSaved.value, articleUUID = article.article.uuid,
                                    ) {
                                        // it is the state reported back by the view model, and the
                                        // icon, toast and event action ("saved" or "unsaved") all
                                        // follow it.
                                        isSaved.value = it
                                        // Set to true on every toggle, so each save or unsave
                                        // shows the toast.
                                        showToast.value = true
                                        tracker.trackEvent(
                                            AnalyticsEvent.PushArticleSavedEvent(
                                                eventLabel = article.article.screenName,
                                                eventAction = if (it) "saved" else "unsaved",
                                                screenName = article.article.screenName,
                                                section = article.article.gaSection,
                                                subSection = article.article.gaSubSection,
                                            )
                                        )
                                    }
                                }),
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )

                    val textSource = remember { MutableInteractionSource() }
                    // Keyed on onSizeClick, so the same lambda instance is reused across
                    // recompositions until the caller passes a different callback.
                    val onSizeClickRemembered = remember(onSizeClick) { { onSizeClick() } }

                    Icon(
                        painter = painterResource(R.drawable.icons_text),
                        contentDescription = "share_icon",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(
                                interactionSource = textSource,
                                indication = null,
                                onClick = onSizeClickRemembered),
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )
                }
            }
            // The trailing spacer matches the leading one, which keeps the pill centered on
            // tablets.
            if (isTablet)
                Box(Modifier.weight(1f))
        }
    }
}
