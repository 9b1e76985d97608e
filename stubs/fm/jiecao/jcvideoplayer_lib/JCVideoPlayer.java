/*
 * Stand-in for the JieCao video player (the served 4.x/5.x have another setUp and a native
 * player): a small player view on android.widget.VideoView with a start control that plays it.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

public abstract class JCVideoPlayer extends LinearLayout {

    private static JCVideoPlayer playing;

    protected final VideoView videoView;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout surfaceContainer = new FrameLayout(context);
        surfaceContainer.setId(R.id.surface_container);
        videoView = new VideoView(context);
        surfaceContainer.addView(videoView);
        addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        Button start = new Button(context);
        start.setId(R.id.start);
        start.setText("Play");
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.start();
                playing = JCVideoPlayer.this;
            }
        });
        addView(start);
    }

    public boolean setUp(String url) {
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    /**
     * Stops and releases the player that plays, if one does.
     */
    public static void releaseAllVideos() {
        if (playing != null) {
            playing.videoView.stopPlayback();
            playing = null;
        }
    }
}
