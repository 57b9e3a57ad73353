package com.wellatia.blocktube.common.manager

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** The first update check: an update the store allows as a flexible one starts its flow. */
class AppUpdateInfoListener(private val manager: InAppUpdateManager) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            InAppUpdateManager.startUpdateFlow(manager, info, AppUpdateType.FLEXIBLE)
        }
    }
}
