package com.zalvara.android.ui.profile.detail.data

data class Horoscope(
        val domain: String?,
        private val is_protected: Boolean?,
        val links: List<Link>,
        val message: String?,
        val uploaded_link: String?) {

    /**
     * Exposes the private nullable flag; null means the value was absent.
     */
    fun is_protected(): Boolean? {
        return is_protected
    }

    // Builds each link's full address from the domain, the uploaded path and the link's own url
    fun make(){
        for (link in links){
            // Plain concatenation with no separators; a null domain or uploaded_link becomes the
            // text "null".
            link.link= "$domain$uploaded_link${link.url}"
        }
    }
}
