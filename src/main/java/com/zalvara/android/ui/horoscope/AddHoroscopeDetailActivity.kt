/*
 * Loads the member's stored astro data off the main thread and writes it into four edit fields,
 * hiding the sections that AstroSectionFilter rejects. Saving copies the loaded HoroscopeDetail
 * with the trimmed field texts and sends it. On success the screen closes with RESULT_OK;
 * otherwise a toast shows the message. setLoading toggles the progress bar and the save button
 * around both requests.
 */
package com.zalvara.android.ui.horoscope

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melvozo.helpers.arch.Status
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.HoroscopeDetail
import com.zalvara.android.di.InjectorHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member's own horoscope details to add or edit: country, city and time of birth and the
 * manglik status, as the astro sections that the section filter shows. The stored details are
 * loaded first; saving sends them back with the edited values and closes the screen with RESULT_OK.
 */
class AddHoroscopeDetailActivity : AppCompatActivity() {

    lateinit var astroRepository: AstroRepository

    private val sectionFilter = AstroSectionFilter()

    /**
     * An empty HoroscopeDetail until load succeeds; save copies it, so fields not shown on this
     * screen keep their loaded values.
     */
    private var details = HoroscopeDetail()

    private lateinit var countryField: EditText
    private lateinit var cityField: EditText
    private lateinit var timeField: EditText
    private lateinit var manglikField: EditText
    private lateinit var saveButton: Button
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before load, which needs astroRepository.
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.add_horoscope_dtl)
        title = getString(R.string.horoscope_details)
        countryField = findViewById(R.id.horoscope_country)
        cityField = findViewById(R.id.horoscope_city)
        timeField = findViewById(R.id.horoscope_time)
        manglikField = findViewById(R.id.horoscope_manglik)
        saveButton = findViewById(R.id.horoscope_save)
        progress = findViewById(R.id.horoscope_progress)
        // GONE only hides a field, and fill still sets its text, so save sends back the loaded
        // value of a hidden section.
        showSection(AstroSections.country_of_birth, countryField)
        showSection(AstroSections.city_of_birth, cityField)
        showSection(AstroSections.time_of_birth, timeField)
        showSection(AstroSections.manglik_dosham, manglikField)
        saveButton.setOnClickListener { save() }
        // Called last so that every view field is bound before results arrive.
        load()
    }

    private fun showSection(section: AstroSections, field: EditText) {
        field.visibility = if (sectionFilter.isSectionVisible(section)) View.VISIBLE else View.GONE
    }

    private fun load() {
        setLoading(true)
        lifecycleScope.launch {
            // The request runs on the IO dispatcher; the rest of the block resumes on the main
            // thread for UI work.
            val resource = withContext(Dispatchers.IO) { astroRepository.fetchAstroDetails() }
            setLoading(false)
            if (resource.status != Status.SUCCESS) {
                // Must stay after setLoading(false), which has just re-enabled the button; on
                // failure save stays off.
                saveButton.isEnabled = false
                Toast.makeText(
                    this@AddHoroscopeDetailActivity,
                    resource.message ?: getString(R.string.something_went_wrong_error),
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            // Only the first entry is shown. With a null or empty list the fields stay blank and
            // save stays enabled.
            val astroData = resource.data?.firstOrNull()
            if (resource.status == Status.SUCCESS && astroData != null) {
                show(astroData)
            }
        }
    }

    /**
     * A value the member has not given yet shows the placeholder of the details mapper as a hint.
     */
    private fun show(astroData: AstroData) {
        details = astroData.details
        val display = AstroDetailsMapper.mapAstroDetails(astroData, null)
        fill(countryField, details.country_of_birth, display.countryofbirth)
        fill(cityField, details.city_of_birth, display.cityofbirth_display)
        fill(timeField, details.time_of_birth, display.timeofbirth_display)
        fill(manglikField, details.manglik, display.manglik_dosham)
    }

    private fun fill(field: EditText, value: String, placeholder: String?) {
        // Example: value "" sets the hint and leaves the text empty, so saving without typing
        // sends "" for that field.
        if (value.isEmpty()) field.hint = placeholder else field.setText(value)
    }

    private fun save() {
        // Trimming means input of only spaces is sent as "".
        val edited = details.copy(
            country_of_birth = countryField.text.toString().trim(),
            city_of_birth = cityField.text.toString().trim(),
            time_of_birth = timeField.text.toString().trim(),
            manglik = manglikField.text.toString().trim()
        )
        setLoading(true)
        lifecycleScope.launch {
            val resource = withContext(Dispatchers.IO) { astroRepository.sendAstroDetails(AstroDataBody(edited)) }
            setLoading(false)
            if (resource.status == Status.SUCCESS) {
                // Setting the result and finishing happen only on success; a failure keeps the
                // screen open with its edits.
                details = edited
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(
                    this@AddHoroscopeDetailActivity,
                    resource.message ?: getString(R.string.something_went_wrong_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Disabling save while loading prevents a second request from starting during one already
     * running.
     */
    private fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        saveButton.isEnabled = !loading
    }
}
