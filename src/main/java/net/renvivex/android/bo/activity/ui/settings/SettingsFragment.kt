/*
 * Hosts the settings screen's view-binding layout: the binding is inflated in onCreateView and
 * cleared in onDestroyView, so any binding access outside that window throws.
 */
package net.renvivex.android.bo.activity.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.renvivex.android.bo.activity.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    /**
     * Nullable backing field, so the fragment does not hold the old view hierarchy after its view
     * is destroyed.
     */
    private var _binding: FragmentSettingsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
