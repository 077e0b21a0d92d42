// Stand-in for LiteAV SuperPlayerView: a plain view keeping the model, play mode (1 window, 2 full, 3 float) and state (1 playing).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onEnd();
    }

    private final TextView label;
    private SuperPlayerModel model;
    private int playMode = 1;
    private int playState = 2;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in has no controls of its own, so nothing here calls the callback back. */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
    }

    /**
     * Shows the title and URL as text here, where LiteAV would play the URL.
     */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = 1;
        label.setText(model.title + "\n" + model.url);
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        playMode = mode;
    }

    /** Lifecycle pause / resume: the play state is kept, as the player keeps it across them. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }

    public void resetPlayer() {
        model = null;
        playState = 2;
        label.setText("");
    }
}
