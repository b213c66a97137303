// Stand-in for the RollViewPager library: a ViewPager with a page hint that moves to the next
// page (wrapping around) every playDelay ms (0: never) while attached, and reports taps on a page.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ColorPointHintView hintView;
    private OnItemClickListener onItemClickListener;
    private int playDelay;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1)
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            handler.postDelayed(this, playDelay);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
        }
    };

    private final GestureDetector tapDetector;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) hintView.setCurrent(position);
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(pager.getCurrentItem());
                return false;
            }
        });
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        restartPlay();
    }

    public void setAdapter(StaticPagerAdapter adapter) {
        adapter.registerDataSetObserver(dataObserver);
        pager.setAdapter(adapter);
        initHint();
        restartPlay();
    }

    public void setHintView(ColorPointHintView hintView) {
        if (this.hintView != null) removeView(this.hintView);
        this.hintView = hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintView, lp);
        initHint();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initHint() {
        if (hintView == null || pager.getAdapter() == null) return;
        hintView.initView(pager.getAdapter().getCount());
        hintView.setCurrent(pager.getCurrentItem());
    }

    private void restartPlay() {
        handler.removeCallbacks(playNext);
        if (playDelay > 0 && isAttachedToWindow()) handler.postDelayed(playNext, playDelay);
    }

    /**
     * Playing pauses while a finger is down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) handler.removeCallbacks(playNext);
        else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) restartPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
