/*
 * Holds the title, content and image resource id for one onboarding page.
 */
package net.renvivex.android.alhadath.ui.onboarding

data class OnBoardingModel(
    val title: String,
    val content: String,
    val imageUrl: Int
)
