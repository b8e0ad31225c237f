/*
 * Holds seven string fields, all empty by default, with hand-written value equality, hashing and
 * text form. equals and hashCode both cover every field, so two models whose strings all match are
 * equal and hash alike.
 */
package com.zalvara.android.service.photo

class PhotoUploadRequestModel (
    val posted_url: String = "",
    val bucket: String = "",
    val entry_point_referrer: String = "",
    var previous_page_url: String = "",
    val landing_page_url: String = "",
    val landing_page_name: String = "",
    var medium: String = "",
) {

    /**
     * Returns false at the first field that differs; null and any object that is not this model
     * are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoUploadRequestModel) return false

        if (posted_url != other.posted_url) return false
        if (bucket != other.bucket) return false
        if (entry_point_referrer != other.entry_point_referrer) return false
        if (previous_page_url != other.previous_page_url) return false
        if (landing_page_url != other.landing_page_url) return false
        if (landing_page_name != other.landing_page_name) return false
        if (medium != other.medium) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier chain. previous_page_url and medium are var, so changing either
     * one changes the hash of a model already used as a set member or map key.
     */
    override fun hashCode(): Int {
        var result = posted_url.hashCode()
        result = 31 * result + bucket.hashCode()
        result = 31 * result + entry_point_referrer.hashCode()
        result = 31 * result + previous_page_url.hashCode()
        result = 31 * result + landing_page_url.hashCode()
        result = 31 * result + landing_page_name.hashCode()
        result = 31 * result + medium.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoUploadRequestModel(posted_url=$posted_url, bucket=$bucket, entry_point_referrer=$entry_point_referrer" +
                ", previous_page_url=$previous_page_url, landing_page_url=$landing_page_url, landing_page_name=$landing_page_name, medium=$medium" +
                ")"
    }
}
