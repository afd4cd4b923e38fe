/*
 * Shows one script's text in a scroll view and lets a ScriptViewModel shared across the activity
 * control its visibility, its expand button and automatic scrolling. The text comes from the
 * arguments set by newInstance. It is read in onCreate and bound in onCreateView, which also
 * registers three observers tied to the view lifecycle. When scriptScrollState turns true,
 * startScriptScroll animates scrollY from the top to the end of the text over one minute. False
 * cancels the animation and returns to the top. onDestroyView cancels the animator and clears the
 * binding.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.commons.data.model.Script
import net.renvivex.android.bo.activity.databinding.FragmentScriptDetailBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment

class ScriptDetailFragment : BaseFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentScriptDetailBinding? = null

    /**
     * Throws NullPointerException when read while _binding is null, that is, before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every page fragment and the activity share one instance; the
     * factory is used only when the activity has no instance yet.
     */
    private val scriptViewModel: ScriptViewModel by activityViewModels {
        ScriptViewModelFactory(
            (MainApplication.applicationContext as MainApplication).scriptRepository,
            resources.getString(R.string.app_lang)
        )
    }

    private var scriptText: String? = ""
    private var animScroll: ObjectAnimator? = null
    private var scrollHandlerThread: HandlerThread? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes null when there are no arguments or the key is absent.
        scriptText = arguments?.getString(ARG_SCRIPT_TEXT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentScriptDetailBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.scriptText.text = scriptText

        // Only the ViewModel is updated here; this fragment does not observe scriptExpandState
        // itself, and the button hides through the observer below.
        binding.expandScriptButton.setOnClickListener {
            scriptViewModel.updateExpandButtonVisibilityState(false)
            scriptViewModel.updateScriptExpandState(true)
        }

        scriptViewModel.expandButtonVisibilityState.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.expandScriptButton.visibility = View.VISIBLE
            } else {
                binding.expandScriptButton.visibility = View.GONE
            }
        }

        scriptViewModel.scriptVisibilityState.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.scriptText.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the text's layout space, unlike GONE used for the button, so the
                // scroll view's content size stays the same while hidden.
                binding.scriptText.visibility = View.INVISIBLE
            }
        }

        scriptViewModel.scriptScrollState.observe(viewLifecycleOwner) { state ->
            if (state) {
                // Fixed duration, so speed depends on text length: 2400 px of scroll range over
                // 60000 ms is 40 px per second.
                startScriptScroll(60000L)
            } else {
                stopScriptScroll()
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animator before the binding is dropped, because the animator holds the scroll
        // view as its target.
        scrollHandlerThread?.quitSafely()
        animScroll?.cancel()
        animScroll = null
        _binding = null
    }

    companion object {
        private const val ARG_SCRIPT_NUMBER = "script_number"
        private const val ARG_SCRIPT_TEXT = "script_text"

        @JvmStatic
        fun newInstance(position: Int, scripts: List<Script>) =
            ScriptDetailFragment().apply {
                arguments = Bundle().apply {
                    // Stored one-based: position 0 is saved as 1.
                    putInt(ARG_SCRIPT_NUMBER, position + 1)
                    // Only this page's text goes into the bundle, so a recreated fragment needs no
                    // list; a position outside scripts throws IndexOutOfBoundsException.
                    putString(ARG_SCRIPT_TEXT, scripts[position].script)
                }
            }
    }

    private fun startScriptScroll(scrollDuration: Long) {
        // Cancelling any running animator first keeps two animators from driving scrollY at once
        // when the state is set true again.
        scrollHandlerThread?.quitSafely()
        animScroll?.cancel()
        binding.scriptScrollview.scrollTo(0, 0)

        // With one value, the animator runs from the current scrollY (0) to the end of the text,
        // for example 0 to 2400 px for 3600 px of text in a 1200 px view.
        animScroll = ObjectAnimator.ofInt(
            binding.scriptScrollview,
            "scrollY",
            binding.scriptText.height - binding.scriptScrollview.height
        )

        // Set animation speed/duration
        animScroll!!.duration = scrollDuration

        // Each start quits the previous thread and makes a new one; stopScriptScroll quits the latest one.
        scrollHandlerThread = HandlerThread("AnimationThread")
        scrollHandlerThread!!.start()

        // Start animation
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper starts the animator on the UI thread after the current
        // observer callback returns.
        handler.post {
            animScroll?.start()
        }
    }

    private fun stopScriptScroll() {
        // Does nothing if scrolling never started, so an initial false state leaves the scroll
        // position alone.
        if (animScroll != null) {
            // quitSafely still runs messages already posted to its looper before the looper
            // exits.
            scrollHandlerThread?.quitSafely()
            animScroll!!.cancel()
            binding.scriptScrollview.scrollTo(0, 0)
        }
    }
}
