/*
 * Shows transcripts in a RecyclerView whose adapter lives in a TranscriptViewModel scoped to this
 * fragment. onCreate fetches the view model first. onCreateView then inflates the binding, and
 * setAdapter attaches that adapter. onDestroyView drops the binding, while the adapter stays with
 * the view model.
 */
package net.renvivex.android.bo.activity.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.renvivex.android.bo.activity.databinding.FragmentTranscriptBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment

class TranscriptFragment : BaseFragment() {
    private var _binding: FragmentTranscriptBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private lateinit var transcriptViewModel: TranscriptViewModel

    companion object {
        fun newInstance(): TranscriptFragment {
            val fragment = TranscriptFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done here because setAdapter, called from onCreateView, reads this lateinit field and
        // would throw if it were still unset.
        transcriptViewModel =
                ViewModelProvider(this).get(TranscriptViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTranscriptBinding.inflate(inflater, container, false)
        setAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again.
        _binding = null
    }

    private fun setAdapter() {
        // A new manager is made for each view, since a layout manager can be attached to only one
        // RecyclerView, while the adapter is reused.
        viewManager = LinearLayoutManager(activity)
        viewAdapter = transcriptViewModel.adapter
        binding.transcriptRecyclerview.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }
}
