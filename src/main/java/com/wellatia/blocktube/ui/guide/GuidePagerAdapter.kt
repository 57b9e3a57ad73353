/*
 * Feeds the guide pager its pages, each an ImageView inflated from the guide_page layout and given
 * the drawable at its index in pages.
 */
package com.wellatia.blocktube.ui.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellatia.blocktube.R

/** The guide's pages: one image each, in order. */
class GuidePagerAdapter(private val context: Context) : RecyclerView.Adapter<GuidePagerAdapter.PageHolder>() {
    private val pages = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = pages.size

    /**
     * The inflated root is cast to ImageView, so the layout's root must be one or this throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.guide_page, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(pages[position])
    }
}
