// Stand-in for WormDotsIndicator (com.tbuonomo:dotsindicator), which no registry here serves: a row of page dots
// that follows a ViewPager2, the current page's dot filled and wider. Only what the code calls (attachTo).
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends LinearLayout {

    private static final int DOT_DP = 8;

    private ViewPager2 pager;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** One dot per page of the pager's adapter, which must be set before; the dots follow every change of the adapter and of the page. */
    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter == null) throw new IllegalStateException("Set the ViewPager2 adapter before attachTo");
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                refresh();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Called while the pager is laid out, when new dots would not be measured: rebuilt once that is done.
                post(WormDotsIndicator.this::refresh);
            }
        });
        refresh();
    }

    private void refresh() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_DP * density);
        removeAllViews();
        for (int i = 0; i < count; i++) {
            boolean current = i == pager.getCurrentItem();
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            shape.setColor(current ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0xBD, 0xBD, 0xBD));
            View dot = new View(getContext());
            dot.setBackground(shape);
            dot.setSelected(current);
            LayoutParams params = new LayoutParams(current ? size * 3 : size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
