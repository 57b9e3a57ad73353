/*
 * Walks the guide pager from the first page to the last. It checks that there are three pages and
 * three indicator dots, and swipes to page 1 with a fake drag. It then uses the next button, whose
 * label turns to "Close" on the last page. The last click must store "viewGuide", start
 * MainActivity and finish the guide.
 */
package com.wellatia.blocktube.ui.guide

import android.os.Looper
import android.view.ViewGroup
import com.wellatia.blocktube.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {

    @Test
    fun pagesSwipeAndTheLastOneOpensTheMainPage() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = activity.binding.guidePager
        assertEquals(3, pager.adapter!!.itemCount)
        // The indicator drew one dot per page.
        assertEquals(3, (activity.binding.dotsIndicator.getChildAt(0) as ViewGroup).childCount)

        pager.beginFakeDrag()
        // A negative drag moves the content left, toward the next page; 80 % of the width is well
        // past half, so the pager settles on page 1.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        // The idle lets the settling and the page-change callback run, which updates currentItem
        // and the button label.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("Next", activity.binding.nextButton.text)

        activity.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals("Close", activity.binding.nextButton.text)

        activity.binding.nextButton.performClick()
        // No idle is needed here: the flag, the start of MainActivity and finish() all happen
        // inside the click.
        assertTrue(Preferences.settings().getBoolean("viewGuide", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
