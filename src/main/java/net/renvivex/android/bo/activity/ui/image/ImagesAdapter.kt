/*
 * Binds a fixed list of images to RecyclerView rows. Each row shows the image loaded from its URL,
 * with the image title as its caption. The list is set once in the constructor, so new data needs
 * a new adapter. The file also defines the intent extra key that the gallery activity reads.
 */
package net.renvivex.android.bo.activity.ui.image

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.commons.data.model.ImageAndDimensions
import net.renvivex.android.bo.activity.utils.loadImageUrl

const val EXTRA_ARTICLE_ID = "article_id"

class ImagesAdapter(val imagesAndDimensions: List<ImageAndDimensions>, val context: Context) :
    RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder>() {

    class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, so binding a recycled row does not repeat
         * findViewById.
         */
        val imageView: AppCompatImageView = view.findViewById(R.id.article_image)
        val caption: AppCompatTextView = view.findViewById(R.id.image_caption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val layoutidForListItem = R.layout.item_image
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of item_image apply.
        val view = inflater.inflate(layoutidForListItem, parent, false)

        return ImagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        val image = imagesAndDimensions[position]
        val imageUrl = image.image.url

        // The context given at construction, not the row's own, is passed to loadImageUrl together
        // with the placeholder_16x9_dark drawable.
        holder.imageView.loadImageUrl(context, imageUrl, R.drawable.placeholder_16x9_dark)
        holder.caption.text = image.image.title
    }

    override fun getItemCount() = imagesAndDimensions.size
}
