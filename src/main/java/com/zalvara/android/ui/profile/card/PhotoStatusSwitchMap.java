/*
 * Two int tables keyed by PhotoStatus ordinal, built once at class initialization, let switch code
 * turn a PhotoStatus into a case number. The first covers six constants with cases 1 to 6, and the
 * second covers only three. Any constant that is not listed keeps the array default 0.
 */
package com.zalvara.android.ui.profile.card;

import com.zalvara.android.ui.profile.detail.data.PhotoStatus;

// Ordinal lookup tables for switch statements over PhotoStatus.
public final class PhotoStatusSwitchMap {
  /**
   * Sized by values().length, so a new PhotoStatus constant still gets a slot, which holds 0 until
   * a case is assigned.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus = new int[PhotoStatus.values().length];
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus$;

  static {
    PhotoStatus photo_request = PhotoStatus.photo_request;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[photo_request.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[PhotoStatus.only_when_i_contact.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[PhotoStatus.when_i_contact.ordinal()] = 3;
    PhotoStatus photo_request_sent = PhotoStatus.photo_request_sent;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[photo_request_sent.ordinal()] = 4;
    PhotoStatus coming_soon = PhotoStatus.coming_soon;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[coming_soon.ordinal()] = 5;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus[PhotoStatus.show_photo.ordinal()] = 6;
    // In the second table photo_request is 1, coming_soon 2 and photo_request_sent 3;
    // only_when_i_contact, when_i_contact and show_photo read 0 here, even though the first table
    // gives them 2, 3 and 6.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus$ = new int[PhotoStatus.values().length];
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus$[photo_request.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus$[coming_soon.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$PhotoStatus$[photo_request_sent.ordinal()] = 3;
  }
}
