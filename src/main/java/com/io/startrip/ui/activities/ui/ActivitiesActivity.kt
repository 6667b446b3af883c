/*
 * Sets a fixed layout after BaseActivity's own onCreate runs, and adds no views, listeners or
 * state of its own.
 */
package com.io.startrip.ui.activities.ui

import android.os.Bundle
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity

class ActivitiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_activities)
    }

}
