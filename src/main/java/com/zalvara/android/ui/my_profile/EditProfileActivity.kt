package com.zalvara.android.ui.my_profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.ui.photo.MyPhotosActivity

/**
 * The member's own profile to edit, opened from the "my_profile" landing and from a notification
 * (its data under "notification_data" is handed on to the section that is opened). Each row
 * opens the screen that edits that part: photos, family details, horoscope.
 */
class EditProfileActivity : AppCompatActivity() {

    private val notificationData: Bundle?
        get() = intent.getBundleExtra("notification_data")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        title = getString(R.string.edit_profile_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        row(R.id.edit_profile_photos, MyPhotosActivity::class.java)
        row(R.id.edit_profile_family, FamilyDetailActivity::class.java)
        row(R.id.edit_profile_horoscope, AddHoroscopeDetailActivity::class.java)
    }

    private fun row(id: Int, screen: Class<*>) {
        findViewById<View>(id).setOnClickListener {
            val intent = Intent(this, screen)
            notificationData?.let { intent.putExtra("notification_data", it) }
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
