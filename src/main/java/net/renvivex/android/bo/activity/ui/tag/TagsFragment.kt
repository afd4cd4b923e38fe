/*
 * Shows tags in a vertical list. The view model is created in onCreate. Each new view builds a
 * fresh adapter from it in onCreateView, and the binding is dropped in onDestroyView.
 */
package net.renvivex.android.bo.activity.ui.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.renvivex.android.bo.activity.databinding.FragmentTagsBinding
import net.renvivex.android.bo.activity.ui.base.BaseFragment

class TagsFragment : BaseFragment()
{
    companion object
    {
        fun newInstance() = TagsFragment()
    }

    private var _binding: FragmentTagsBinding? = null

    private val binding get() = _binding!!
    private lateinit var tagViewModel: TagViewModel

    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same TagViewModel and its tags outlive view recreation.
        tagViewModel = ViewModelProvider(this)[TagViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View
    {
        _binding = FragmentTagsBinding.inflate(inflater, container, false)
        // Needs both the binding just inflated and the tagViewModel created in onCreate.
        setAdapter()

        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Nulled after super, so the binding getter throws if used after the view is gone.
        _binding = null
    }

    private fun setAdapter()
    {
        viewManager = LinearLayoutManager(activity)
        viewAdapter = tagViewModel.getAdapter()

        binding.tagsRecyclerview.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }
    }
}
