/*
 * Draws count dots centred in the view and highlights the one whose index a page-change callback
 * on the banner's ViewPager2 last set; each change of selection redraws.
 */
package com.talretix.education.bthree.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots under a looping banner: one per page, the current one highlighted.
 */
public class MyViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner's pager holds extra pages for looping, so its position is taken modulo count. */
    public void setViewPager(ViewPager2 viewPager, int count) {
        this.count = count;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A count of 0 would make the modulo divide by zero. With count 3, positions 1, 2
                // and 3 map to 0, 1 and 2, while position 0 maps to 2 and position 4 to 0.
                if (MyViewPagerIndicator.this.count > 0) {
                    setSelected((position + MyViewPagerIndicator.this.count - 1) % MyViewPagerIndicator.this.count);
                }
            }
        });
        invalidate();
    }

    private void setSelected(int index) {
        selected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With height 30, width 300 and 3 dots: radius 10, gap 30, start 120, so the centres are
        // at 120, 150 and 180.
        float radius = getHeight() / 3f;
        float gap = radius * 3;
        float start = getWidth() / 2f - (count - 1) * gap / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.parseColor("#01A9F3") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
