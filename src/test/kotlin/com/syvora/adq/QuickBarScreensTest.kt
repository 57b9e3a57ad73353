/*
 * Exercises the SDK's activities and dialogs under Robolectric by building them, clicking their
 * views and reading stored settings and toasts. Launcher apps are installed into the shadow
 * package manager with chosen install times, so the settings grid's order, full-slot rule, save
 * and reset can be checked. The advanced settings keep checkbox state across activity instances
 * and clear cookies only through a confirm dialog. The edit and list dialogs show or hide rows by
 * their type argument, and FontTextView picks an icon font file from its attributes.
 */
package com.syvora.adq

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.lanvatec.font.FontTextView
import com.syvora.adq.browser.setting.BrowserSettingAdvancedActivity
import com.syvora.adq.dialog.ConfirmDialog
import com.syvora.adq.dialog.EditDialog
import com.syvora.adq.dialog.ListDialog
import com.syvora.adq.quickbar.QuickBarItemManager
import com.syvora.adq.quickbar.QuickBarSettingActivity
import com.syvora.adq.utils.XAdsFunc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The SDK's screens: the quick bar's settings, the browser's advanced settings, its dialogs, and the font view. */
@RunWith(RobolectricTestRunner::class)
class QuickBarScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers both the package and a launcher ResolveInfo for ACTION_MAIN with
     * CATEGORY_LAUNCHER, so a launcher query finds the app; firstInstallTime decides its place in
     * the newest-first list.
     */
    private fun installLauncherApp(pkg: String, label: String, installed: Long) {
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo; firstInstallTime = installed })
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo }
            nonLocalizedLabel = label
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    /**
     * Throws if no view has that id, failing the test.
     */
    private fun click(activity: android.app.Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun theSettingsScreenListsAppsNewestFirstAndStoresAFullChoice() {
        installLauncherApp("com.example.maps", "Maps", 1000)
        installLauncherApp("com.example.notes", "Notes", 2000)
        val activity = Robolectric.buildActivity(QuickBarSettingActivity::class.java).setup().get()
        val grid = activity.findViewById<GridView>(R.id.quick_bar_install_app_list_view)
        // Polls until the grid turns visible, idling the main looper after each 50 ms sleep, for
        // at most 100 rounds, about five seconds.
        repeat(100) { if (grid.visibility != View.VISIBLE) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // Package names in adapter order; other launcher apps may be listed, hence the filter on
        // the two installed here.
        val apps = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as ResolveInfo).activityInfo.packageName }
        // Notes, installed at 2000, comes before Maps, installed at 1000.
        assertEquals(listOf("com.example.notes", "com.example.maps"), apps.filter { it.startsWith("com.example") })

        // with every slot taken a tap adds nothing; a freed slot can't be saved
        grid.adapter.getView(apps.indexOf("com.example.notes"), null, grid).performClick()
        assertFalse(activity.isAlreadySelectedItem("com.example.notes"))
        // Slot 2 is the one the notes app fills later, stored as item number 2.
        click(activity, R.id.quick_bar_setting_item_layout_2)
        click(activity, R.id.quick_bar_setting_save_btn_layout)
        assertEquals(app.getString(R.string.quick_bar_setting_empty_msg), ShadowToast.getTextOfLatestToast())

        // With slot 2 free, the same tap now selects notes.
        grid.adapter.getView(apps.indexOf("com.example.notes"), null, grid).performClick()
        // The item view is built again to read its check mark after the tap.
        val notes = grid.adapter.getView(apps.indexOf("com.example.notes"), null, grid)
        assertEquals(View.VISIBLE, notes.findViewById<View>(R.id.quick_bar_setting_app_check).visibility)
        click(activity, R.id.quick_bar_setting_save_btn_layout)
        assertEquals(app.getString(R.string.quick_bar_setting_save_success_msg), ShadowToast.getTextOfLatestToast())
        // The save starts the service with status 2, the status that rebuilds a running bar from
        // the stored slots.
        assertEquals(2, shadowOf(app).nextStartedService.getIntExtra("extra_quick_bar_status", -1))
        val stored = QuickBarItemManager.getInstance(app).apply { cleearReferences() }.quickBarList
        // Sorted by itemNumber, the four slots read empty, notes, empty, empty: unchosen slots
        // keep an empty package name.
        assertEquals(listOf("", "com.example.notes", "", ""), stored.sortedBy { it.itemNumber }.map { it.packageName })
        assertEquals("Notes", stored.single { it.itemNumber == 2 }.appName)

        // reset brings back the built-in slots (stored only on save)
        click(activity, R.id.quick_bar_setting_reset_btn_layout)
        assertFalse(activity.isAlreadySelectedItem("com.example.notes"))
    }

    @Test
    fun theAdvancedSettingsStoreTheirBoxesAndConfirmClearingCookies() {
        val activity = Robolectric.buildActivity(BrowserSettingAdvancedActivity::class.java).setup().get()
        assertEquals("1.0.0(BlockTube)", activity.findViewById<TextView>(R.id.advanced_app_version_sub_txt).text.toString())
        // The row click toggles the box and writes isBlockImages at once, with no save step.
        click(activity, R.id.advanced_block_images_layout)
        assertTrue(XAdsFunc.getBrowserSettingObject(app).isBlockImages)
        // A second instance shows the stored values: block images checked, restore tab still
        // unchecked.
        val again = Robolectric.buildActivity(BrowserSettingAdvancedActivity::class.java).setup().get()
        assertTrue(again.findViewById<CheckBox>(R.id.advanced_block_images_checkbox).isChecked)
        assertFalse(again.findViewById<CheckBox>(R.id.advanced_restore_tab_checkbox).isChecked)

        // A cookie is set first so the positive button has something to clear.
        CookieManager.getInstance().setCookie("https://example.com", "a=1")
        click(activity, R.id.advanced_clear_cookies_layout)
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals(app.getString(R.string.browser_advanced_confirm_delete_cookies),
            dialog.findViewById<TextView>(R.id.dialog_confirm_content_txt).text.toString())
        // The positive button closes the dialog, removes the cookie and shows the cleared toast.
        dialog.findViewById<Button>(R.id.dialog_confirm_positive_btn).performClick()
        assertFalse(dialog.isShowing)
        assertNull(CookieManager.getInstance().getCookie("https://example.com"))
        assertEquals(app.getString(R.string.browser_advanced_clear_cookies_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBrowsersDialogsShowWhatTheirTypeSays() {
        val activity = Robolectric.buildActivity(BrowserSettingAdvancedActivity::class.java).setup().get()
        // Type 1 shows the first field's clear button and hides the second editor row.
        val edit = EditDialog(activity, "Bookmark", "Title", 1)
        val clear = edit.findViewById<View>(R.id.edit_dialog_del_layout_1)
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.edit_dialog_editor_layout_2).visibility)
        // Clearing empties the first field and hides the button; typing shows it again, so the
        // button follows whether the field has text.
        clear.performClick()
        assertEquals("", edit.editTxtMsg1)
        assertEquals(View.GONE, clear.visibility)
        edit.findViewById<EditText>(R.id.edit_dialog_edit_1).setText("New")
        assertEquals(View.VISIBLE, clear.visibility)

        // Type 3 hides the new-tab row and shows the modify row; deleting dismisses the shown
        // dialog.
        val list = ListDialog(activity, 3)
        assertEquals(View.GONE, list.findViewById<View>(R.id.list_dialog_new_tab).visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.list_dialog_modify_tab).visibility)
        list.show()
        list.findViewById<View>(R.id.list_dialog_delete_tab).performClick()
        assertFalse(list.isShowing)
    }

    @Suppress("DEPRECATION") // buildAttributeSet: the attributes a layout would give
    @Test
    fun fontTextViewTakesTheIconFontItsAttributesName() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Builds a FontTextView from the given attributes and returns the family name of the
        // typeface it chose.
        fun font(vararg attrs: Pair<Int, String>): String {
            val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
            return shadowOf(FontTextView(activity, set).typeface).fontDescription.familyName
        }
        assertTrue(font(R.attr.fontSolid to "true").endsWith("fa-solid-900.ttf"))
        // fontBrands wins when both flags are set, and with no flag the regular face is used.
        assertTrue(font(R.attr.fontSolid to "true", R.attr.fontBrands to "true").endsWith("fa-brands-400.ttf"))
        assertTrue(font().endsWith("fa-regular-400.ttf"))
    }
}
