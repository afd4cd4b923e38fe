package net.renvivex.android.bo.activity.ui.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import net.renvivex.android.bo.activity.databinding.FragmentCelebritiesBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment

/**
 * The celebrities page of VideoExperienceActivity: the list of people in the video
 * (fragment_celebrities). Nothing supplies people yet, so the list stays empty.
 */
class CelebritiesFragment : BaseFragment() {
    private var _binding: FragmentCelebritiesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): CelebritiesFragment {
            return CelebritiesFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCelebritiesBinding.inflate(inflater, container, false)
        binding.peopleRecyclerview.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
