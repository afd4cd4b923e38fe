package net.renvivex.android.bo.activity.ui.presenter

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File
import net.renvivex.android.bo.activity.databinding.ActivityPresenterShareVideoBinding
import net.renvivex.android.bo.activity.ui.base.BaseActivity

/**
 * The end of the presenter flow: the finished video (output2.mp4 in the external cache, written
 * by AppendVideosWorker) can be shared, or a new one recorded.
 */
class PresenterShareVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityPresenterShareVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPresenterShareVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.shareButton.setOnClickListener {
            val video = File(externalCacheDir, "output2.mp4")
            // The authority of ShareVideoFileProvider, which shares the cache paths of file_paths.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", video)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "video/mp4"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, null))
        }
        binding.recordNewVideoButton.setOnClickListener {
            startActivity(Intent(this, PresenterScriptsActivity::class.java))
            finish()
        }
    }
}
