/*
 * ViewModel subclass that declares no state or behaviour of its own.
 */
package net.renvivex.android.bo.activity.ui.components.editorchoice

import androidx.lifecycle.ViewModel

class EditorChoiceViewModel : ViewModel() {
}
