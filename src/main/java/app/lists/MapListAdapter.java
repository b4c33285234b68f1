/*
 * Puts MapItem rows in a RecyclerView and handles row taps. onCreateViewHolder inflates map_list
 * into a MapListHolder, onBindViewHolder reads mapList at the position to fill the holder's title
 * and icon and attach a tap handler, and getItemCount sizes mapList. A tap records the item's
 * title, icon and url in static AppInfo fields, launches DetailMapsActivityNew with the position,
 * and then runs the ad call matching AdConfig.adType.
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

import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.newui.DetailMapsActivityNew;

import java.util.ArrayList;

import items.MapItem;
import ads.AdLoader2;
import imageloader.ImageLoader;
import config.AdConfig;
import config.AppInfo;

public final class MapListAdapter extends RecyclerView.Adapter {

    /**
     * A plain Context that the ad calls cast to Activity. A non-Activity context throws
     * ClassCastException on a tap, after the detail screen has already been launched.
     */
    public Context context;
    /**
     * Each MapListAdapter keeps the list given to its own constructor.
     */
    public ArrayList<MapItem> maps;
    /**
     * Points to the same list as maps. Binding and counting read only this field, so replacing
     * maps alone has no effect on the rows.
     */
    public ArrayList<MapItem> mapList;


    /**
     * Both fields are assigned the one list reference, so no copy is made and later edits are
     * visible through both.
     */
    public MapListAdapter(Context context, ArrayList maps) {
        this.maps = maps;
        this.mapList = maps;
        this.context = context;
    }


    /**
     * Every row uses map_list whatever the view type. attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_list , viewGroup, false);
        return new MapListHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // This adapter creates only MapListHolder instances, so the check holds. Other holder
        // types would not be filled.
        if (holder instanceof MapListHolder) {
            final MapItem map = mapList.get(position);
            MapListHolder mapListHolder = (MapListHolder) holder;
            mapListHolder.title.setText(map.title);
            // The row image is the image field, but a tap saves the icon field into
            // AppInfo.mapIcon.
            ImageLoader.get().load(map.image).into(mapListHolder.icon, null);

            mapListHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These writes precede startActivity, so AppInfo holds the tapped map's
                    // values, replacing any earlier tap's values.
                    AppInfo.mapTitle = map.title;
                    AppInfo.mapIcon = map.icon;
                    AppInfo.mapUrl = map.url;
                    // For example, tapping the third row sends position 2.
                    context.startActivity(new Intent(context, DetailMapsActivityNew.class).putExtra("position", position));
                    // Matching is exact and case-sensitive. An unlisted value makes no ad call,
                    // and a null adType throws NullPointerException, as with any String switch.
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
                            // The only branch that also passes the five admob-prefixed ids.
                            AdLoader2.showAdmob((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobRewardedId, AdConfig.admobNativeId, AdConfig.admobAppOpenId);
                            break;
                        // These two values are matched but start no ad.
                        case "MOPUB": {
                            break;
                        }
                        case "UNITY": {
                            break;
                        }
                        // The -NB variants share their plain value's call through fall-through.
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
        // Either branch returns mapList's size, so the over-21 test has no effect on the count: 25
        // items gives 25, and 4 gives 4.
        int size = mapList.size();
        int i2 = 0;
        if (size > 21) {
            ArrayList dataItemList = mapList;
            if (dataItemList != null) {
                i2 = dataItemList.size();
            }
            return i2;
        }
        ArrayList dataItemList = mapList;
        if (dataItemList != null) {
            i2 = dataItemList.size();
        }
        return i2;
    }


    /**
     * Caches the three views when the holder is built. The map_list layout must contain the
     * username, imageView and linearLayout ids, or findViewById returns null and binding fails.
     */
    public final class MapListHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public MapListHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }
}
