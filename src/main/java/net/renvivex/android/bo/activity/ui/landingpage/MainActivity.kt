/*
 * Hosts the landing screen. It inflates the main layout, connects the bottom navigation bar to a
 * NavController, and records the handled tab in navItemId so that tapping the current tab again
 * does not navigate. A section view model supplies the watch tab's destination arguments, and each
 * emission installs a new navigation listener. The privacy and breaking-news prompts are
 * indefinite snackbars whose answers are stored in default shared preferences; the second prompt
 * is chained after the first only when app_lang is ar. Connectivity snackbars come from a network
 * callback registered in onResume and unregistered in onPause, which shares the
 * displayedNoConnection flag with setObservers.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.preference.PreferenceManager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.launch

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.observer.ConnectionObserver
import net.renvivex.android.bo.activity.commons.observer.PlayServicesObserver
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import net.renvivex.android.bo.activity.databinding.ActivityMainBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity
import net.renvivex.android.bo.activity.ui.navigation.NavigationActivity
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModel
import net.renvivex.android.bo.activity.ui.navigation.SectionViewModelFactory
import net.renvivex.android.bo.activity.ui.stream.LiveStreamActivity
import net.renvivex.android.bo.activity.utils.setFont
import net.renvivex.android.bo.activity.utils.setPrivacyLink

import timber.log.Timber

class MainActivity : BaseActivity() {

    private lateinit var connectionObserver: ConnectionObserver
    private lateinit var playServicesObserver: PlayServicesObserver
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * A new callback is created on every onResume, and onPause must unregister that same instance,
     * so this field holds the most recently registered callback.
     */
    private lateinit var networkCallback: NetworkCallback
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * Becomes true when the activity starts offline or a network is lost. onAvailable shows the
     * restored message only while this flag is true. Nothing in this class sets it back to false,
     * so once it is set, every later onAvailable shows that message.
     */
    private var displayedNoConnection = false
    private val sectionLiveStream = "live-stream"
    /**
     * Id of the bottom tab last handled by the listener. The starting value 0 matches no tab, so
     * the first tap on any tab acts. Each branch compares against this value to skip navigating to
     * a destination that is already shown.
     */
    var navItemId: Int = 0

    /**
     * Created lazily on first access through a factory that receives the application's section
     * repository and the app_lang resource string; as with any viewModels delegate, the instance
     * survives configuration changes.
     */
    private val sectionViewModel: SectionViewModel by viewModels {
        SectionViewModelFactory(
            (MainApplication.getApplicationContext() as MainApplication).sectionRepository,
            resources.getString(R.string.app_lang)
        )
    }

    /**
     * Preference key written as true together with breaking when the breaking-news prompt is
     * accepted.
     */
    private val prefKeyClevertap = "clevertap"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The NavHostFragment comes from the inflated layout, so this lookup works only after
        // setContentView.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Must run after binding is set, because both observers receive its root constraint
        // layout.
        setObservers()

        displayPrivacyMessage(binding.mainConstraintLayout)

        // The bottom navigation listener is (re)installed whenever the video section emits
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sectionViewModel.videoSection.collect { sections ->

                    binding.navView.setOnItemSelectedListener { item ->
                        when (item.itemId) {
                            R.id.navigation_home -> {
                                if (navItemId != R.id.navigation_home) {
                                    // Pops back to mainFragment without removing it, returning
                                    // home from any depth. For example, a stack of main, saved and
                                    // search pops both upper entries.
                                    navController.popBackStack(R.id.mainFragment, false)
                                }
                                navItemId = R.id.navigation_home
                                return@setOnItemSelectedListener true
                            }
                            R.id.navigation_saved_articles -> {
                                if (navItemId != R.id.navigation_saved_articles) {
                                    navController.navigate(R.id.savedArticlesFragment)
                                }
                                navItemId = R.id.navigation_saved_articles
                                return@setOnItemSelectedListener true
                            }
                            R.id.navigation_watch -> {
                                // If no section has been emitted yet (null), the tab is still
                                // recorded and the tap consumed, but no navigation happens.
                                sections?.let {
                                    val section = it.section
                                    // layoutPath joins layout and path with no separator; for
                                    // example, layout /a and path /b give /a/b.
                                    val bundle = bundleOf(
                                        "layoutPath" to "${section?.layout}${section?.path}",
                                        "screenName" to section?.screenName,
                                        "gaSection" to section?.gaSection,
                                        "gaSubSection" to section?.gaSubSection
                                    )

                                    if (navItemId != R.id.navigation_watch) {
                                        navController.navigate(R.id.sectionFragment, bundle)
                                    }
                                }

                                navItemId = R.id.navigation_watch
                                return@setOnItemSelectedListener true
                            }
                            R.id.navigation_search -> {
                                if (navItemId != R.id.navigation_search) {
                                    navController.navigate(R.id.searchFragment)
                                }
                                navItemId = R.id.navigation_search
                                return@setOnItemSelectedListener true
                            }
                            R.id.navigation_settings -> {
                                if (navItemId != R.id.navigation_settings) {
                                    navController.navigate(R.id.settingsHeaderFragment)
                                }
                                navItemId = R.id.navigation_settings
                                return@setOnItemSelectedListener true
                            }
                            else -> return@setOnItemSelectedListener false
                        }
                    }
                }
            }
        }
    }

    private fun setObservers() {
        connectionObserver = ConnectionObserver(this, lifecycle, binding.mainConstraintLayout)

        // Sets the flag up front so that, if the activity started offline, the first onAvailable
        // after onResume shows the restored message.
        if (!DeviceUtils.hasNetworkConnection(this)) {
            displayedNoConnection = true
        }

        playServicesObserver = PlayServicesObserver(this, lifecycle, binding.mainConstraintLayout)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits connectivity snackbars to the
        // resumed state. Registration also reports networks that are already connected through
        // onAvailable.
        networkCallback = setupNetworkCallback()
    }

    override fun onPause() {
        super.onPause()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun displayPrivacyMessage(view: View) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The snackbar stays until acted on, and it is shown again on each creation of this
        // activity until Accept stores the flag.
        if (!prefs.getBoolean(getString(R.string.accepted_privacy), false)) {
            val snackbar = Snackbar.make(view, R.string.privacy_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.accept) {
                    val subscriptionPrefs = prefs.edit()
                    subscriptionPrefs.putBoolean(getString(R.string.accepted_privacy), true)
                    subscriptionPrefs.apply()
                    // The breaking-news prompt follows acceptance only when app_lang is ar, and it
                    // is anchored to topLayout instead of the main layout.
                    if (resources.getString(R.string.app_lang) == "ar") {
                        displayBreakingMessage(binding.topLayout)
                    }
                }
            snackbar.setFont()
            snackbar.setPrivacyLink()
            snackbar.setTextColor(resources.getColor(R.color.textColor))
            snackbar.setActionTextColor(resources.getColor(R.color.textColor))
            snackbar.setBackgroundTint(resources.getColor(R.color.colorBackground))
            snackbar.show()
        }
    }

    private fun displayBreakingMessage(view: View) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        if (!prefs.getBoolean(getString(R.string.showed_breaking), false)) {
            val snackbar =
                Snackbar.make(view, R.string.enable_breaking_news, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.accept) {
                        val breakingPrefs = prefs.edit()
                        // Stores both breaking and the clevertap key, then subscribes to the
                        // breakingandroid topic. The subscription outcome is only logged, so the
                        // preferences stay set whether or not the subscription succeeds.
                        breakingPrefs.putBoolean("breaking", true)
                        breakingPrefs.putBoolean(prefKeyClevertap, true)
                        breakingPrefs.apply()

                        FirebaseMessaging.getInstance().subscribeToTopic("breakingandroid")
                            .addOnCompleteListener { task ->
                                var msg = "fcm subscribed"
                                if (!task.isSuccessful) {
                                    msg = "fcm subscription failed"
                                }
                                Timber.d("fcm subscription status: %s", msg)
                            }
                    }
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        // The prompt is marked as shown when it appears, not when it is accepted,
                        // so it is displayed at most once even if the user never taps Accept.
                        override fun onShown(sb: Snackbar?) {
                            super.onShown(sb)
                            val breakingPrefs = prefs.edit()
                            breakingPrefs.putBoolean(getString(R.string.showed_breaking), true)
                            breakingPrefs.apply()
                        }

                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                        }
                    })
            snackbar.setFont()
            snackbar.setPrivacyLink()
            snackbar.setTextColor(resources.getColor(R.color.textColor))
            snackbar.setActionTextColor(resources.getColor(R.color.textColor))
            snackbar.setBackgroundTint(resources.getColor(R.color.colorBackground))
            snackbar.show()
            // The notification permission is requested as soon as the prompt appears, independent
            // of the Accept action. Below API 33 no runtime request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(POST_NOTIFICATIONS), 66)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; any other item falls through to the
        // superclass.
        return when (item.itemId) {
            R.id.action_menu -> {
                startActivity(Intent(this, NavigationActivity::class.java))
                true
            }
            R.id.action_live -> {
                val intent = Intent(this, LiveStreamActivity::class.java).apply {
                    putExtra("section_name", resources.getString(R.string.live))
                    // The screen name is built from the language; for example, app_lang ar gives
                    // /ar/live-stream.
                    putExtra(
                        "section_screen_name",
                        "/${resources.getString(R.string.app_lang)}/$sectionLiveStream"
                    )
                    putExtra("section_ga_section", sectionLiveStream)
                    putExtra("section_ga_subsection", "")
                }
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        try {
            // popBackStack returns false when nothing was popped, because mainFragment is either
            // already on top or not on the stack, and the activity then finishes. Otherwise,
            // selecting home fires the bottom listener, which pops again as a no-op and sets
            // navItemId to home.
            if (!navController.popBackStack(R.id.mainFragment, false)) {
                finish()
            } else {
                binding.navView.selectedItemId = R.id.navigation_home
            }
        } catch (ex: java.lang.Exception) {
            Timber.e("Back press behavior failed.")
            finish()
        }
    }

    // Registers a callback that shows a snackbar when connectivity is lost or restored
    private fun setupNetworkCallback(): NetworkCallback {

        // Built with the builder's default capabilities and no transport filter.
        val networkRequestBuilder: NetworkRequest = NetworkRequest.Builder()
            .build()

        val networkCallback = object : NetworkCallback() {

            override fun onAvailable(network: Network) {
                Timber.d("The network $network is available")
                // A restored message appears only after an offline start or an earlier onLost.
                if (displayedNoConnection) {
                    val snackbar = Snackbar.make(
                        binding.mainConstraintLayout,
                        R.string.connection_restored, Snackbar.LENGTH_SHORT
                    )
                    snackbar.setTextColor(resources.getColor(android.R.color.white))
                    snackbar.setActionTextColor(resources.getColor(android.R.color.white))
                    snackbar.setBackgroundTint(
                        resources.getColor(R.color.connection_green)
                    )
                    snackbar.show()
                }
            }

            override fun onLost(network: Network) {
                Timber.d("The network $network is lost")
                val snackbar =
                    Snackbar.make(
                        binding.mainConstraintLayout, R.string.error_no_connection,
                        Snackbar.LENGTH_LONG
                    )
                snackbar.setTextColor(resources.getColor(android.R.color.white))
                snackbar.setActionTextColor(resources.getColor(android.R.color.white))
                snackbar.setBackgroundTint(resources.getColor(R.color.red))
                snackbar.show()
                // Records the loss so that the next onAvailable announces the restored connection.
                displayedNoConnection = true
            }

            // These two overrides only log and change no UI.
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                Timber.d("The network $network capabilities changed")
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                Timber.d("The network $network properties changed")
            }
        }
        // Because this uses registerNetworkCallback rather than default-network tracking,
        // callbacks arrive for each matching network separately. Losing one network therefore
        // shows the no-connection snackbar even while another network stays available.
        connectivityManager.registerNetworkCallback(networkRequestBuilder, networkCallback)
        return networkCallback
    }
}
