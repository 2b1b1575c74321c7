// Stand-in for the FlycoTabLayout library (com.flyco.tablayout.SlidingTabLayout): a scrollable strip
// of title tabs bound to a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvelia.callshow.R;

/**
 * One title tab per page of a ViewPager. The strip follows the pager (selected title colour and an
 * indicator line under the current tab), and tapping a tab selects its page. Colours come from the
 * layout attributes tabTextColor, tabSelectedTextColor, tabIndicatorColor and tabIndicatorHeight.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectedTextColor;
    private final int indicatorHeight;
    private final int tabPadding;

    private ViewPager viewPager;
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        textColor = a.getColor(R.styleable.SlidingTabLayout_tabTextColor, Color.parseColor("#AAAAAA"));
        selectedTextColor = a.getColor(R.styleable.SlidingTabLayout_tabSelectedTextColor, Color.WHITE);
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tabIndicatorColor, Color.parseColor("#30E806")));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tabIndicatorHeight, dp(2));
        a.recycle();
        tabPadding = dp(15);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes one tab per page with the given titles and follows the pager from now on.
     *
     * @throws IllegalStateException when the pager has no adapter or the titles do not match its
     *                               page count
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Unlike FlycoTabLayout, which throws IllegalStateException for an empty title list, this
        // stub accepts zero titles when the adapter has zero pages and builds an empty strip.
        if (vp.getAdapter() == null || titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("SlidingTabLayout needs one title per page of the ViewPager's adapter");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);

        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabSelection(currentTab);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /** The title view of the tab at this position. */
    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? selectedTextColor : textColor);
        }
        invalidate();
    }

    /** Scrolls the strip so that the current tab (between it and the next while paging) is centred. */
    private void scrollToCurrentTab() {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        float left = indicatorLeft();
        float right = indicatorRight();
        int target = (int) ((left + right) / 2 - getWidth() / 2f);
        scrollTo(Math.max(target, 0), 0);
    }

    private float indicatorLeft() {
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        if (currentOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            left += currentOffset * (tabsContainer.getChildAt(currentTab + 1).getLeft() - left);
        }
        return tabsContainer.getLeft() + left;
    }

    private float indicatorRight() {
        View tab = tabsContainer.getChildAt(currentTab);
        float right = tab.getRight();
        if (currentOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            right += currentOffset * (tabsContainer.getChildAt(currentTab + 1).getRight() - right);
        }
        return tabsContainer.getLeft() + right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        float left = indicatorLeft() + tabPadding;
        float right = indicatorRight() - tabPadding;
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
