/*
 * Supplies navigation directions from the main fragment. Each factory returns an argument-free
 * NavDirections that wraps a single action id from the navigation graph, ready to pass to
 * NavController.navigate.
 */
package net.renvivex.android.bo.activity.ui.landingpage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.renvivex.android.bo.activity.R

/**
 * The private constructor means these directions are reached only through the companion's factory
 * functions.
 */
class MainFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new object and carries no arguments, so the destination receives no
         * arguments through this action.
         */
        fun actionMainFragmentToArticleDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_articleDetailFragment)
        fun actionMainFragmentToSectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_sectionFragment)
        fun actionMainFragmentToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_searchFragment)
        fun actionMainFragmentToSavedArticlesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_savedArticlesFragment)
        fun actionMainFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)
    }
}
