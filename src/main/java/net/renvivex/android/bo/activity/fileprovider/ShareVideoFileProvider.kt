/*
 * A FileProvider that hands the app's file_paths XML resource to its base constructor.
 */
package net.renvivex.android.bo.activity.fileprovider

import androidx.core.content.FileProvider
import net.renvivex.android.bo.activity.R

class ShareVideoFileProvider : FileProvider(R.xml.file_paths)
