/*
 * Shows a fixed layout on creation; unlike the other screens here, it extends AppCompatActivity
 * directly instead of BaseActivity.
 */
package com.io.startrip.ui.activities.detail.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.celpin.io.Celpin.R

class ActivityDetailFaqActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_detail_faq)
    }

}
