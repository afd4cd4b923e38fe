package net.renvivex.android.alhadath.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.whiteColor

/**
 * Composable content shared by the onboarding screens.
 */
internal object OnBoardingUiSharedLambdas {

    // "Next" button content
    val firstNextButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.buttons_primary_light),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onTertiary
        )
        Text(
            text = stringResource(R.string.txt_next),
            color = whiteColor,
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }

    // "Next" button content
    val secondNextButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.buttons_primary_light),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onTertiary
        )
        Text(
            text = stringResource(R.string.txt_next),
            color = whiteColor,
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }

    // "Next" button content
    val thirdNextButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.buttons_primary_light),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onTertiary
        )
        Text(
            text = stringResource(R.string.txt_next),
            color = whiteColor,
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }

    // Ads pager page: placeholder bars around a card holding the page's ad image
    val adsPagerPage: @Composable PagerScope.(Int) -> Unit = { page ->
        Column(
            modifier = Modifier
                .testTag("AdsComponent$page")
                .padding(start = 14.dp, end = 14.dp)
        ) {
            // First placeholder bar. The padding comes before background, so the rounded fill
            // covers only the area inside it: 26dp minus 4dp top padding leaves a 22dp tall bar,
            // inset 26dp on each side.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(26.dp)
                    .padding(start = 26.dp, top = 4.dp, end = 26.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
            )
            // Thinner bar: 18.3dp minus 8dp top padding leaves 10.3dp of visible fill. The 8dp
            // also serves as the gap above it.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(18.3.dp)
                    .padding(start = 26.dp, top = 8.dp, end = 26.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
            )
            // Repeats the previous bar, so two equal text-like lines stack in the column.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(18.3.dp)
                    .padding(start = 26.dp, top = 8.dp, end = 26.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
            )
            // Short trailing bar aligned to the column's end. The fixed 169dp width minus 26dp of
            // padding on each side leaves 117dp of visible fill.
            Box(
                Modifier
                    .width(169.dp)
                    .align(Alignment.End)
                    .height(18.3.dp)
                    .padding(start = 26.dp, top = 8.dp, end = 26.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
            )
            // Both padding calls come before the Card's own drawing, so they act as outer spacing.
            // That gives 2 + 24 = 26dp above the card and 2 + 9.3 = 11.3dp on each side. The
            // "page$page" tag lets tests find the card apart from the column's "AdsComponent$page"
            // tag.
            Card(
                modifier = Modifier
                    .padding(2.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 9.3.dp, top = 24.dp, end = 9.3.dp)
                    .testTag("page$page"),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            ) {
                // The page index goes straight into adsImages, so the pager must not give a page
                // count larger than that list, or the lookup throws. FillBounds stretches the
                // image to its bounds without keeping its aspect ratio.
                Image(
                    painter = painterResource(adsImages[page]),
                    contentDescription = "image$page",
                    contentScale = ContentScale.FillBounds
                )
            }
            // Bottom block: 74.7dp minus 24dp top padding leaves 50.7dp of visible fill, inset
            // 27.9dp on each side. The 24dp padding also spaces the block away from the card
            // above.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(74.7.dp)
                    .padding(start = 27.9.dp, top = 24.dp, end = 27.9.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
            )
        }
    }

    // Privacy card image
    val privacyImage: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.privacy_img),
            contentDescription = ""
        )
    }

    // "I accept" button content
    val acceptButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.buttons_primary_light),
            contentDescription = "icon",
            tint = MaterialTheme.colorScheme.onTertiary
        )
        Text(
            text = stringResource(R.string.txt_i_accept),
            color = whiteColor,
            textAlign = TextAlign.Center,
            style = headerSelectedTextStyle
        )
    }

    // Privacy screen with a no-op callback
    val privacyScreen: @Composable () -> Unit = {
        OnBoardingPrivacyScreen(false) {}
    }
}
