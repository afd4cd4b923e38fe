/*
 * Function object that ignores its argument and always returns null.
 */
package net.renvivex.android.alhadath.ui.article.saved

object DefaultItemContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
