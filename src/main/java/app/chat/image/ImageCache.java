package app.chat.image;

import com.calbelia.db.CallLogDb;
import com.calbelia.proto.RequestBuilder;

import java.io.File;

import app.chat.store.LocalStore;

/**
 * The pictures of profiles and channels stored by the calling SDK, by picture id.
 */
public class ImageCache {

    /** Deletes the picture's stored files and clears their paths. */
    public static void deleteImage(String imageId) {
        if (imageId == null || imageId.isEmpty()) {
            return;
        }
        for (String column : new String[]{"imagefilepath", "imagefilethumbnailpath"}) {
            String path = CallLogDb.getImageValue(imageId, column);
            if (!path.isEmpty()) {
                File file = new File(path);
                if (file.exists() && !file.delete()) {
                    file.deleteOnExit();
                }
            }
            CallLogDb.updateProfileString(imageId, column, "");
        }
    }

    /**
     * Makes sure the picture with this id will be stored: a picture that has no stored row yet is
     * asked for from the server.
     */
    public void load(String imageId) {
        if (imageId == null || imageId.isEmpty()) {
            return;
        }
        if (CallLogDb.getProfileImageUrl(imageId).isEmpty()) {
            new LocalStore().write(new RequestBuilder().pictureRequest(imageId));
        }
    }
}
