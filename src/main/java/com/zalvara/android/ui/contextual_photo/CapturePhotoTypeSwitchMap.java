/*
 * Holds two tables that map a CapturePhotoType ordinal to a small case number, so switch
 * statements can branch on an int. Both tables list the same three constants in different case
 * orders, so each belongs to its own switch and they cannot be swapped.
 */
package com.zalvara.android.ui.contextual_photo;

// Ordinal lookup tables used by two different switches over CapturePhotoType.
public final class CapturePhotoTypeSwitchMap {
    /**
     * Sized by the enum's constant count, so any constant not assigned below keeps the default 0
     * and matches no numbered case.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType = new int[CapturePhotoType.values().length];
    public static final int[] $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType$;

    static {
        CapturePhotoType gallery = CapturePhotoType.gallery;
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType[gallery.ordinal()] = 1;
        CapturePhotoType camera = CapturePhotoType.camera;
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType[camera.ordinal()] = 2;
        CapturePhotoType facebook_gallery = CapturePhotoType.facebook_gallery;
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType[facebook_gallery.ordinal()] = 3;
        // Assigned here because the field is final without an initializer. Here gallery gets 1,
        // facebook_gallery 2 and camera 3, unlike the first table.
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType$ = new int[CapturePhotoType.values().length];
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType$[gallery.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType$[facebook_gallery.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$contextual_photo$CapturePhotoType$[camera.ordinal()] = 3;
    }
}
