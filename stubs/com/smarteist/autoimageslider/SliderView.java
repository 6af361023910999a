/*
 * Small replacement for the auto image slider library's SliderView, which is not served here,
 * written for this project from how its code calls it: a view usable from XML that pages, by
 * swiping, through the pages of the SliderViewAdapter given to setSliderAdapter.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    /** The only child: the pager showing the adapter's pages. */
    private final ViewPager viewPager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        viewPager.setAdapter(adapter.getPagerAdapter());
    }
}
