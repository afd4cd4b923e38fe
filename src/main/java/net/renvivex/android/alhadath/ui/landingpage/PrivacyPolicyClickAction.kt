/*
 * Click handler for the privacy policy: invoking it passes a fixed address, the context, the
 * optional tracker and the imported screenName to openBrowser.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import net.renvivex.android.alhadath.ui.article.articledetails.screenName
import net.renvivex.android.alhadath.ui.settings.openBrowser
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

class PrivacyPolicyClickAction(
    private val context: Context,
    private val tracker: AnalyticsTracker?,
) : () -> Unit {
    override operator fun invoke() {
        openBrowser(
            "https://www.newsportal.example/tools/privacy-policy",
            context,
            tracker,
            screenName,
        )
    }
}
