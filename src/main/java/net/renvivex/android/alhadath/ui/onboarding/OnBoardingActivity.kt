/*
 * Shows the onboarding screens, or skips straight to IntroActivity when showOnBoarding is false.
 * Finishing onboarding stores a false flag, opens MainActivity and clears the task. It can also
 * ask for notification permission on newer Android versions.
 */
package net.renvivex.android.alhadath.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import net.renvivex.android.alhadath.theme.changeBarColor
import net.renvivex.android.alhadath.ui.landingpage.IntroActivity
import net.renvivex.android.alhadath.ui.landingpage.MainActivity

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    
    override val isIntro: Boolean = false
    
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The launcher is registered in onCreate because result launchers must be registered
        // before the activity starts. The grant result is ignored.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _: Boolean ->
        }
        
        if (!showOnBoarding) {
            // finishAffinity drops this activity and those below it in the task, so Back cannot
            // return to onboarding.
            startActivity(Intent(this, IntroActivity::class.java))
            finishAffinity()
        }
    }
    
    
    @Composable
    override fun StartingScreen(windowSizeClass: WindowSizeClass, context: Context) {
        changeBarColor(Color.Transparent, true)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // The first argument is true for any width class other than Compact, such as Medium or
        // Expanded.
        OnBoardingUi(
            windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact,
            onLastClick = {
                sharedPreferences.edit().putBoolean("SHOW_ON_BOARDING_KEY", false).apply()
                startActivity(Intent(context, MainActivity::class.java))
                finishAffinity()
            },
            showNotificationPermission = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        )
    }
    
}
