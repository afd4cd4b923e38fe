/*
 * Ignores whatever it is given and returns null on every call.
 */
package net.renvivex.android.alhadath.ui.article.saved

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
