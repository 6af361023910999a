/*
 * Small replacement for the SmoothBottomBar library's bottom bar, which is not served here, written
 * for this project from how its code calls it: a horizontal bar usable from XML that shows one
 * tappable item (icon + title) per entry of the menu given by app:menu, highlights the selected
 * one and reports each tap to the listener set with setOnItemSelected.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class SmoothBottomBar extends LinearLayout {

    /** Called with the index of the tapped item, counted in menu order from 0. */
    public interface OnItemSelectedListener {
        void onItemSelect(int pos);
    }

    private static final int COLOR_ACTIVE = 0xFF1E88E5;
    private static final int COLOR_INACTIVE = 0xFF9E9E9E;
    private static final int COLOR_ACTIVE_BACKGROUND = 0x221E88E5;

    private int itemActiveIndex = 0;
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // The menu attribute is the one material declares, so no attribute of this bar's own is
        // needed in the app's resources.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{com.google.android.material.R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new MenuBuilder(context);
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addView(createItemView(menu.getItem(i), i),
                        new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
        updateItems();
    }

    public void setOnItemSelected(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    /** Highlights the item at index without calling the listener; only a tap calls it. */
    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        updateItems();
    }

    private LinearLayout createItemView(MenuItem item, int index) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;

        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        itemView.setClickable(true);
        itemView.setFocusable(true);
        itemView.setContentDescription(item.getTitle());

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.getIcon());
        int iconSize = Math.round(24 * density);
        itemView.addView(icon, new LayoutParams(iconSize, iconSize));

        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        itemView.addView(title,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        itemView.setOnClickListener(v -> {
            setItemActiveIndex(index);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelect(index);
            }
        });
        return itemView;
    }

    /** Each child is one item holding its icon at 0 and its title at 1. */
    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout itemView = (LinearLayout) getChildAt(i);
            boolean active = i == itemActiveIndex;
            int color = active ? COLOR_ACTIVE : COLOR_INACTIVE;
            itemView.setSelected(active);
            itemView.setBackgroundColor(active ? COLOR_ACTIVE_BACKGROUND : Color.TRANSPARENT);
            ((ImageView) itemView.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) itemView.getChildAt(1)).setTextColor(color);
        }
    }
}
