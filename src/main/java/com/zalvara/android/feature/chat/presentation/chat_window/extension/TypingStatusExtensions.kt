package com.zalvara.android.feature.chat.presentation.chat_window.extension

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Extension function to add a listener for monitoring typing status changes on an EditText.
 *
 * @param delay The delay, in milliseconds, before considering the user to have stopped typing (default is 500ms).
 * @param onStatusChange Lambda function invoked when the typing status changes.
 */
fun EditText.onTypingStatusChanged(
    delay: Long = 500,
    onStatusChange: (Boolean) -> Unit
) {
    // The typing state and timer live inside this watcher, so calling the function twice adds two
    // independent watchers.
    addTextChangedListener(object : TextWatcher {

        private var timer: CountDownTimer? = null
        var typing = false

        override fun afterTextChanged(editable: Editable?) {
            // Notify the listener when the user starts typing
            if (!typing) {
                // true is reported only when typing goes from stopped to started, not on every
                // keystroke.
                typing = true
                onStatusChange.invoke(typing)
            }

            // Cancel the existing timer, if any
            timer?.cancel()

            // Start a new timer to detect when the user stops typing
            timer = object : CountDownTimer(delay, delay) {

                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing on each tick
                }

                override fun onFinish() {
                    // Notify the listener when the countdown finishes (user has stopped typing)
                    typing = false
                    onStatusChange.invoke(typing)
                }
            }.start()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing before text changes
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing while the text is changing
        }
    })
}
