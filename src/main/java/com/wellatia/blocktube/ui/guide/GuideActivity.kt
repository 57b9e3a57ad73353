/*
 * Shows a paged guide with a dot indicator, whose bottom button reads next until position 2 and
 * close there; ActivityClickListener handles its clicks. If building the screen throws, the guide
 * is marked viewed in Preferences and the main screen opens instead. The page callback is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.wellatia.blocktube.ui.guide

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.wellatia.blocktube.MainActivity
import com.wellatia.blocktube.R
import com.wellatia.blocktube.databinding.GuideBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import unnamed.Preferences

/*가이드 보여주는 페이지입니다.*/

class GuideActivity : AppCompatActivity() {
    companion object {
        const val START_PAGE = 0
    }

    lateinit var binding : GuideBinding

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions are zero-based, so position 2 is the third page.
            if(position == 2)
                binding.nextButton.text = getString(R.string.noti_btn_close)
            else
                binding.nextButton.text = getString(R.string.noti_btn_next)
        }
    }

    private val pageChangeListener = PageChangeListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An exception from inflating or wiring the pager skips the guide instead of leaving the
        // screen without content.
        try {
            binding = GuideBinding.inflate(layoutInflater)

            val adapter = GuidePagerAdapter(this)
            binding.guidePager.adapter = adapter

            val indicator : DotsIndicator = binding.dotsIndicator
            indicator.setViewPager2(binding.guidePager)

            binding.nextButton.setOnClickListener(ActivityClickListener(this))

            binding.guidePager.registerOnPageChangeCallback(pageChangeListener)

            setContentView(binding.root)
        }
        catch (e : Exception) {
            // Mark the guide as seen and go straight to the main page
            Preferences.settings().put("viewGuide", true)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // If inflate threw, binding was never assigned, and reading it would throw
        // UninitializedPropertyAccessException.
        if (::binding.isInitialized) binding.guidePager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }
}
