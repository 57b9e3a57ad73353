/*
 * Exercises the main web view as MainActivity sets it up: request blocking, script injection after
 * a page loads, pull to refresh, the bridge's favourite call and camera permission requests from
 * the page. Each test launches the activity and idles the main looper so the start-up work posted
 * there has run. Before the blocking and injection checks, the client is given the current page
 * through doUpdateVisitedHistory.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.wellatia.blocktube.MainActivity
import com.wellatia.blocktube.database.db.BlockDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainWebViewTest {

    private fun launch(): MainActivity {
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A minimal GET request for a subframe, with no headers or gesture; the checks use only its
     * URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun clientAnswersBlockedRequestsEmptyAndLetsOthersThrough() {
        val view = launch().mainWebView.blockWebView
        val client = shadowOf(view).webViewClient as WebViewClient
        // The YouTube start page is recorded as visited, as a real navigation would do, before any
        // request is checked.
        client.doUpdateVisitedHistory(view, "https://m.youtube.com/", false)

        val blocked = client.shouldInterceptRequest(view, request("https://googleads.g.doubleclick.net/pagead/ads?x=1"))
        assertNotNull(blocked)
        // A blocked request gets an empty response (0 bytes available) instead of null, so the web
        // view loads nothing for it.
        assertEquals(0, blocked!!.data.available())
        // null lets the web view fetch the style sheet itself.
        assertNull(client.shouldInterceptRequest(view, request("https://m.youtube.com/s/player/style.css")))

        // With adBlock off, the same ad URL goes through; the flag is set back afterwards because
        // AppSettings is static and outlives the test.
        AppSettings.adBlock.value = false
        assertNull(client.shouldInterceptRequest(view, request("https://googleads.g.doubleclick.net/pagead/ads?x=1")))
        AppSettings.adBlock.value = true
    }

    @Test
    fun finishedPageInjectsTheBlockScriptsUnlessAlreadyThere() {
        val activity = launch()
        val view = activity.mainWebView.blockWebView
        val client = shadowOf(view).webViewClient as ModeWebViewClient
        client.doUpdateVisitedHistory(view, "https://m.youtube.com/", false)

        // A script result of "true" means the scripts are already on the page, so nothing is
        // injected and the last loaded URL is still the start page.
        ScriptResultCallback(view, client.target as VideoWebState, true).onReceiveValue("true")
        assertEquals("https://m.youtube.com/", shadowOf(view).lastLoadedUrl)

        // With "false", the override script is evaluated and the style and blocker calls are
        // loaded as a javascript: URL.
        ScriptResultCallback(view, client.target as VideoWebState, true).onReceiveValue("false")
        assertEquals(AppSettings.overrideScript.value, shadowOf(view).lastEvaluatedJavascript)
        assertTrue(AppSettings.overrideScript.value.contains("adsBlockScriptInjected"))
        val call = shadowOf(view).lastLoadedUrl
        // The first argument of fnSeaSetCss is an empty string, and the second starts with
        // adsDefCss and commonCss joined by a space.
        assertTrue(call, call.startsWith("javascript:fnSeaSetCss(\"\",\"" + AppSettings.adsDefCss.value + " " + AppSettings.commonCss.value))
        assertTrue(call, call.contains("fnSetBlocker(true, true,"))
        assertTrue("the style sheets go into a script string, so they hold no line break", !call.contains("\n"))
    }

    @Test
    fun pullToRefreshReloadsOnlyListPagesScrolledToTheTop() {
        val layout = launch().mainWebView
        val swipe = layout.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(com.wellatia.blocktube.R.id.swipeRefresh)
        // CanScrollUpCheck both tells the swipe layout whether the web view can scroll up and
        // handles the refresh.
        val check = CanScrollUpCheck(layout)

        assertTrue(swipe.isEnabled)
        // On the start page the check answers false, so the pull is allowed and the refresh
        // reloads the page once.
        assertEquals(false, check.canChildScrollUp(swipe, layout.blockWebView))
        check.onRefresh()
        assertEquals(1, shadowOf(layout.blockWebView).reloadInvocations)

        layout.blockWebView.loadUrl("https://m.youtube.com/watch?v=abcdefghijk")
        // On a watch page the check answers true and the refresh does nothing, so the reload count
        // stays at 1.
        assertEquals(true, check.canChildScrollUp(swipe, layout.blockWebView))
        check.onRefresh()
        assertEquals(1, shadowOf(layout.blockWebView).reloadInvocations)
    }

    @Test
    fun pageFavouriteCallIsStored() {
        val bridge = launch().mainWebView.blockWebView.jsBridge
        bridge.addFavorite("https://m.youtube.com/watch?v=abcdefghijk", "A title", "PT1H2M3S", "fav")

        // The duration PT1H2M3S is parsed to 3723 seconds and published on PlayerState.
        assertEquals(3723L, PlayerState.duration.value)
        // The columns are read with raw SQL, so the test checks what is stored in TB_FAVORITE
        // itself, including the thumbnail URL built from the id.
        val cursor = BlockDatabase.getInstance(PlayerState.activity.value!!).openHelper.readableDatabase
            .query("SELECT vidId, vidNm, playTm, thumbNm FROM TB_FAVORITE")
        cursor.use {
            assertTrue(it.moveToFirst())
            assertEquals("abcdefghijk", it.getString(0))
            assertEquals("A title", it.getString(1))
            assertEquals(3723L, it.getLong(2))
            assertEquals("https://i.ytimg.com/vi/abcdefghijk/hqdefault.jpg", it.getString(3))
        }
    }

    /**
     * A fake page request that records what grant or deny received.
     */
    private class PageRequest : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("https://m.youtube.com/")
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    @Test
    fun webPermissionRequestIsAnsweredByTheUsersChoice() {
        val activity = launch()
        val chrome = shadowOf(activity.mainWebView.blockWebView).webChromeClient!!

        val first = PageRequest()
        chrome.onPermissionRequest(first)
        // The request is held until the runtime CAMERA permission answer arrives.
        assertSame(first, activity.pendingPermissionRequest)
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Request code 1001 is the one the activity handles; a granted answer grants the resources
        // the page asked for and clears the pending request.
        activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), first.granted?.toList())
        assertNull(activity.pendingPermissionRequest)

        val second = PageRequest()
        chrome.onPermissionRequest(second)
        // A denied answer calls deny, and grant is never called.
        activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(second.denied)
        assertNull(second.granted)
    }
}
