/*
 * Shows the photos of one Facebook album in a RecyclerView and lets the user toggle photos, up to
 * AppConstants.UPLOAD_PHOTO_LIMIT. The selected flag lives on each FacebookAlbumImages object.
 * getSelectedPhotos rescans the list, and binding reads the flag back for the checkbox and image
 * scale. Paging mirrors the album list: binding the last row calls loadMorePhotos while hasMore is
 * true, and pages come back through addPhotos. The subclass also receives the new selection count
 * and a notice when the limit blocks a tap.
 */
package com.zalvara.android.ui.photo.facebook;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.parcelable_object.FacebookAlbumImages;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

public abstract class FacebookPhotoAdapter extends RecyclerView.Adapter<FacebookPhotoAdapter.PhotoViewHolder> {

    /**
     * Owned by the adapter and grown only through addPhotos. Nothing here removes entries.
     */
    private final List<FacebookAlbumImages> photos = new ArrayList<>();
    private final Context context;
    private boolean hasMore = true;


    public FacebookPhotoAdapter( Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Stores whether more pages remain, appends the page and redraws every row. onPhotosEnd runs
     * after each page, whatever hasMore is.
     */
    public void addPhotos(List<FacebookAlbumImages> newPhotos, boolean hasMore) {
        this.hasMore = hasMore;
        photos.addAll(newPhotos);
        notifyDataSetChanged();
        onPhotosEnd();
    }


    /**
     * Walks the whole list on each call, so its cost grows with the number of loaded photos.
     * Results keep load order.
     */
    public List<FacebookAlbumImages> getSelectedPhotos() {
        List<FacebookAlbumImages> selectedPhotos = new ArrayList<>();

        for (FacebookAlbumImages photo : photos) {
            if (photo.isSelected()) {
                selectedPhotos.add(photo);
            }
        }

        return selectedPhotos;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        // Same paging trigger as the album list: binding the last position either requests the
        // next page or signals the end.
        if (position == getItemCount() - 1) {
            if (hasMore) {
                loadMorePhotos();
            } else {
                onPhotosEnd();
            }
        }

        ColorDrawable cd = new ColorDrawable(context.getResources().getColor(R.color.pp_bg_color));

        com.zalvara.android.ui.inbox.stack.custom.GlideApp.with(context).load(photos.get(position).getPicture()).placeholder(cd).into(holder.photoImage);

        // The checkbox and scale are set from the model on every bind, because a recycled holder
        // still shows the previous photo's state.
        holder.checkBox.setChecked(photos.get(position).isSelected());

        holder.checkBox.setTag(photos.get(position));

        if(photos.get(position).isSelected()){
            holder.photoImage.setScaleX(.75f);
            holder.photoImage.setScaleY(.75f);
        }else{
            holder.photoImage.setScaleX(1f);
            holder.photoImage.setScaleY(1f);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that would add a photo beyond the limit is refused. For example, if the
                // limit were 5 with five selected, tapping an unselected photo calls
                // onSelectionLimitReached, while tapping a selected one still deselects it.
                if (getSelectedPhotos().size() >= AppConstants.UPLOAD_PHOTO_LIMIT && !photos.get(position).isSelected()) {
                    onSelectionLimitReached();
                } else {
                    // The stored flag is flipped first, so the scaling and the count below see the
                    // new state.
                    photos.get(position).setSelected(!photos.get(position).isSelected());

                    if (photos.get(position).isSelected()){
                        // FacebookImageScaler gets the same 0.75 or 1 target that binding applies,
                        // so the rebind from notifyItemChanged shows the same scale.
                        FacebookImageScaler.scale(holder.photoImage, .75f);
                    }else{
                        FacebookImageScaler.scale(holder.photoImage, 1f);
                    }

                    FacebookPhotoAdapter.this.notifyItemChanged(position);
                    // Reports the count after the toggle. For example, three selected and one
                    // deselected reports 2.
                    onSelectionChanged(getSelectedPhotos().size());
                }
            }
        });

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.facebook_photos_layout, parent, false);
        return new PhotoViewHolder(itemView);
    }

    public abstract void onSelectionLimitReached();
    public abstract void loadMorePhotos();
    public abstract void onPhotosEnd();

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoImage;

        CheckBox checkBox;

        public PhotoViewHolder(final View itemView) {
            super(itemView);

            photoImage = ((ImageView) itemView.findViewById(R.id.fb_profile_img));


            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);

        }
    }

    public abstract void onSelectionChanged(int selectedSize);
}
