/*
 * Hosts the processing screen by placing a new PresenterVideoProcessingFragment in the container
 * on first creation. On recreation the fragment manager restores the existing fragment, so the
 * null check prevents a duplicate. commitNow applies the transaction before onCreate returns.
 */
package net.renvivex.android.bo.activity.ui.presenter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.databinding.ActivityPresenterVideoProcessingBinding

class PresenterVideoProcessingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPresenterVideoProcessingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPresenterVideoProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PresenterVideoProcessingFragment.newInstance())
                    .commitNow()
        }
    }


}
