package com.wellatia.blocktube.ui.guide

import android.content.Intent
import android.view.View
import com.wellatia.blocktube.MainActivity
import unnamed.Preferences

/**
 * The guide's button: it turns to the next page, and on the last page marks the guide as seen
 * and goes on to the main page.
 */
class ActivityClickListener(private val activity: GuideActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.binding.guidePager
        if (pager.currentItem < pager.adapter!!.itemCount - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        Preferences.settings().put("viewGuide", true)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
