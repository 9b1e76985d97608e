/*
 * Main screen that starts Fabric analytics, OneSignal push and the AppRate prompt, then requests
 * an interstitial through AdManager. It shows channels in a grid whose column count comes from the
 * shared preference singleton. The channel list is fetched asynchronously with Retrofit behind a
 * progress dialog, and a new adapter is installed when a body arrives. Drawer entries toggle the
 * drawer and then open privacy, about, rating or a toast. updateUiListing stores a new column
 * count and rebuilds the grid with the current adapter. Back must be pressed twice within two
 * seconds to leave.
 */
package dravevia.online.tamiltv.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.onesignal.OneSignal;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import dravevia.online.tamiltv.R;
import dravevia.online.tamiltv.adapters.ChannelslistAdapter;
import dravevia.online.tamiltv.models.Channel;
import dravevia.online.tamiltv.models.Channelapimodel;
import dravevia.online.tamiltv.pages.Dialogues.DialogueChangeTVListView;
import dravevia.online.tamiltv.utils.AdManager;
import dravevia.online.tamiltv.utils.ApiClient;
import dravevia.online.tamiltv.utils.ApiInterface;
import dravevia.online.tamiltv.utils.ProgressDialogHelper;
import dravevia.online.tamiltv.utils.SharedPreferenceSingleTon;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {
    RecyclerView channelsrecycler;
    /**
     * Replaced with the response's list after each successful fetch, so its identity changes over
     * time.
     */
    List<Channel> channellist = new ArrayList<>();
    ChannelslistAdapter adapter;
    LinearLayout grids;
    ProgressDialogHelper progress;
    DrawerLayout drawer ;
    SharedPreferenceSingleTon preferenceSingleTon;
    Context mContext;
    /**
     * True only during the two seconds after a first back press.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_nav);
        drawer = findViewById(R.id.drawer_layout);

        // Answers must be started here before the adapter logs click events through
        // Answers.getInstance().
        Fabric.with(this, new Answers(), new Crashlytics());
        // In-focus notifications are shown as system notifications, and the user is unsubscribed
        // if notifications are disabled.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Created before callAPI, which shows it at once.
        progress = new ProgressDialogHelper(this);
        /*For Rate this app dailog*/
        RatethisApp();
        // The preference singleton must be initialized before getUILIsting is read for the grid
        // below.
        mContext = HomeActivity.this;
        preferenceSingleTon=SharedPreferenceSingleTon.getmInstance();
        preferenceSingleTon.initialize(this);
        loadAds(mContext);



        channelsrecycler = findViewById(R.id.channelsrecycler);
        // The saved value is the span count: a stored 3 gives three cards per row.
        // GridLayoutManager rejects a count below 1.
        channelsrecycler.setLayoutManager(new GridLayoutManager(mContext,preferenceSingleTon.getUILIsting()));
        channelsrecycler.setItemAnimator(new DefaultItemAnimator());
        // Starts with the still-empty list so the RecyclerView has an adapter before the network
        // reply.
        adapter = new ChannelslistAdapter(channellist, mContext);
        channelsrecycler.setAdapter(adapter);

        // Runs asynchronously, so the listeners below are wired while the request is in flight.
        callAPI();
        grids = findViewById(R.id.settings);
        grids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //update UI Listing grid UI Listing
                new DialogueChangeTVListView().show(HomeActivity.this);




            }
        });

        LinearLayout layout = findViewById(R.id.mhome);
        LinearLayout mtv=findViewById(R.id.mtv);
        final LinearLayout mnotifications=findViewById(R.id.mnotifications);
        final LinearLayout mprivacy=findViewById(R.id.mprivacy);
        final LinearLayout mfeedback=findViewById(R.id.mfeedback);
        final LinearLayout mabout=findViewById(R.id.mabout);
        final LinearLayout mmenu=findViewById(R.id.mmenu);

        mabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // handleDrawer toggles, so a tap while the drawer is open closes it before the
                // action runs.
                handleDrawer();
                About();

            }
        });
     mtv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             // Only toggles the drawer, with no other action.
             handleDrawer();

         }
     });
     mprivacy.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             handleDrawer();
             startActivity(new Intent(HomeActivity.this, Privacy.class));


         }
     });
     mnotifications.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             handleDrawer();
             Toast.makeText(HomeActivity.this, "No new alerts found", Toast.LENGTH_SHORT).show();

         }
     });
     mfeedback.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View view) {
             handleDrawer();
             // Shows the rating dialog directly, ignoring the install and launch conditions set in
             // RatethisApp.
             AppRate.with(HomeActivity.this)
                     .showRateDialog(HomeActivity.this);

         }
     });
     mmenu.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             handleDrawer();

         }
     });
    }

