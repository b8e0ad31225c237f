package com.zalvara.android.ui.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.PictureUrlWithStatus
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

/**
 * The member's photos in the my photos grid. A photo with status "P" shows the awaiting-approval
 * label and takes no click, as the single photo scene does; any other photo opens the album at
 * its position through the presenter.
 */
class PhotoGridAdapter(
    private val context: Context,
    pictures: List<PictureUrlWithStatus>?,
    private val presenter: MyPhotosPresenter?
) : RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {

    private val pictures: List<PictureUrlWithStatus> = pictures.orEmpty()

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.iv_grid_photo)
        val status: TextView = itemView.findViewById(R.id.tv_grid_photo_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_photo_grid, parent, false))

    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val picture = pictures[position]
        Picasso.with(context).load(picture.url).fit().centerCrop().into(holder.photo)
        if (picture.status.equals("P", ignoreCase = true)) {
            holder.status.setText(R.string.photo_info_awaiting_aprovel)
            holder.status.visibility = View.VISIBLE
            holder.photo.setOnClickListener(null)
        } else {
            holder.status.visibility = View.GONE
            holder.photo.setOnClickListener {
                presenter?.onPhotoPositionChanged(holder.adapterPosition)
            }
        }
    }
}
