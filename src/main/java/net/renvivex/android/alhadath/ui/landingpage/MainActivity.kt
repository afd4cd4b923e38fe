package net.renvivex.android.alhadath.ui.landingpage

import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.AlhadathTheme
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.utils.EventBus
import net.renvivex.android.alhadath.utils.ProvideAppUpdate
import net.renvivex.android.alhadath.utils.ProvideAnalyticsTracker
import net.renvivex.android.bo.activity.commons.utils.AppUpdate
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var analyticsTracker: GoogleAnalyticsTracker
    @Inject lateinit var appUpdate: AppUpdate
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var sharedPreferences: SharedPreferences

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate(), so they can only be read after
        // this call.
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because registering after the activity has
        // started throws. The permission result is not acted on.
        val launcher: ActivityResultLauncher<String> = registerForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { grandResult ->
            },
        )

        setContent {
            val progress: MutableState<Float> = rememberSaveable { mutableStateOf(0f) }
            val appViewModel: AppViewModel = hiltViewModel()
            val articleViewModel: ArticleViewModel = hiltViewModel()
            // The theme uses appViewModel.isDark() until the event bus emits a value, then follows
            // each emitted value.
            val darkMode: State<Boolean> = eventBus.receiveType().collectAsState(appViewModel.isDark())
            AlhadathTheme(darkMode.value) {
                // Layout is forced right-to-left whatever the device locale is.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    ProvideAnalyticsTracker(analyticsTracker) {
                        ProvideAppUpdate(appUpdate) {
                            // Any width class other than Compact, such as Medium or Expanded, gets
                            // the wide layout.
                            val isWideLayout = calculateWindowSizeClass(this@MainActivity).widthSizeClass != WindowWidthSizeClass.Compact
                            BottomNavigationUi(isWideLayout, darkMode, appViewModel, articleViewModel, sharedPreferences)
                            // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                            // older versions never show the prompt.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }
                }
            }
        }
    }
}
