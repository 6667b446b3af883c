/*
 * Asks for fine and coarse location, phone call and camera permissions through TedPermission once
 * the confirm button is tapped. The click handler passes the activity into the companion's
 * requestPermissions, which builds the request, attaches a listener and calls check(). The
 * listener later writes a value through PermissionCheckViewModel and finishes the activity.
 * Because that function reads the activity's private viewModel, it must run after onCreate has
 * assigned it. The click listener is only set up after that assignment, which keeps this order.
 */
package com.io.startrip.ui.entrance

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PermissionCheckBinding
import com.celpin.io.Celpin.R
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

class PermissionCheckActivity : PermissionCheckBaseActivity() {
    private lateinit var viewModel: PermissionCheckViewModel
    private lateinit var binding: PermissionCheckBinding

    companion object {
        // Whatever the user answers, the permission screen is not shown again
        private fun requestPermissions(activity: PermissionCheckActivity, view: View) {
            val permissionsBuilder = TedPermission
                .create()
                .setPermissionListener(
                    object : PermissionListener {
                        override fun onPermissionGranted() {
                            // Passes false to setFirstUser and closes the screen; onPermissionDenied() does the
                            // same and ignores the list of options it receives, so both outcomes
                            // store the same value.
                            activity.viewModel.updatePermissionState(from = false)
                            activity.finish()
                        }

                        override fun onPermissionDenied(notAcceptedOptions: MutableList<String>) {
                            activity.viewModel.updatePermissionState(from = false)
                            activity.finish()
                        }
                    }
                )
            // check() only starts the request; the listener callbacks run later, after the user
            // has answered the system prompts.
            permissionsBuilder
                .setDeniedMessage(R.string.permission_guide_description)
                .setPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.CAMERA
                ).check()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionCheckBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The provider keeps one view model per activity across configuration changes, so a
        // rotated screen reuses the same instance.
        viewModel =
            ViewModelProvider(
                this,
                defaultViewModelProviderFactory
            ).get(PermissionCheckViewModel::class.java)
        binding.permissionCheckConfirmButton.setOnClickListener {
            requestPermissions(this,it)
        }
    }

}
