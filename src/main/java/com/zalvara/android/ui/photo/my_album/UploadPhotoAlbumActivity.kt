/*
 * Pages through the member's photos full screen in a ViewPager, starting at the given position,
 * and shows a status label under each photo. The URL and status arrays are read from the extras
 * once. showStatus runs for the starting page and again on each page change, and it looks up the
 * status at the same index as the photo. The private PagerAdapter creates one ImageView per page
 * and loads it with Picasso.
 */
package com.zalvara.android.ui.photo.my_album

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso

/**
 * The member's own photos full screen, one page per photo, opened by the my photos screen at the
 * photo tapped. The extras are the ones it sends: "images" (the photo URLs), "status" (each
 * photo's status, in step with the URLs) and "position". A photo with status "P" shows the
 * awaiting-approval label under it.
 */
class UploadPhotoAlbumActivity : AppCompatActivity() {

    private var images: Array<String> = emptyArray()
    private var statuses: Array<String> = emptyArray()
    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_photo_album)
        // Missing extras become empty arrays, which gives a pager with no pages.
        images = intent.getStringArrayExtra("images") ?: emptyArray()
        statuses = intent.getStringArrayExtra("status") ?: emptyArray()
        statusView = findViewById(R.id.tv_album_photo_status)

        val pager = findViewById<ViewPager>(R.id.album_pager)
        pager.adapter = AlbumPagerAdapter(images)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showStatus(position)
            }
        })
        // A position outside the photos is ignored, so the pager stays on the first page.
        val position = intent.getIntExtra("position", 0)
        if (position in images.indices) {
            pager.setCurrentItem(position, false)
        }
        // Sets the label for the page shown at start, including the first page, where no page
        // change is reported.
        showStatus(pager.currentItem)
    }

    private fun showStatus(position: Int) {
        // getOrNull gives null when there are fewer statuses than photos, and null does not match
        // "P", so the label is hidden; for example, statuses ["A", "p"] on page 1 show the label.
        if (statuses.getOrNull(position).equals("P", ignoreCase = true)) {
            statusView.setText(R.string.photo_info_awaiting_aprovel)
            statusView.visibility = View.VISIBLE
        } else {
            statusView.visibility = View.GONE
        }
    }

    private class AlbumPagerAdapter(private val images: Array<String>) : PagerAdapter() {

        override fun getCount(): Int = images.size

        /**
         * Each page's key is its ImageView, so a view belongs to the page whose key is that same
         * object.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The image loads asynchronously into the view after the view is already attached.
            Picasso.with(container.context).load(images[position]).into(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Removes the ImageView that instantiateItem returned as the page's key.
            container.removeView(item as View)
        }
    }
}
