/*
 * A single Robolectric test opens the player screen with item and name extras, then checks the
 * title and the video URI and drives the screen through play, pause and back.
 */
package dravevia.online.tamiltv.pages;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import dravevia.online.tamiltv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayChanelActivityTest {

    @Test
    public void playsChannelClosesOnBackAndReleasesOnPause() {
        String link = "http://localhost:8080/live/channel-one.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayChanelActivity.class)
                .putExtra("item", link)
                .putExtra("name", "Channel One");
        ActivityController<PlayChanelActivity> controller =
                Robolectric.buildActivity(PlayChanelActivity.class, intent).setup();
        View player = controller.get().findViewById(R.id.videocontroller1);
        // These ids come from the player library's R, because the player creates its own title,
        // surface and start views.
        TextView title = player.findViewById(fm.jiecao.jcvideoplayer_lib.R.id.title);
        assertEquals("Channel One", title.getText().toString());
        FrameLayout surface = player.findViewById(fm.jiecao.jcvideoplayer_lib.R.id.surface_container);
        // The surface container's first child is the player's VideoView, whose shadow records the
        // URI and playback state.
        ShadowVideoView video = shadowOf((VideoView) surface.getChildAt(0));
        assertEquals(link, video.getVideoURIString());

        player.findViewById(fm.jiecao.jcvideoplayer_lib.R.id.start).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Pausing the activity must stop the video that the start click set playing, so the state
        // goes from START to STOP.
        controller.pause();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());

        controller.get().findViewById(R.id.back).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
