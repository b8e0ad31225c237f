/*
 * Backs a grid of checkable photo tiles for one album and keeps the picked positions in the order
 * they were picked. Each tap on a tile or its checkbox goes through toggle, which either unpicks
 * the photo, picks it, or refuses the pick once limit is reached. toggle then rebinds the tile and
 * calls back the subclass. getSelectedPhotos turns the picked positions into photos for the
 * upload.
 */
package com.zalvara.android.ui.photo.gallery

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.sikhshaadi.android.R

/**
 * The photos of one album as a grid of checkable tiles. The member may pick up to limit photos; a
 * further pick is refused (onMaxLimitReached), and each change of the selection reports its size.
 */
abstract class PhotoPickerAdapter(
    private val context: Context,
    private val limit: Int,
    private val photos: List<CommonPhotoUploadPojo>
) : RecyclerView.Adapter<PhotoPickerAdapter.PhotoViewHolder>() {

    // Positions in the order they were picked.
    private val selected = LinkedHashSet<Int>()

    abstract fun onSelectionChanged(count: Int)

    abstract fun onMaxLimitReached()

    /**
     * Positions map back to photos in the order they were picked; for example, picking 4 and then
     * 1 gives photos[4] followed by photos[1].
     */
    fun getSelectedPhotos(): ArrayList<CommonPhotoUploadPojo> = ArrayList(selected.map { photos[it] })

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.facebook_photos_layout, parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        Glide.with(context).load(Uri.parse(photos[position].path)).into(holder.photoImage)
        val isSelected = position in selected
        holder.checkBox.isChecked = isSelected
        // A picked tile's image is shrunk to 0.75 scale; an unpicked one is drawn at full size.
        holder.photoImage.scaleX = if (isSelected) SELECTED_SCALE else 1f
        holder.photoImage.scaleY = if (isSelected) SELECTED_SCALE else 1f
        // The position is read when the tap happens, not when the tile is bound, so a recycled
        // holder toggles the item it shows now.
        val toggle = View.OnClickListener { toggle(holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener(toggle)
        holder.checkBox.setOnClickListener(toggle)
    }

    private fun toggle(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // A successful remove means the tap unpicked the photo; otherwise the tap is a new pick.
        if (!selected.remove(position)) {
            if (selected.size >= limit) {
                // A tapped CheckBox has already flipped itself, so the tile is rebound to show it
                // unchecked again. For example, with limit 3 and 3 picks, a fourth tap leaves the
                // size at 3 and raises onMaxLimitReached.
                notifyItemChanged(position)
                onMaxLimitReached()
                return
            }
            selected.add(position)
        }
        notifyItemChanged(position)
        // Reports the new size after both picks and unpicks.
        onSelectionChanged(selected.size)
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoImage: ImageView = itemView.findViewById(R.id.fb_profile_img)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
    }

    private companion object {
        const val SELECTED_SCALE = .75f
    }
}
