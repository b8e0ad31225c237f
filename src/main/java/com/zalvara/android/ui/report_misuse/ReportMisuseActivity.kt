package com.zalvara.android.ui.report_misuse

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R

/**
 * Reporting a profile's misuse, opened for a result (request code 111) from chat, the inbox,
 * matches and profile pages with the profile's details as extras. The member picks a category
 * and may add a message; Submit returns result code 111 with the extras it came with plus
 * "category" and "message", and the caller sends the report.
 */
class ReportMisuseActivity : AppCompatActivity() {

    companion object {
        const val RESULT_REPORTED = 111
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_misuse)
        title = getString(R.string.report_misuse_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val reasons = findViewById<RadioGroup>(R.id.report_misuse_reasons)
        resources.getStringArray(R.array.report_misuse_categories).forEach { category ->
            reasons.addView(RadioButton(this).apply {
                id = android.view.View.generateViewId()
                text = category
            })
        }
        val message = findViewById<EditText>(R.id.report_misuse_message)
        val submit = findViewById<Button>(R.id.report_misuse_submit)
        submit.isEnabled = false
        reasons.setOnCheckedChangeListener { _, checkedId -> submit.isEnabled = checkedId != -1 }
        submit.setOnClickListener {
            val category = findViewById<RadioButton>(reasons.checkedRadioButtonId)?.text?.toString()
                ?: return@setOnClickListener
            val result = Intent()
            intent.extras?.let { result.putExtras(it) }
            result.putExtra("category", category)
            result.putExtra("message", message.text.toString().trim())
            setResult(RESULT_REPORTED, result)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