/*Load Advertisements*/
    private void loadAds(Context mContext) {
       //get ad instance from ad manager
        AdManager.getInstance();
        //Load ad
        AdManager.createAd(mContext);
    }


    /**
     * Shows the progress dialog, then enqueues the channel request. Retrofit delivers the callback
     * on the main thread, so views can be touched there. Both outcomes dismiss the dialog.
     */
    private void callAPI() {
        progress.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Channelapimodel> call = apiService.getChannelData();
        call.enqueue(new retrofit2.Callback<Channelapimodel>() {
            @Override
            public void onResponse(Call<Channelapimodel> call, Response<Channelapimodel> response) {
                progress.dismiss();
                // An error status gives no body: keep the list that is shown.
                if (response.body() == null) {
                    return;
                }
                // This empties the list the current adapter still references. The field then
                // points at the new list.
                channellist.clear();
                channellist = response.body().getChannels();
                // A new adapter is needed because the old one keeps the old list reference, so
                // notifying it would not show the new channels.
                adapter = new ChannelslistAdapter(channellist, mContext);
                channelsrecycler.setAdapter(adapter);


            }

            @Override
            public void onFailure(Call<Channelapimodel> call, Throwable t) {
                progress.dismiss();
                // Log error here since request failed
                Log.d("KUBUNTU",t.getMessage());
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false means no navigation menu item is marked as selected.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button toggles the drawer, and the event still goes on to the
        // superclass.
        if(item.getItemId()==android.R.id.home)
        {
            handleDrawer();
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleDrawer() {
        // The drawer is assumed to sit on the left edge, and each call flips its state.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            drawer.openDrawer(Gravity.LEFT);
        }
    }

    private void RatethisApp() {
        // The prompt becomes eligible 5 days after install and after 3 launches, and reminds again
        // 2 days after a later choice. monitor counts this launch, so it must run before the
        // condition check below.
        AppRate.with(this)
                .setInstallDays(5)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .setShowLaterButton(false)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Only logs the index of the button pressed.
                        Log.d(HomeActivity.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    private void  About()
    {
        // The dialog closes on OK, and the text is fixed in code.
        new MaterialStyledDialog.Builder(this)
                .setTitle("About")
                .setHeaderColor(R.color.colorPrimaryDark)
                .setStyle(Style.HEADER_WITH_TITLE)
                .setHeaderScaleType(ImageView.ScaleType.FIT_CENTER)
                .setPositiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })

                .setDescription("Mobile Tamil TV \nVersion 1.0.0\nBuild 01 ")
                .show();
    }

    /**
     * Saves the selection, then reads it back for the new GridLayoutManager. Choosing 2 gives two
     * columns. Setting the current adapter again makes the items lay out in the new grid.
     */
    public void updateUiListing(int selection)
    {
                preferenceSingleTon.setUILIsting(selection);
                channelsrecycler.setLayoutManager(new GridLayoutManager(mContext,preferenceSingleTon.getUILIsting()));
                channelsrecycler.setAdapter(adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on first start loadAds runs twice; after that it runs
        // again each time the screen returns to the front.
        loadAds(mContext);
    }

    @Override
    public void onBackPressed() {
        // First press sets the flag and shows a toast. A second press within 2000 ms reaches super
        // and leaves, and after 2000 ms the handler clears the flag so the next press starts over.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so the reset runs on the main looper.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }
    }
}
