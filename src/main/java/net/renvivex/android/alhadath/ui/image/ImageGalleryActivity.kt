package net.renvivex.android.alhadath.ui.image

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.utils.EventBus
import androidx.compose.runtime.CompositionLocalProvider

@AndroidEntryPoint
class ImageGalleryActivity : Hilt_ImageGalleryActivity() {

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for an absent key, so the component id is null when its key is
        // absent, and the article id is null only when the intent has no extras.
        val id = intent.extras?.takeIf { it.containsKey("ARTICLE_COMPONENT_ID_KEY") }
            ?.getLong("ARTICLE_COMPONENT_ID_KEY")
        val articleId = intent.extras?.getLong("ARTICLE_ID_KEY")
        setContent {
            val model: AppViewModel = hiltViewModel()
            val darkModeFlow = eventBus.receiveType()
            // Uses model.isDark() until darkModeFlow emits, then follows each emitted value.
            AlhadathTheme(darkTheme = darkModeFlow.collectAsState(initial = model.isDark()).value) {

                // Alhadath is a right to left application, so the layout direction is enforced.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // The component id takes priority over the article id. With neither, the id is
                    // 0.
                    val id = id ?: articleId ?: 0L
                    // Article mode applies only when articleId is above 0. Otherwise the id is
                    // read as a component id.
                    ImageGalleryUi(
                        id,
                        (articleId ?: 0L) > 0L,
                        hiltViewModel()
                    )
                }
            }
        }
    }
}
