package com.lm.zk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 轮播图ViewPager: keeps a width/height ratio and can advance one page every display time.
 */
public class CarouselViewPager extends ViewPager {
    /**
     * Width divided by height; 0 leaves the height to the normal ViewPager measuring.
     */
    private float mRatio = 0f;
    /**
     * 每页停留时间(毫秒)
     */
    private long mDisplayTime = 3000;
    /**
     * True between start() and stopAutoScroll(); detaching only pauses the posting.
     */
    private boolean mRunning = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // One page forward each time; the adapter decides how the pages loop.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, mDisplayTime);
        }
    };

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
    }

    public void setDisplayTime(long displayTime) {
        mDisplayTime = displayTime;
    }

    /**
     * 开始自动轮播; calling it again restarts the countdown instead of posting twice.
     */
    public void start() {
        mRunning = true;
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mDisplayTime);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoScroll() {
        mRunning = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatio > 0) {
            // Measured again with the height fixed, so the pages get the same height.
            int height = (int) (getMeasuredWidth() / mRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached pager posts nothing more; mRunning is kept so a re-attach resumes.
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
