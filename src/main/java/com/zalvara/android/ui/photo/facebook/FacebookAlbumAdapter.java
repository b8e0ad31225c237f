/*
 * Shows a paged list of Facebook albums in a RecyclerView. Each row has the album cover, loaded
 * through GlideApp with a plain colour placeholder, and the album name. Binding the last row calls
 * the subclass's loadMoreAlbums while hasMore is true. The subclass hands pages back through
 * addAlbums, which appends them and redraws the list. Tapping a row waits half a second, then
 * passes the album's photos to the FacebookAlbumListener, or asks it to show "Empty Album".
 */
package com.zalvara.android.ui.photo.facebook;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.parcelable_object.FacebookAlbumDetails;
import com.sikhshaadi.android.R;

import java.util.List;

public abstract class FacebookAlbumAdapter extends RecyclerView.Adapter<FacebookAlbumAdapter.AlbumViewHolder> {

    /**
     * This is the caller's list, held as given and appended to in place, so the caller's list
     * grows with each page.
     */
    private final List<FacebookAlbumDetails> albums;
    private final FacebookAlbumListener listener;
    private final Context context;

    public FacebookAlbumAdapter(List<FacebookAlbumDetails> facebookAlbumDetails, Context context, FacebookAlbumListener listener) {
        albums = facebookAlbumDetails;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Starts true, so binding the last row of the first list requests another page before any
     * addAlbums call has said otherwise.
     */
    private boolean hasMore = true;

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Stores whether more pages remain, appends the page and redraws every row. onAlbumsEnd runs
     * after each page, whatever hasMore is.
     */
    public void addAlbums(List<FacebookAlbumDetails> newAlbums, boolean hasMore) {
        this.hasMore = hasMore;
        albums.addAll(newAlbums);
        notifyDataSetChanged();
        onAlbumsEnd();
    }

    @Override
    public void onBindViewHolder(final AlbumViewHolder holder, final int position) {
        // Reaching the last position triggers paging. For example, with 10 albums, binding
        // position 9 either requests more or signals the end.
        if (position == getItemCount() - 1) {
            if (hasMore) {
                loadMoreAlbums();
            } else {
                onAlbumsEnd();
            }
        }

        ColorDrawable cd = new ColorDrawable(context.getResources().getColor(R.color.pp_bg_color));
        com.zalvara.android.ui.inbox.stack.custom.GlideApp.with(context).load(albums.get(position).getPicture().getData().getUrl()).placeholder(cd).into(holder.image);

        holder.title.setText(albums.get(position).getName());

        holder.rippleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album is handed over 500 ms after the tap, through a Handler on the thread
                // that ran the click. The position used is the one captured when this row was
                // bound.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // An album counts as empty when its photos object is null or its photo
                        // data list has no entries.
                        if(albums.get(position).getPhotos()!=null && albums.get(position).getPhotos().getData().size()>0){
                            listener.onAlbumSelected(albums.get(position).getPhotos());
                        }else{
                            listener.showSnackBar("Empty Album");
                        }

                    }
                }, 500);

            }
        });
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.facebook_album_layout, parent, false);
        return new AlbumViewHolder(itemView);
    }

    public abstract void loadMoreAlbums();

    public abstract void onAlbumsEnd();

    class AlbumViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image,rippleView;

        public AlbumViewHolder(final View itemView) {
            super(itemView);

            title = ((TextView) itemView.findViewById(R.id.fb_album_title));
            image = ((ImageView) itemView.findViewById(R.id.fb_album_img));
            rippleView = ((ImageView) itemView.findViewById(R.id.img_ripple));

        }
    }
}
