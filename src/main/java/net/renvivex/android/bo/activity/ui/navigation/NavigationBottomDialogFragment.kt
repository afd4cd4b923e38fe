/*
 * Presents the section navigation as a bottom sheet that opens fully expanded. It has a toolbar
 * whose menu offers an edition picker. onCreateView inflates the view binding and fills the
 * toolbar menu. It routes toolbar clicks to onOptionsItemSelected, builds the SectionViewModel and
 * installs an empty NavigationAdapter. It then collects the model's menu sections while the view
 * lives, pushing each data response into the adapter. The binding exists only between onCreateView
 * and onDestroyView.
 */
package net.renvivex.android.bo.activity.ui.navigation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.MainApplication
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.FragmentMegaNavigationBinding

class NavigationBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentMegaNavigationBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Both are assigned in setAdapter.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private lateinit var sectionViewModel: SectionViewModel


    companion object {
        /**
         * Takes no arguments, so the fragment carries no state of its own in its arguments.
         */
        fun newInstance(): NavigationBottomDialogFragment {
            return NavigationBottomDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu belongs to the sheet's own toolbar, not to the activity's options menu.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMegaNavigationBinding.inflate(inflater, container, false)
        // The activity's inflater reads the menu's app: attributes, such as the edition's action view.
        onCreateOptionsMenu(binding.toolbar.menu, (activity as AppCompatActivity).menuInflater)
        // Toolbar clicks reach onOptionsItemSelected only through this listener.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        // The model is scoped to this fragment; the app_lang string is the language it uses as the
        // Store key.
        sectionViewModel = ViewModelProvider(this, SectionViewModelFactory(
            (MainApplication.applicationContext as MainApplication).sectionRepository,
            resources.getString(R.string.app_lang)
        )).get(SectionViewModel::class.java)
        // Must run before the collector starts, because the collector casts the lateinit
        // viewAdapter.
        setAdapter()
        // The sheet lists the menu sections as NavigationActivity does.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle is destroyed. Loading and error responses
            // are ignored, so the list keeps its last data.
            sectionViewModel.menuSections.collect { response ->
                if (response is StoreResponse.Data) {
                    (viewAdapter as NavigationAdapter).updateItems(response.value)
                    // A full refresh, since updateItems does not notify on its own.
                    viewAdapter.notifyDataSetChanged()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_navigation, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The edition item's action view anchors the popup. With no action view nothing is
            // shown, but the click is still reported as handled.
            R.id.action_edition -> {
                val itemView = item.actionView
                itemView?.let { it1 ->
                    showPopup(it1)
                }

                true
            }
            else -> {
                super.onOptionsItemSelected(item)

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show, the sheet's container is found by the Material design_bottom_sheet id and
        // forced to the expanded state instead of its peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun setAdapter() {
        viewManager = LinearLayoutManager(activity)
        // Starts empty; the menu-section collector fills it.
        viewAdapter = NavigationAdapter(emptyList())

        binding.sectionsRecyclerview.apply {
            layoutManager = viewManager
            adapter = viewAdapter
            // Draws a divider between section rows.
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun showPopup(v: View) {
        // Inflates the editions menu into a popup anchored to the given view and shows it.
        val popupMenu = PopupMenu(requireContext(), v)
        popupMenu.menuInflater.inflate(R.menu.menu_editions, popupMenu.menu)
        popupMenu.show()

    }
}
