package reforce.bigman.com.customtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** Stand-in for the CustomSlidingTablayout library: a row of equal-width text tabs, optionally tied to a ViewPager. */
public class CustomSlidingTablayout extends LinearLayout {

    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CustomSlidingTablayout(Context context) {
        this(context, null);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addNewTabNoPager(String title, int position) {
        addTab(title, position);
    }

    public void setCurrentTabNoPager(int position) {
        select(position);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title, i);
        }
        pager.addOnPageChangeListener(pageListener);
        select(pager.getCurrentItem());
    }

    private void addTab(CharSequence title, int position) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        style(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);
                select(index);
                if (pager != null) {
                    pager.setCurrentItem(index);
                }
            }
        });
        boolean inRange = position >= 0 && position <= getChildCount();
        addView(tab, inRange ? position : getChildCount(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i), i == position);
        }
    }

    private static void style(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTextColor(selected ? 0xFFFFFFFF : 0xB3FFFFFF);
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
