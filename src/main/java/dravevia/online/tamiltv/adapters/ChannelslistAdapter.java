/*
 * Binds a list of channels to grid cards that show each channel's title in a thin asset font and
 * its image loaded by Picasso. Each tap logs an Answers event and then opens PlayChanelActivity
 * with the channel's link and title. If the shared interstitial from AdManager is loaded, it is
 * shown first and the player opens only when the ad closes. Otherwise the player opens at once.
 * The adapter reads the list it was given directly, so HomeActivity swaps in a new adapter when a
 * new list arrives.
 */
package dravevia.online.tamiltv.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dravevia.online.tamiltv.R;
import dravevia.online.tamiltv.models.Channel;
import dravevia.online.tamiltv.pages.PlayChanelActivity;
import dravevia.online.tamiltv.utils.AdManager;
import dravevia.online.tamiltv.utils.SharedPreferenceSingleTon;

public class ChannelslistAdapter  extends RecyclerView.Adapter<ChannelslistAdapter.MyViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list reference, so item count
     * and bindings follow whatever that list holds.
     */
    private List<Channel>  channelList = new ArrayList<>();
    Context mContext;
    /**
     * Assigned and initialized by every view holder that is created.
     */
    SharedPreferenceSingleTon preferenceSingleTon;


    public ChannelslistAdapter(List<Channel> channelList,Context mcontext) {
        this.channelList = channelList;
        this.mContext=mcontext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView channelName, desc;
        ImageView img;
        CardView item;
        /**
         * Runs once per created holder, so the font asset is loaded again for each new holder but
         * not when a holder is recycled.
         */
        public MyViewHolder(View view) {
            super(view);
            channelName = view.findViewById(R.id.name);
            img = view.findViewById(R.id.thumb);
            Typeface thinstyle = Typeface.createFromAsset(mContext.getAssets(), "fonts/app_thin.ttf");
            channelName.setTypeface(thinstyle);
            item=view.findViewById(R.id.item);
            // Each holder fetches the shared singleton and initializes it with the adapter's
            // context.
            preferenceSingleTon=SharedPreferenceSingleTon.getmInstance();
            preferenceSingleTon.initialize(mContext);


        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_channel_item, parent, false);

        return new MyViewHolder(itemView);
    }
    /**
     * Position is captured as final in the click listener, and each rebind of a recycled holder
     * installs a fresh listener for its new position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //It method will handle data binding, click events and behaviour in your item within the list of ChannelslistAdapter
        holder.channelName.setText(channelList.get(position).getTitle());
        // The monitor drawable shows until the channel image loads.
        Picasso.with(mContext)
                .load(channelList.get(position).getImage())
                .placeholder(R.drawable.monitor)
                .into(holder.img);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*play channel link*/
                Answers.getInstance().logContentView(new ContentViewEvent()
                        .putContentName("ChannelClick")
                        .putContentType("Channel")
                        .putContentId(String.valueOf(position))
                        .putCustomAttribute("Channel Name", channelList.get(position).getTitle()));
                // The interstitial is shared through AdManager rather than owned by the adapter.
                final InterstitialAd fullScreenAd = AdManager.getInstance().getAd();
                // If the ad is loaded, the ad comes first and the player waits for its close
                // callback. If not, the player opens immediately.
                if (fullScreenAd.isLoaded()) {
                    Answers.getInstance().logCustom(new CustomEvent("ADS")
                            .putCustomAttribute("INTERSTITIAL", "AD SHOWN"));
                    fullScreenAd.show();
                    // The local reference still points at the ad being shown, so the close
                    // listener below is attached to that ad even after createAd runs.
                    AdManager.createAd(mContext);
                    // the channel is opened once the interstitial is closed
                    fullScreenAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Answers.getInstance().logCustom(new CustomEvent("ADS")
                                    .putCustomAttribute("INTERSTITIAL", "AD CLOSED"));
                            // Extras "item" (link) and "name" (title) are the keys
                            // PlayChanelActivity reads.
                            Intent in = new Intent(mContext, PlayChanelActivity.class);
                            in.putExtra("item", channelList.get(position).getLink());
                            in.putExtra("name", channelList.get(position).getTitle());
                            // Starting an activity from a plain Context needs
                            // FLAG_ACTIVITY_NEW_TASK, so the flag lets this work whatever context
                            // was passed.
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(in);
                        }
                    });
                } else {
                    // No ad is ready, so the player opens directly with the same extras as the ad
                    // path.
                    Intent in = new Intent(mContext, PlayChanelActivity.class);
                    in.putExtra("item", channelList.get(position).getLink());
                    in.putExtra("name", channelList.get(position).getTitle());
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(in);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return channelList.size();
    }
}
