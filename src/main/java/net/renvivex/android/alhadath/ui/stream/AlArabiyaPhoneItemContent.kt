/*
 * Renders one channels entry as a lazy grid item, styled light or dark from isDark.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import net.renvivex.android.bo.activity.commons.data.model.OtherLive

internal class AlArabiyaPhoneItemContent(
  private val channels: List<OtherLive>,
  private val isDark: State<Boolean>
) {
  @Composable
  operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
    // index must lie within channels, or the lookup throws.
    OtherLiveItemView(
      item = channels[index],
      isDark = isDark.value
    )
  }
}
