package unnamed

/** What the Play-services check found: the installed Play services version. */
class ServiceStatus(val apkVersion: Int)
