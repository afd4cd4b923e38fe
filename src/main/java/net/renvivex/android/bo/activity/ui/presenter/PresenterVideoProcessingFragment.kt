/*
 * Shows the progress of the background video processing and moves on to the share screen when the
 * work nears completion. For the lifetime of its view, the fragment observes WorkManager work
 * tagged presenter_process_video_tag. It writes the rounded progress of each running job into a
 * text view and opens PresenterShareVideoActivity once that progress reaches 98 percent or more.
 * Cancel asks for confirmation, tells the view model to stop processing and returns to the script
 * list. The other button only finishes the host activity.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager

import kotlin.math.roundToInt

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.databinding.FragmentPresenterVideoProcessingBinding

class PresenterVideoProcessingFragment : Fragment() {

    private var _binding: FragmentPresenterVideoProcessingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var videoProcessingViewModel: VideoProcessingViewModel
    private lateinit var notificationManager: NotificationManager

    companion object {
        fun newInstance() = PresenterVideoProcessingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so this is a separate instance from the one the preview
        // activity used to start the work; the work's progress is found through WorkManager by tag
        // instead.
        videoProcessingViewModel = ViewModelProvider(this).get(VideoProcessingViewModel::class.java)
        notificationManager =
            MainApplication.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPresenterVideoProcessingBinding.inflate(inflater, container, false)

        binding.cancelSubmissionButton.setOnClickListener {
            createCancelDialog()
        }

        binding.returnToNewsButton.setOnClickListener {
            requireActivity().finish()
        }

        WorkManager.getInstance(MainApplication.applicationContext)
            .getWorkInfosByTagLiveData("presenter_process_video_tag")
            .observe(viewLifecycleOwner, Observer { workInfo ->
                if (workInfo.isNullOrEmpty()) return@Observer

                val runningWorkInfo = workInfo.filter {
                    it.state == WorkInfo.State.RUNNING
                }

                for (currentWorkInfo in runningWorkInfo) {
                    // Defaults to 50.0 when the running job has not yet reported a Progress value,
                    // so the label shows 50% until then; a reported 97.6 rounds to 98 and triggers
                    // the move on.
                    val progress = currentWorkInfo.progress.getDouble(
                        "Progress",
                        50.0
                    ).roundToInt()
                    binding.videoProcessingProgress.text = "$progress%"
                    // The isFinishing check keeps later progress updates at 98 or above from
                    // starting the share screen a second time.
                    if (progress >= 98 && !requireActivity().isFinishing) {
                        val intent = Intent(
                            requireContext(),
                            PresenterShareVideoActivity::class.java
                        )

                        requireActivity().startActivity(intent)
                        requireActivity().finish()
                    }
                }
            })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createCancelDialog() {
        val builder = AlertDialog.Builder(requireContext())

        with(builder) {
            setPositiveButton(R.string.alert_yes) { _, _ ->
                videoProcessingViewModel.stopVideoProcessing()
                val intent = Intent(requireContext(), PresenterScriptsActivity::class.java)
                requireActivity().startActivity(intent)
                requireActivity().finish()
            }
            setNegativeButton(R.string.alert_cancel) { _, _ ->
                //do nothing
            }

            setMessage(R.string.dialog_retry_message)
            setTitle(R.string.dialog_retry_title)
        }

        val dialog = builder.create()
        dialog.show()
    }
}
