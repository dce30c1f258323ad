// Stand-in for the Pangle content SDK's draw (vertical short-video) feed: a plain text view showing the current
// video's title and episode number. It starts playing when first resumed, plays each video for VIDEO_MS and reports
// it completed, pauses and continues on a tap, moves to the next video on an upward fling (nextPage), and shows a
// blank ad page every AD_EVERY pages; each step is reported to the listeners of the params.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DramaCatalogue;
import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class DPDrawFragment extends Fragment implements IDPWidget {
    public static final long VIDEO_MS = 15_000L;
    public static final int AD_EVERY = 5;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<DJXDrama> mVideos = DramaCatalogue.load();
    private final DPWidgetDrawParams mParams;
    private final Runnable mCompletion = this::onCompletion;
    private TextView mText;
    private int mPage;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mHidden;

    public DPDrawFragment() {
        this(DPWidgetDrawParams.obtain());
    }

    DPDrawFragment(DPWidgetDrawParams params) {
        mParams = params;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mText = new TextView(inflater.getContext());
        mText.setBackgroundColor(Color.BLACK);
        mText.setTextColor(Color.WHITE);
        mText.setGravity(Gravity.CENTER);
        GestureDetector detector = new GestureDetector(inflater.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                togglePause();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (velocityY < 0) nextPage();
                return true;
            }
        });
        mText.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        show();
        return mText;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mStarted) {
            mStarted = true;
            if (mParams.mListener != null) {
                mParams.mListener.onDPRequestStart(null);
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < mVideos.size(); i++) list.add(info(i));
                mParams.mListener.onDPRequestSuccess(list);
            }
            play();
        } else if (!mPaused && !mHidden) {
            schedule();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mCompletion);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        mHandler.removeCallbacks(mCompletion);
        if (!hidden && mStarted && !mPaused && isResumed()) schedule();
    }

    /** The user swipes up to the next video. */
    public void nextPage() {
        if (isAd()) {
            if (mParams.mAdListener != null) mParams.mAdListener.onDPAdPlayComplete(info(mPage));
        } else if (mParams.mListener != null) {
            mParams.mListener.onDPVideoOver(info(mPage));
        }
        mPage++;
        if (mParams.mListener != null) mParams.mListener.onDPPageChange(mPage);
        play();
    }

    private void play() {
        mPaused = false;
        show();
        if (isAd()) {
            if (mParams.mAdListener != null) {
                mParams.mAdListener.onDPAdShow(info(mPage));
                mParams.mAdListener.onDPAdPlayStart(info(mPage));
            }
        } else if (mParams.mListener != null) {
            mParams.mListener.onDPVideoPlay(info(mPage));
        }
        if (!mHidden) schedule();
    }

    private void togglePause() {
        if (!mStarted) return;
        mPaused = !mPaused;
        mHandler.removeCallbacks(mCompletion);
        if (!mPaused) schedule();
        if (isAd()) {
            if (mParams.mAdListener == null) return;
            if (mPaused) mParams.mAdListener.onDPAdPlayPause(info(mPage));
            else mParams.mAdListener.onDPAdPlayContinue(info(mPage));
        } else if (mParams.mListener != null) {
            if (mPaused) mParams.mListener.onDPVideoPause(info(mPage));
            else mParams.mListener.onDPVideoContinue(info(mPage));
        }
    }

    private void onCompletion() {
        if (isAd()) {
            if (mParams.mAdListener != null) mParams.mAdListener.onDPAdPlayComplete(info(mPage));
        } else if (mParams.mListener != null) {
            mParams.mListener.onDPVideoCompletion(info(mPage));
        }
        // the video plays again until the user moves on
        schedule();
    }

    private void schedule() {
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, VIDEO_MS);
    }

    private boolean isAd() {
        return (mPage + 1) % AD_EVERY == 0;
    }

    /** An ad page's map carries its ad id; the SDK's names for a video's facts are not known here: none for a video. */
    private Map<String, Object> info(int page) {
        Map<String, Object> map = new HashMap<>();
        if ((page + 1) % AD_EVERY == 0) {
            map.put(StringDecoder.decrypt("Jgo4KBU="), "draw-ad-" + page);
        }
        return map;
    }

    private void show() {
        if (mText == null) return;
        if (isAd() || mVideos.isEmpty()) {
            mText.setText("");
            return;
        }
        DJXDrama drama = mVideos.get(mPage % mVideos.size());
        mText.setText(drama.title + "\n" + (mPage / mVideos.size() + 1));
    }
}
