/*
 * Function object returning adsImages.size, read afresh on every invocation.
 */
package net.renvivex.android.alhadath.ui.onboarding

private object AdsSliderPageCount : () -> Int {
    override fun invoke(): Int {
        return adsImages.size
    }
}
