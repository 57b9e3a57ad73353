package com.wellatia.blocktube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wellatia.blocktube.R;

/**
 * The view binding of res/layout/guide.xml, in the form the build's view-binding step gives it
 * (there is no such step here): one field per view with an id, and the root.
 */
public final class GuideBinding {
    private final LinearLayout rootView;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 guidePager;
    public final Button nextButton;

    private GuideBinding(LinearLayout rootView, DotsIndicator dotsIndicator, ViewPager2 guidePager, Button nextButton) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.guidePager = guidePager;
        this.nextButton = nextButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.guide, null, false);
        return new GuideBinding((LinearLayout) root, root.findViewById(R.id.dots_indicator), root.findViewById(R.id.guide_pager),
                root.findViewById(R.id.next_button));
    }
}
