/*
 * Activity that only sets its container layout in onCreate, after the superclass call, and holds
 * no other state or behaviour.
 */
package com.zalvara.android.ui.matches.revamp.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R

class MatchesListContainerFragment: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matches_list_container_fragment)
    }
}
