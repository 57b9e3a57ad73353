package com.wellatia.blocktube.common.manager

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.SnackbarManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.wellatia.blocktube.MainPageActivity
import com.wellatia.blocktube.R

import inappupdate.ActionClickListener
import inappupdate.AppUpdateInfoListener
import inappupdate.UpdateAvailableListener

import snackbar.SnackbarClickListener

import ta.c_2
import ta.d_2
import ta.q_2

import v1.SuccessListenerWrapper
import v1.SuccessListenerWrapper2
import v7.f

class InAppUpdateManager(
    val activity: Activity,
    val view: ConstraintLayout?,
    var duration: Int?,
    val message: String?,
    val actionText: String?
) : InstallStateUpdatedListener{

    companion object {
        @JvmStatic
        fun startUpdateFlow(manager: InAppUpdateManager, info: AppUpdateInfo, requestCode: Int) {
            // The cast throws ClassCastException unless the activity is a MainPageActivity. The
            // init block relies on the same cast.
            val activity: ComponentActivity = manager.activity as MainPageActivity
            // The launcher result is ignored. Install progress arrives through onStateUpdate
            // instead.
            val callback = ActivityResultCallback<ActivityResult> { }
            // getAndIncrement gives every call a new suffix, so each launcher is registered under
            // its own key.
            val key = "activity_rq#" + activity.k.getAndIncrement()
            val newLauncher = activity.l.c(key, activity, ActivityResultContracts.StartIntentSenderForResult(), callback)
            val options = c_2.c(requestCode)
            manager.appUpdateManager.startUpdateFlowForResult(info, newLauncher, options)
            // This is set only after the flow has been started, so it stays 0 until the first
            // update flow runs.
            manager.updateType = requestCode
        }
    }

    val appUpdateManager: AppUpdateManager

    init {
        // Holding the lock on d_2's class means concurrent constructions create d_2.a at most
        // once.
        val factory = synchronized(d_2::class.java) {
            if (d_2.a == null) {
                // This falls back to the activity when applicationContext is null.
                val context = activity.applicationContext ?: activity
                val controller = f(context, 13)
                d_2.a = q_2(controller)
                d_2.a
            } else {
                d_2.a
            }
        }
        appUpdateManager = factory.a.h() as AppUpdateManager
        val listener = AppUpdateInfoListener(this)
        val successListener = SuccessListenerWrapper(listener, 7)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(successListener)
        // Registering here lets onStateUpdate receive progress. UpdateObserver.c unregisters it.
        appUpdateManager.registerListener(this)
        (activity as MainPageActivity).d.a(UpdateObserver(this))
    }

    var updateType = 0

    override fun onStateUpdate(state: InstallState) {
        // 11 is InstallStatus.DOWNLOADED, so the prompt appears only once the update has been
        // fully downloaded.
        if (state.installStatus() == 11) showSnackbar()
    }

    fun showSnackbar() {
        var container: ViewGroup? = null
        var currentView: View? = view

        // This climbs the parent chain. A CoordinatorLayout or the android.R.id.content frame ends
        // the search, and any other FrameLayout is kept as a fallback while climbing continues.
        while (true) {
            if (currentView is CoordinatorLayout) {
                container = currentView
                break
            } else if (currentView is FrameLayout) {
                if (currentView.id == android.R.id.content) {
                    container = currentView
                    break
                }
                container = currentView
            }

            val next = currentView?.parent
            currentView = if (next is View) next else null
            if (currentView != null) continue

            break
        }
        // Reached the top of the tree and still no parent found.
        if (container == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val attributes = context.obtainStyledAttributes(Snackbar.C)
        val layoutId = attributes.getResourceId(0, -1)
        val actionTextColorAlpha = attributes.getResourceId(1, -1)
        attributes.recycle()

        // The material layout is used only when both attributes resolve. Otherwise the design
        // layout is used.
        val contentLayout = inflater.inflate(
            if (layoutId != -1 && actionTextColorAlpha != -1){
                R.layout.mtrl_layout_snackbar_include
            } else {
                R.layout.design_layout_snackbar_include
            },
            container,
            false
        ) as SnackbarContentLayout

        val snackbar = Snackbar(
            context,
            container,
            contentLayout,
            contentLayout
        )
        val textView = snackbar.i.getChildAt(0) as SnackbarContentLayout
        textView.messageView.setText(message)
        // The snackbar stays up until dismissed, so the prompt does not time out.
        snackbar.k = Snackbar.LENGTH_INDEFINITE
        val clickListener = ActionClickListener(this, 0)
        val action = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView

        // A null or empty actionText hides the button and removes its click handling.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.B = true
            action.visibility = View.VISIBLE
            action.text = actionText
            action.setOnClickListener(SnackbarClickListener(snackbar, clickListener))
        } else {
            action.visibility = View.GONE
            action.setOnClickListener(null)
            snackbar.B = false
        }

        val actionTextView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
        // The action text is always white, whatever the theme provides.
        actionTextView.setTextColor(Color.WHITE)

        val manager = SnackbarManager.b()
        val duration = snackbar.g()
        val contentViewCallback = snackbar.t

        // The checks and record swaps run while holding the lock on manager.a. When manager.c
        // matches, only the duration is updated and the method returns.
        synchronized(manager.a) {
            if (manager.c(contentViewCallback)) {
                manager.c.b = duration
                manager.b.removeCallbacksAndMessages(manager.c)
                manager.d(manager.c)
                return
            }
            if (manager.d != null && contentViewCallback != null) {
                if (manager.d.a.get() === contentViewCallback) {
                    manager.d.b = duration
                } else {
                    manager.d = SnackbarManager.SnackbarRecord(duration, contentViewCallback)
                }
            } else {
                manager.d = SnackbarManager.SnackbarRecord(duration, contentViewCallback)
            }

            if (manager.c == null || !manager.a(manager.c, 4)){
                manager.c = null
                if (manager.d != null) {
                    manager.c = manager.d
                    manager.d = null
                    val callback = manager.c.a.get()
                    // If get() yields null, nothing is shown and the slot is cleared.
                    if (callback != null) {
                        callback.show()
                    } else {
                        manager.c = null
                    }
                }
            }
        }
    }

    class UpdateObserver(val manager: InAppUpdateManager) : DefaultLifecycleObserver {


        override fun a(owner: LifecycleOwner) {
            val listener = UpdateAvailableListener(manager)
            val successListener = SuccessListenerWrapper2(listener)
            // Each time this callback runs, update info is requested again, so availability is
            // rechecked.
            manager.appUpdateManager.appUpdateInfo.addOnSuccessListener(successListener)
        }

        override fun c(owner: LifecycleOwner) {
            manager.appUpdateManager.unregisterListener(manager)
        }
    }

}
