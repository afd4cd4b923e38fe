/*
 * Calls forceRTL right after the platform onCreate, before any code a subclass runs after its
 * super call.
 */
package net.renvivex.android.bo.activity.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import net.renvivex.android.bo.activity.utils.forceRTL

open class BaseActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.forceRTL()
  }
}
