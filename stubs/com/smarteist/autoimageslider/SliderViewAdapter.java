/*
 * Small replacement for the auto image slider library's SliderViewAdapter, which is not served here,
 * written for this project from how its code calls it: an adapter of getCount() pages, each made by
 * onCreateViewHolder and filled by onBindViewHolder, shown by SliderView; notifyDataSetChanged
 * makes the slider rebuild every page.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Holds the view of one page. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** The pager adapter SliderView hands to its ViewPager; each page's object is its holder. */
    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return SliderViewAdapter.this.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((ViewHolder) object).itemView == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VH holder = onCreateViewHolder(container);
            onBindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((ViewHolder) object).itemView);
        }

        // Every page counts as gone after a change, so each is made and bound again.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }
}
