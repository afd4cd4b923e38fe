/*
 * Fragment counterpart of BaseActivity: forceRTL runs in onCreate immediately after the superclass
 * call.
 */
package net.renvivex.android.bo.activity.ui.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import net.renvivex.android.bo.activity.utils.forceRTL

open class BaseFragment : Fragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.forceRTL()
  }
}
