/*
 * Holds fixed composable lambdas, each as an internal val inside a nested singleton object named
 * after a component file. Most of them compose nothing; the others call AdComponent or
 * NotificationUi with fixed arguments, or draw a padded empty Box inside a lazy grid item.
 */
package net.renvivex.android.alhadath.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas, one holder per component file.
object ComponentsSharedLambdas {
    object AdComponentKt {
        internal val adComponent: @Composable () -> Unit = {
            AdComponent(
                adType = "",
                adUnit = "",
            )
        }
    }
    object Listing1ComponentKt {
        /**
         * The body is empty, so invoking this emits no UI.
         */
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
    object NotificationComponentKt {
        /**
         * Both states use rememberSaveable, so progress (starting at 0f) and dark (starting at
         * true) survive activity recreation. They are passed to NotificationUi as MutableState
         * objects rather than plain values.
         */
        internal val notificationUi: @Composable () -> Unit = {
            val progress = rememberSaveable { mutableStateOf(0f) }
            val dark = rememberSaveable { mutableStateOf(true) }
            NotificationUi(dark,true,"ugygygygyg",progress)
        }
    }
    object Listing3ComponentKt {
        /**
         * The LazyGridItemScope receiver means this can only be invoked from a lazy grid item. It
         * emits a childless Box with 4dp padding.
         */
        internal val paddedBox: @Composable LazyGridItemScope.() -> Unit = {
            Box(modifier = Modifier.padding(4.dp))
        }
    }
    object Listing4ComponentKt {
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
    object Hero1ComponentKt {
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
    object Hero2ComponentKt {
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
    object Listing2ComponentKt {
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
    object VideosComponentKt {
        internal val emptyContent: @Composable () -> Unit = {
        }
    }
}
