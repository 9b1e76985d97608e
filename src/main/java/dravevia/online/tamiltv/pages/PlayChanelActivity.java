/*
 * Plays one channel stream in a JCVideoPlayerStandard view. The link comes from the "item" extra
 * and the title from the "name" extra, both set by the channel adapter. It also loads a banner ad
 * and gives a back control that finishes the activity. Playback is released whenever the activity
 * pauses.
 */
package dravevia.online.tamiltv.pages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import dravevia.online.tamiltv.R;

public class PlayChanelActivity extends AppCompatActivity {
    LinearLayout back;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playchanel);
        Intent in = getIntent();



            JCVideoPlayerStandard jcVideoPlayerStandard = findViewById(R.id.videocontroller1);
 try {
        // Any exception from setUp is caught and ignored, so the back button and banner still get
        // set up.
        jcVideoPlayerStandard.setUp(in.getStringExtra("item"),in.getStringExtra("name"));
    } catch (Exception e) {

    }
            back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

mAdView = findViewById(R.id.adView);
        // Builds a banner request that lists one test device id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("4EBB21485A552CBF0B469D0E5148AFE4")
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
