// Stand-in for NiceVideoPlayer's controller (not served): a title, a play/pause button and a
// full-screen button over the player.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's controller also shows a progress bar with seeking and the play times, which this
 * stub leaves out.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final Button playPause;
    private final Button fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(16, 16, 16, 16);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        playPause = new Button(context);
        playPause.setText("播放/暂停");
        fullScreen = new Button(context);
        fullScreen.setText("全屏");
        bar.addView(playPause);
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playPause.setOnClickListener(v -> player.pauseOrResume());
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void bind(NiceVideoPlayer player) {
        this.player = player;
    }
}
