// Stand-in for the Pangle short-drama SDK's drama player: a plain text view showing the drama's title and episode
// number.
// It starts the episode when first resumed (page change, then play), plays it for EPISODE_MS and reports it
// completed, pauses and continues on a tap; setCurrentDramaIndex starts another episode; pause()/resume() hold
// the clock while the host page is hidden. Every step goes to the listener of the params.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.HashMap;
import java.util.Map;

public class DJXDramaDetailFragment extends Fragment implements IDJXWidget {
    public static final long EPISODE_MS = 30_000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletion = this::onCompletion;
    private final DJXWidgetDramaDetailParams mParams;
    private TextView mText;
    private int mIndex;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mHeld;

    public DJXDramaDetailFragment() {
        this(DJXWidgetDramaDetailParams.obtain(new DJXDrama()));
    }

    DJXDramaDetailFragment(DJXWidgetDramaDetailParams params) {
        mParams = params;
        mIndex = Math.max(1, params.mDrama.index);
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
    public int getCurrentDramaIndex() {
        return mIndex;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        int total = mParams.mDrama.total;
        mIndex = Math.max(1, total > 0 ? Math.min(index, total) : index);
        if (mStarted) startEpisode();
    }

    @Override
    public void pause() {
        mHeld = true;
        mHandler.removeCallbacks(mCompletion);
    }

    @Override
    public void resume() {
        mHeld = false;
        if (mStarted && !mPaused && isResumed()) schedule();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mText = new TextView(inflater.getContext());
        mText.setBackgroundColor(Color.BLACK);
        mText.setTextColor(Color.WHITE);
        mText.setGravity(Gravity.CENTER);
        mText.setOnClickListener(v -> togglePause());
        show();
        return mText;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mStarted) {
            mStarted = true;
            startEpisode();
        } else if (!mPaused && !mHeld) {
            schedule();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mCompletion);
    }

    private void startEpisode() {
        mPaused = false;
        show();
        IDJXDramaListener listener = mParams.mListener;
        if (listener != null) {
            listener.onDJXPageChange(mIndex, info());
            listener.onDJXVideoPlay(info());
        }
        if (!mHeld) schedule();
    }

    private void togglePause() {
        if (!mStarted) return;
        mPaused = !mPaused;
        mHandler.removeCallbacks(mCompletion);
        if (!mPaused && !mHeld) schedule();
        IDJXDramaListener listener = mParams.mListener;
        if (listener == null) return;
        if (mPaused) listener.onDJXVideoPause(info());
        else listener.onDJXVideoContinue(info());
    }

    private void onCompletion() {
        if (mParams.mListener != null) mParams.mListener.onDJXVideoCompletion(info());
    }

    private void schedule() {
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, EPISODE_MS);
    }

    /** The SDK's names for the facts of an episode are not known here, so the map carries none. */
    private Map<String, Object> info() {
        return new HashMap<>();
    }

    private void show() {
        if (mText != null) mText.setText(mParams.mDrama.title + "\n" + mIndex);
    }
}
