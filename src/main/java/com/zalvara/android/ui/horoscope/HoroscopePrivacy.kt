/*
 * Three privacy levels, and each one carries a display string in key.
 */
package com.zalvara.android.ui.horoscope

enum class HoroscopePrivacy(val key:String)
{
    show_all("Show All"),
    when_i_contact("When I Contact"),
    hidden("Hidden")
}
