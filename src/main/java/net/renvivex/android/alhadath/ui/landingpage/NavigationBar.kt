package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * The home shell's bottom bar. It keeps its own baseline of the saved-articles count, seeded with
 * the count the shell read on entry; the saved item shows a red dot while the live count is above
 * it.
 */
@Composable
fun NavigationBar(
    navController: NavHostController,
    navToSectionPos: MutableState<Int>,
    isTablet: Boolean,
    savedArticlesCount: Int,
    currentSavedArticlesCount: Int
) {
    val baseline = remember(currentSavedArticlesCount) { mutableStateOf(currentSavedArticlesCount) }
    BottomNavigationContent(
        navController,
        navToSectionPos,
        isTablet,
        0,
        savedArticlesCount,
        baseline
    ).Content()
}
