package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import net.renvivex.android.bo.activity.commons.data.model.Stream

/**
 * Draws one full-width row of live channel cards, or two loading placeholders while the stream map
 * is empty.
 */
internal class LiveStreamingScreen2_3(
  private val liveStreams: State<HashMap<String, Pair<Stream?, Stream?>>>,
  private val livePlaying: MutableState<LivePlaying?>,
  private val isDark: State<Boolean>,
  private val dirty: Int
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
  override operator fun invoke(
    `$this$item`: LazyGridItemScope,
    `$composer`: Composer,
    `$changed`: Int
  ) {
    // Skips the whole row when the composer allows skipping and the change bits report nothing
    // new.
    if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-78587555, `$changed`, -1, "net.renvivex.android.alhadath.ui.stream.LiveStreamingScreen.<anonymous>.<anonymous> (LiveStreamUi.kt:201)")
      }
      val modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
      val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(17.dp)

      // Row layout: measure policy, node creation and modifier materialization
      `$composer`.startReplaceableGroup(693286680)
      sourceInformation(`$composer`, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo")
      val measurePolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, `$composer`, 6)
      `$composer`.startReplaceableGroup(-1323940314)
      sourceInformation(`$composer`, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh")
      val compositeKeyHash = `$composer`.compoundKeyHash
      val localMap = `$composer`.currentCompositionLocalMap
      val constructor = ComposeUiNode.Constructor
      val materializer = modifierMaterializerOf(modifier)
      // Nodes can only be built under an Applier, and any other applier fails here.
      if (`$composer`.applier !is Applier<*>) {
        invalidApplier()
      }
      `$composer`.startReusableNode()
      // A new node is created on first insertion, and later passes reuse the existing one.
      if (`$composer`.inserting) {
        `$composer`.createNode(constructor)
      } else {
        `$composer`.useNode()
      }
      Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      // The key hash reaches the node only on insertion or when it differs from the remembered
      // value, so unchanged passes make no write.
      if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
        `$composer`.updateRememberedValue(compositeKeyHash)
        `$composer`.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      }
      materializer(SkippableUpdater(`$composer`), `$composer`, 0)
      `$composer`.startReplaceableGroup(2058660585)
      sourceInformationMarkerStart(`$composer`, -326682417, "C78@3887L9:Row.kt#2w3rfo")

      // Row content
      val scope: RowScope = RowScopeInstance
      if (liveStreams.value.isEmpty()) {
        // Placeholders while the streams are loading
        `$composer`.startReplaceableGroup(-1592955237)
        // Two shimmers of equal weight split the row width evenly.
        channelCardShimmer(with(scope) { Modifier.weight(1f) }, `$composer`, 0)
        channelCardShimmer(with(scope) { Modifier.weight(1f) }, `$composer`, 0)
        `$composer`.endReplaceableGroup()
      } else {
        `$composer`.startReplaceableGroup(-1592955072)
        // HashMap order is unspecified, so cards follow the reverse of whatever order the map
        // yields. Pairs with a null first stream are skipped, so the row can hold fewer cards than
        // the map has entries.
        for (element in liveStreams.value.values.reversed()) {
          val stream: Stream = element.first ?: continue
          // Every card has weight 1, so the cards share the width left after the 17dp gaps
          // equally.
          channelCard(
            live = livePlaying,
            modifier = with(scope) { Modifier.weight(1f) },
            isDark = isDark,
            channel = stream,
            composer = `$composer`,
            `$changed` = ((dirty shl 3) and 0x380) or 0x1000
          )
        }
        `$composer`.endReplaceableGroup()
      }

      // The closing calls must mirror the opening calls in reverse order: marker, content group,
      // node, layout group, then row group.
      sourceInformationMarkerEnd(`$composer`)
      `$composer`.endReplaceableGroup()
      `$composer`.endNode()
      `$composer`.endReplaceableGroup()
      `$composer`.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
