package com.wellatia.blocktube.common.manager

import android.app.Activity
import android.graphics.Color
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.wellatia.blocktube.MainActivity

import java.util.concurrent.atomic.AtomicInteger

import unnamed.AppUpdateStore

class InAppUpdateManager(
    val activity: Activity,
    val view: View?,
    var duration: Int?,
    val message: String?,
    val actionText: String?
) : InstallStateUpdatedListener{

    companion object {
        private val nextLocalRequestCode = AtomicInteger()

        @JvmStatic
        fun startUpdateFlow(manager: InAppUpdateManager, info: AppUpdateInfo, requestCode: Int) {
            // The cast throws ClassCastException unless the activity is a MainActivity. The
            // init block relies on the same cast.
            val activity: ComponentActivity = manager.activity as MainActivity
            // The launcher result is ignored. Install progress arrives through onStateUpdate
            // instead.
            val callback = ActivityResultCallback<ActivityResult> { }
            // Each manager registers its launcher once, under a key that getAndIncrement makes its
            // own; later flows reuse it.
            val newLauncher = manager.launcher ?: activity.activityResultRegistry.register(
                "activity_rq#" + nextLocalRequestCode.getAndIncrement(), ActivityResultContracts.StartIntentSenderForResult(), callback
            ).also { manager.launcher = it }
            val options = AppUpdateOptions.defaultOptions(requestCode)
            manager.appUpdateManager.startUpdateFlowForResult(info, newLauncher, options)
            // This is set only after the flow has been started, so it stays 0 until the first
            // update flow runs.
            manager.updateType = requestCode
        }
    }

    val appUpdateManager: AppUpdateManager

    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    init {
        // The store's update manager is made once for the process. This falls back to the
        // activity when applicationContext is null.
        appUpdateManager = AppUpdateStore.manager(activity.applicationContext ?: activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateInfoListener(this))
        // Registering here lets onStateUpdate receive progress. UpdateObserver.onDestroy unregisters
        // it.
        appUpdateManager.registerListener(this)
        (activity as MainActivity).lifecycle.addObserver(UpdateObserver(this))
    }

    var updateType = 0

    override fun onStateUpdate(state: InstallState) {
        // The prompt appears only once the update has been fully downloaded.
        if (state.installStatus() == InstallStatus.DOWNLOADED) showSnackbar()
    }

    fun showSnackbar() {
        // Snackbar.make climbs from the view to a CoordinatorLayout or the content frame, and
        // throws when it finds neither.
        // The snackbar stays up until dismissed, so the prompt does not time out.
        val snackbar = Snackbar.make(view!!, message ?: "", Snackbar.LENGTH_INDEFINITE)
        // A null or empty actionText hides the button and removes its click handling.
        snackbar.setAction(actionText) { appUpdateManager.completeUpdate() }
        // The action text is always white, whatever the theme provides.
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    class UpdateObserver(val manager: InAppUpdateManager) : DefaultLifecycleObserver {


        override fun onResume(owner: LifecycleOwner) {
            // Each time this callback runs, update info is requested again, so availability is
            // rechecked.
            manager.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateAvailableListener(manager))
        }

        override fun onDestroy(owner: LifecycleOwner) {
            manager.appUpdateManager.unregisterListener(manager)
        }
    }

}
