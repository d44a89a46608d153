/*
 * Shows the activity_narrate2 layout and nothing else: it reads no intent extras and wires no
 * listeners.
 */
package com.taldera.chinesetreeworld.activity.explain

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.taldera.chinesetreeworld.R

class Narrate2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_narrate2)

    }
}
