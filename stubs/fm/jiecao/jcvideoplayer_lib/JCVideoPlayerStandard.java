/*
 * Stand-in for the JieCao video player's standard view: the player with a title above it.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    private final TextView titleView;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setId(R.id.title);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, 0);
    }

    public boolean setUp(String url, String title) {
        titleView.setText(title);
        return setUp(url);
    }
}
