/*
 * Returns a click handler that passes each tapped article, along with the captured context, to
 * onItemClick.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import android.content.Context

import kotlin.Unit

import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

internal fun listing2ItemClick(context: Context): ((ArticleAndMultimedia) -> Unit) =
    { onItemClick(context, it) }
