/*
 * Packs a download URL and output file name into WorkManager Data under fixed string keys that a
 * worker must use to read them back.
 */
package net.renvivex.android.bo.activity.ui.presenter

import androidx.work.Data

internal fun createInputDataForFileDownload(fileUrl: String, outputFileName: String): Data {
    val builder = Data.Builder()

    builder.putString("key_file_url", fileUrl)
    builder.putString("key_output_file_name", outputFileName)

    return builder.build()
}
