package net.renvivex.android.bo.activity.ui.video

import androidx.lifecycle.ViewModel

/**
 * Scoped to VideoDetailFragment; it holds no state yet.
 */
class VideoViewModel : ViewModel()
