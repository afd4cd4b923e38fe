package net.renvivex.android.alhadath.ui.search

import android.content.Context
import android.content.Intent
import net.renvivex.android.alhadath.utils.SearchType

fun openSearchActivity(
    context: Context,
    searchType: SearchType,
    keyWord: String
) {
    val myIntent = Intent(context, SearchActivity::class.java)
    myIntent.putExtra("KEYWORD_KEY", keyWord)
    myIntent.putExtra("SEARCH_TYPE_KEY", searchType)
    // Assigning flags replaces any existing flags. SINGLE_TOP reuses a SearchActivity already on
    // top instead of stacking another.
    myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    context.startActivity(myIntent)
}
