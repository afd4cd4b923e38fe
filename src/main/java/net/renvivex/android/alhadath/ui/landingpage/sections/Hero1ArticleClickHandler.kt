/*
 * Turns a captured Context into an article click callback that passes each clicked article to
 * onItemClick.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Context

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

internal class Hero1ArticleClickHandler(
    private val context: Context
): (ArticleAndMultimedia) -> Unit {
    override fun invoke(it: ArticleAndMultimedia) {
        onItemClick(context, it)
    }
}
