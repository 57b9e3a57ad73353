package unnamed

import com.wellatia.blocktube.common.app.IgeBlockApplication
import org.json.JSONObject

/**
 * The ad-block list, read once from the asset blocklist.json: requests whose URL contains one
 * of blockedHosts (or, with the premium list on, blockedPaths) get an empty answer;
 * blockedScripts are fetched and cleaned before the page gets them.
 */
object BlockList {
    private val lists: JSONObject by lazy {
        JSONObject(IgeBlockApplication.instance.assets.open("blocklist.json").bufferedReader().use { it.readText() })
    }

    @JvmField
    val blockedHosts: List<String> = read("hosts")

    @JvmField
    val blockedPaths: List<String> = read("paths")

    @JvmField
    val blockedScripts: List<String> = read("scripts")

    private fun read(name: String): List<String> {
        val array = lists.getJSONArray(name)
        return List(array.length()) { array.getString(it) }
    }
}
