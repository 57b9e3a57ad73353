package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.wellatia.blocktube.MainActivity

/**
 * The web views' chrome client: the progress bar follows page loading, and a page's request for
 * the camera or microphone is granted when the app holds those permissions; otherwise the app
 * asks for them (request 1001) and MainActivity answers the page with the result.
 */
class ActivityHolder(val activity: FragmentActivity, val shortsMode: Boolean, val binding: WebViewBinding) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.progressBar.progress = newProgress
        binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val needed = request.resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
        }.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (needed.isEmpty()) {
            request.grant(request.resources)
            return
        }
        val main = activity as? MainActivity
        if (main == null) {
            request.deny()
            return
        }
        main.pendingPermissionRequest = request
        main.requestPermissions(needed.toTypedArray(), 1001)
    }
}
