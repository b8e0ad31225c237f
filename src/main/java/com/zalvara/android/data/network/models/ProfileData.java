package com.zalvara.android.data.network.models;

import java.io.Serializable;

/**
 * The "profile" part of the full profile payload (ProfileDetailData). Serializable like the
 * payload; nothing in this program reads its parts.
 */
public class ProfileData implements Serializable {
}
