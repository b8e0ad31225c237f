/*
 * Binds each device album to a tile that shows its name and cover; a tap reports the album's name
 * to the listener. The cover is a MediaStore image URI when the album has a cover id, and the
 * cover address otherwise. Glide loads the image into the tile.
 */
package com.zalvara.android.ui.photo.gallery

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.sikhshaadi.android.R

/**
 * The device's photo albums, each with its cover (a stored image by id, else an address) and its
 * name; a tap opens the album through the listener.
 */
open class AlbumAdapter(
    private val albums: List<GalleryAlbum>,
    private val context: Context,
    private val listener: AlbumSelectListener
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.facebook_album_layout, parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.title.text = album.name
        // A cover id takes precedence; for example, id 42 becomes the external images content URI
        // with /42 appended. Without an id, the cover address is loaded as a string.
        val cover: Any? = album.coverId?.let { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
            ?: album.coverUrl
        Glide.with(context).load(cover).into(holder.image)
        // The album is reported by its name, not by its position, so the host finds the album's
        // photos by that name.
        holder.itemView.setOnClickListener { listener.onAlbumSelected(album.name) }
    }

    class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.fb_album_title)
        val image: ImageView = itemView.findViewById(R.id.fb_album_img)
    }
}
