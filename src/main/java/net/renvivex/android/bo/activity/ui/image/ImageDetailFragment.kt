/*
 * Hosts one page of the image pager: newInstance stores the image number in the arguments bundle,
 * and the view binding is held only from onCreateView until onDestroyView.
 */
package net.renvivex.android.bo.activity.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.renvivex.android.bo.activity.databinding.FragmentImageDetailBinding

class ImageDetailFragment : Fragment() {

    private var _binding: FragmentImageDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_IMAGE_NUMBER = "image_number"

        @JvmStatic
        fun newInstance(imageNumber: Int): ImageDetailFragment {
            return ImageDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE_NUMBER, imageNumber)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may stay alive, for example on the back stack.
        _binding = null
    }
}
