/*
 * Lists MapItem entries in a RecyclerView. A tap opens the map detail screen and may then show an
 * ad. onCreateViewHolder inflates map_list into a MapHolder, onBindViewHolder fills the holder's
 * title and icon from maps at the bound index and wires its tap, and getItemCount sizes the same
 * list. A tap writes the item's title, icon and url into static AppInfo fields, starts
 * DetailMapsActivityNew with the position, and then selects an ad call from AdConfig.adType.
 */
package app.lists;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.DetailMapsActivityNew;

import java.util.ArrayList;

import items.MapItem;
import ads.AdLoader2;
import imageloader.ImageLoader;
import config.AdConfig;
import config.AppInfo;

public final class MapAdapter extends RecyclerView.Adapter {
    /**
     * Used to start the detail activity. The ad calls cast it to Activity, which the
     * FragmentActivity constructor parameter guarantees.
     */
    public Context context;
    /**
     * Each MapAdapter binds the list that its own constructor stored.
     */
    public ArrayList<MapItem> maps;

    /**
     * Keeps the caller's list by reference, so later edits to it show up only after RecyclerView
     * rebinds or recounts.
     */
    public MapAdapter(FragmentActivity context, ArrayList maps) {
        this.maps = maps;
        this.context = context;
    }

    /**
     * The view type argument is ignored, so every row shares the map_list layout. Passing the
     * parent supplies layout params, while attachToRoot false leaves attaching the row to
     * RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_list ,viewGroup,false);
        return new MapHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // onCreateViewHolder creates only MapHolder, so this test passes. A different holder would
        // remain unbound.
        if (holder instanceof MapHolder) {
            final MapItem map = maps.get(position);
            MapHolder mapHolder = (MapHolder) holder;
            mapHolder.title.setText(map.title);
            // The displayed picture comes from the image field, while a tap stores the icon field
            // into AppInfo.mapIcon.
            ImageLoader.get().load(map.image).into(mapHolder.icon, null);

            mapHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only title, icon and url are written, unlike the add-on adapters, which also
                    // write a description. They are written before the launch, so they reflect the
                    // tapped item.
                    AppInfo.mapTitle = map.title;
                    AppInfo.mapIcon = map.icon;
                    AppInfo.mapUrl = map.url;
                    // The extra is the bind-time index, for example 7 for the eighth map.
                    context.startActivity(new Intent(context, DetailMapsActivityNew.class).putExtra("position", position));
                    // A case matches only when the string is identical, including case. Anything
                    // unlisted makes no ad call, and a null adType throws NullPointerException in
                    // this String switch.
                    switch (AdConfig.adType) {
                        case "GOOGLE-ADS":
                            AdLoader2.showGoogleAds((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "ALIEN-M":
                            AdLoader2.showAlienM((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "ALIEN-V":
                            AdLoader2.showAlienV((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "IRON":
                            AdLoader2.showIron((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "ADMOB":
                            // This is the only branch that also passes the five admob-prefixed id
                            // fields.
                            AdLoader2.showAdmob((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobRewardedId, AdConfig.admobNativeId, AdConfig.admobAppOpenId);
                            break;
                        // MOPUB and UNITY are matched but trigger no ad call.
                        case "MOPUB": {
                            break;
                        }
                        case "UNITY": {
                            break;
                        }
                        // Each -NB value falls through to the same call as its plain counterpart.
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AdLoader2.showAppLovinD((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AdLoader2.showAppLovinM((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "FACEBOOK":
                            AdLoader2.showFacebook((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                        case "STARTAPP":
                            AdLoader2.showStartApp((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId);
                            break;
                    }


                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The size check over 21 leads to the same result in both branches, namely the list size:
        // 40 maps gives 40, and 3 gives 3.
        int size = maps.size();
        int i = 0;
        if (size > 21) {
            ArrayList dataItemList = maps;
            if (dataItemList != null) {
                i = dataItemList.size();
            }
            return i;
        }
        ArrayList dataItemList = maps;
        if (dataItemList != null) {
            i = dataItemList.size();
        }
        return i;
    }

    /**
     * Finds the three views once per holder so that rebinding reuses them. The layout must provide
     * the username, imageView and linearLayout ids, or findViewById yields null and binding fails.
     */
    public final class MapHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public MapHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

}
