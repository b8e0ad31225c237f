/*
 * Base RecyclerView adapter for a row of circular photos that ends with an add-photo tile. The
 * list holds photo items plus one sentinel item whose name is addButtonName. getItemViewType maps
 * that sentinel to the add layout and maps every other item to the photo layout. Subclasses supply
 * onAddPhotoClick and onDeletePhoto, and the adapter itself removes an item after reporting its
 * deletion. Setting showDeleteButtons rebinds every row to show or hide the delete buttons.
 */
package com.zalvara.android.ui.account_deletion.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

abstract class PhotoUploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val photos: MutableList<CommonPhotoUploadPojo> by lazy { mutableListOf<CommonPhotoUploadPojo>() }

    /**
     * A single lazily created instance. removeAddButton takes this same object out, so
     * replacePhotos keeps exactly one add tile at the end.
     */
    private val addButtonPojo: CommonPhotoUploadPojo by lazy { createAddButtonPojo() }

    private val addViewType = 1
    private val photoViewType = 2

    val addButtonName = "add_button"
    var showDeleteButtons = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun appendAddButton() {
        photos.add(addButtonPojo)
    }

    private fun removeAddButton() {
        photos.remove(addButtonPojo)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    /**
     * Any item whose name equals addButtonName is drawn as the add tile, not only the sentinel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (photos[position].name) {
            addButtonName -> addViewType
            else -> photoViewType
        }
    }

    private fun createAddButtonPojo(): CommonPhotoUploadPojo {
        return CommonPhotoUploadPojo(-1, addButtonName, "")
    }

    /**
     * New photos are added after those already held, not in place of them. The add tile is taken
     * off first and appended last, so [A, add] plus [B] gives [A, B, add]. On an empty list the
     * tile is simply appended.
     */
    fun replacePhotos(newPhotos: List<CommonPhotoUploadPojo>) {

        if(photos.isNullOrEmpty()){
            photos.addAll(newPhotos)
            appendAddButton()
            notifyDataSetChanged()
            return
        }

        removeAddButton()
        photos.addAll(newPhotos)
        appendAddButton()
        notifyDataSetChanged()
    }

    /**
     * This also drops the add tile, so the next replacePhotos call takes the empty-list branch and
     * appends the tile again.
     */
    fun clearPhotos(){
        photos.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddButtonViewHolder) {
            holder.addButton.setOnClickListener {
                onAddPhotoClick()
            }
        } else if (holder is PhotoViewHolder) {
            photos[position].path.let {
                Picasso.with(holder.imgPhoto.context).load(it).apply {
                    transform(CircleCropTransformation(156))
                    into(holder.imgPhoto)
                }
            }
            holder.btnDelete.let {
                it.setOnClickListener {
                    // position is the one captured at bind time. The bounds check and the name
                    // check stop the handler from indexing past the end or deleting the add tile.
                    if (position < photos.size) {
                        if (photos[position].name == addButtonName) {
                            return@setOnClickListener
                        }
                        // The subclass receives the item before it leaves the list.
                        onDeletePhoto(photos[position])
                        photos.removeAt(position)
                        notifyItemRemoved(position)
                        // Rebinds the rows from the removed position onward so their click
                        // handlers capture their new positions.
                        notifyItemRangeChanged(position, photos.size)
                    }
                }
                it.visibility = if (showDeleteButtons) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than photoViewType falls through to the add-button layout.
        if (viewType == photoViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_photo_circle, parent, false)
            return PhotoViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_add_photo_button, parent, false)
        return AddButtonViewHolder(view)
    }

    class PhotoViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        lateinit var btnDelete: ImageButton
        lateinit var imgPhoto: ImageView

        init {
            btnDelete = itemView.findViewById<ImageButton>(R.id.btnDelete)
            imgPhoto = itemView.findViewById<ImageView>(R.id.imgPhoto)
        }
    }

    class AddButtonViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        lateinit var addButton: ImageButton

        init {
            addButton = itemView.findViewById<ImageButton>(R.id.btnAddPhoto)
        }
    }

    abstract fun onAddPhotoClick()

    abstract fun onDeletePhoto(photo: CommonPhotoUploadPojo)
}
