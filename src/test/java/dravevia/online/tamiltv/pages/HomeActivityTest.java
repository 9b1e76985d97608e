/*
 * Robolectric tests that drive the home screen through clicks and the main looper. Before each
 * test the feed address points at a port where nothing listens, so the feed call fails unless the
 * test first calls serveFeed, which starts a local HTTP server returning a JSON file. startAndLoad
 * then waits out that call, and small helpers read the channel grid. The other tests cover the
 * column setting, the ad shown before the player, the drawer rows and back-to-exit.
 */
package dravevia.online.tamiltv.pages;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import dravevia.online.tamiltv.R;
import dravevia.online.tamiltv.utils.AdManager;
import dravevia.online.tamiltv.utils.ApiClient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HttpServer server;

    /**
     * BASE_URL is a static field that outlives each test, so it is reset before every test;
     * otherwise the previous test's server address would leak into the next one.
     */
    @Before
    public void pointFeedAtNothing() throws IOException {
        // Port 0 lets the system pick a free port. Closing the socket at once leaves no listener
        // there, so the feed call is refused.
        ServerSocket socket = new ServerSocket(0);
        ApiClient.BASE_URL = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        socket.close();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the feed stand-in file at the feed's path with the given HTTP status. */
    private void serveFeed(final int status) throws IOException {
        // The path resolves against the working directory, so the tests must run from the
        // directory that holds stubs/feed.
        final byte[] feed = Files.readAllBytes(Paths.get("stubs/feed/mobilecasttamil2019_app2.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mobilecasttamil2019_app2.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The same JSON goes out whatever the status, so with 500 only the status code
                // marks the call as failed.
                exchange.sendResponseHeaders(status, feed.length);
                exchange.getResponseBody().write(feed);
                exchange.close();
            }
        });
        server.start();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the home screen and waits until the feed call has ended and the progress closed. */
    private HomeActivity startAndLoad() throws InterruptedException {
        // The latest dialog is taken to be the loading dialog that was shown while the activity
        // started.
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls up to 500 times at 20 ms each, about 10 s. The sleep lets the network thread
        // finish, and idle runs what that thread posted to the main looper, where ApiClient's
        // executor delivers the callback that closes the dialog.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        // Moving the fake clock on by 100 ms runs main-looper tasks queued after the callback,
        // such as an ad load completing, before the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static int spanCount(HomeActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.channelsrecycler);
        return ((GridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    private static View card(HomeActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.channelsrecycler);
        // Returns null for a position that has not been laid out, and the itemView access then
        // throws, so callers may ask only for bound cards.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches the view tree depth-first for any TextView, buttons included, whose whole text
     * equals the given string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No server runs here, yet the grid must still show, with 3 columns when the fresh preferences
     * hold no saved value.
     */
    @Test
    public void startShowsGridWithThreeColumnsWhenNoneStored() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(3, spanCount(activity));
        assertTrue(activity.findViewById(R.id.channelsrecycler).isShown());
    }

    /**
     * Expects the served JSON to list three channels in order, and cards 0 and 2 must both be
     * bound in the grid.
     */
    @Test
    public void feedShowsOneCardPerChannel() throws Exception {
        serveFeed(200);
        HomeActivity activity = startAndLoad();
        RecyclerView grid = activity.findViewById(R.id.channelsrecycler);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Channel One", ((TextView) card(activity, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("Channel Three", ((TextView) card(activity, 2).findViewById(R.id.name)).getText().toString());
    }

    /**
     * Against the closed port, the load must still end and close the dialog, leave the grid empty
     * and log at least one entry under KUBUNTU.
     */
    @Test
    public void feedServerDownClosesProgressAndLeavesGridEmpty() throws Exception {
        HomeActivity activity = startAndLoad();
        RecyclerView grid = activity.findViewById(R.id.channelsrecycler);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(ShadowLog.getLogsForTag("KUBUNTU").isEmpty());
    }

    @Test
    public void feedErrorStatusClosesProgressAndLeavesGridEmpty() throws Exception {
        serveFeed(500);
        HomeActivity activity = startAndLoad();
        RecyclerView grid = activity.findViewById(R.id.channelsrecycler);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    /**
     * createAd replaces the ad that loaded at startup with one whose load is posted but has not
     * yet run. Because that ad is not loaded, the tap must open the player straight away, with the
     * link and title as the item and name extras.
     */
    @Test
    public void tapWithNoAdLoadedOpensPlayerAtOnce() throws Exception {
        serveFeed(200);
        HomeActivity activity = startAndLoad();
        AdManager.createAd(activity);
        card(activity, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayChanelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8080/live/channel-two.m3u8", started.getStringExtra("item"));
        assertEquals("Channel Two", started.getStringExtra("name"));
    }

    /**
     * Showing the ad starts nothing at first: the close arrives as a posted task, so the player
     * for card 0 starts only after idle runs it.
     */
    @Test
    public void tapWithAdLoadedShowsItAndOpensPlayerWhenItCloses() throws Exception {
        serveFeed(200);
        HomeActivity activity = startAndLoad();
        assertTrue(AdManager.getInstance().getAd().isLoaded());
        card(activity, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("Channel One", started.getStringExtra("name"));
    }

    /**
     * Checks the option whose label contains 4 and unchecks the others. Exit must then save 4
     * under UILISTING, set the open grid to 4 columns and close the dialog, and a new activity
     * must read 4 back.
     */
    @Test
    public void choosingFourColumnsSavesAndRelaysGrid() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup options = dialog.findViewById(R.id.radioGroup);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            option.setChecked(option.getText().toString().contains("4"));
        }
        dialog.findViewById(R.id.exit).performClick();
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getInt("UILISTING", 0));
        assertEquals(4, spanCount(activity));
        assertFalse(dialog.isShowing());
        assertEquals(4, spanCount(Robolectric.setupActivity(HomeActivity.class)));
    }

    /**
     * With nothing checked, exit must keep the dialog open and put the message in the activity's
     * window; idle lets posted work attach it before the search.
     */
    @Test
    public void nothingChosenKeepsDialogAndShowsMessage() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(shows(activity.getWindow().getDecorView(), "Please Choose an Option"));
    }

    /**
     * Robolectric does not draw, so computeScroll is called by hand to step the drawer's slide. 60
     * steps of 16 ms give it about one second of fake time.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerMenuRows() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.mmenu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(R.id.mmenu).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        activity.findViewById(R.id.mnotifications).performClick();
        assertEquals("No new alerts found", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.mprivacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
        // Robolectric only records the started intent, so the privacy screen is built from that
        // intent here.
        Privacy privacyScreen = Robolectric.buildActivity(Privacy.class, privacy).setup().get();
        assertTrue(shows(privacyScreen.getWindow().getDecorView(), privacyScreen.getString(R.string.privacy_policy)));

        activity.findViewById(R.id.mabout).performClick();
        MaterialDialog about = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("About", about.getTitleView().getText().toString());
        about.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(about.isShowing());

        activity.findViewById(R.id.mfeedback).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * The first press only shows the hint. After 2100 ms the window has passed, so the second
     * press counts as a first again, and the third press, coming straight after it, finishes the
     * activity.
     */
    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
