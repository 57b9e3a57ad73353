package unnamed

/** What the start-up Play-services check found, kept on MainActivity. */
class InfoHolder {
    var info: ServiceStatus? = null
}
