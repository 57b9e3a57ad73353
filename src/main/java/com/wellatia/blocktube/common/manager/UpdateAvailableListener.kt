package com.wellatia.blocktube.common.manager

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus

/** The check on each resume: an update downloaded meanwhile brings the snackbar back. */
class UpdateAvailableListener(private val manager: InAppUpdateManager) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            manager.showSnackbar()
        }
    }
}
