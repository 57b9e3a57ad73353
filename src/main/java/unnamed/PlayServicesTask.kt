package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope

/** Kind 15: reads the installed Play services version once Play services answered as available. */
class PlayServicesTask(val context: Context, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> ServiceStatus {
    override suspend fun invoke(scope: CoroutineScope): ServiceStatus =
        ServiceStatus(GoogleApiAvailability.getInstance().getApkVersion(context))
}
