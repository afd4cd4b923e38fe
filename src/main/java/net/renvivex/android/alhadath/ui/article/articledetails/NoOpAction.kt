/*
 * A shared lambda that does nothing when invoked.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

internal val NoOpAction = {  }
