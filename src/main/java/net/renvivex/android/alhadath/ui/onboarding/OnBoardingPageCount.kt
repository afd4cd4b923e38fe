/*
 * Function object whose invoke always returns the fixed count five.
 */
package net.renvivex.android.alhadath.ui.onboarding

private object OnBoardingPageCount : () -> Int {
    override fun invoke(): Int {
        return 5
    }
}
