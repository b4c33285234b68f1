/*
 * Shows MapItem rows in a RecyclerView. A tap on a row opens the map detail screen and then may
 * trigger an ad. onCreateViewHolder inflates the map_list layout into a MapHolder, and
 * onBindViewHolder fills the holder's title and icon from the item at that index and wires its
 * tap. getItemCount reads the size of the same list that binding indexes into. A tap writes the
 * item's title, icon and url into static AppInfo fields, starts DetailMapsActivityNew with the
 * position, and then chooses an ad call from AdConfig.adType.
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
import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

import java.util.ArrayList;

import items.AddonItem;
import ads.AdLoader2;
import imageloader.ImageLoader;
import config.AdConfig;
import config.AppInfo;

public final class AddonAdapter extends RecyclerView.Adapter {

    /**
     * Kept so a tap can start activities. The ad calls cast it to Activity, which holds because
     * the constructor only accepts a FragmentActivity.
     */
    public Context context;
    /**
     * Each AddonAdapter binds and counts the list passed to its own constructor.
     */
    public ArrayList<AddonItem> addons;

    /**
     * Stores the caller's list by reference, not a copy. Changes the caller makes later appear
     * only once RecyclerView rebinds or recounts.
     */
    public AddonAdapter(FragmentActivity context, ArrayList addons) {
        this.addons = addons;
        this.context = context;
    }

    /**
     * The view type argument is ignored, so every row gets the map_list layout. Inflating with
     * attachToRoot false lets RecyclerView attach the row itself while the parent still supplies
     * the layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_list ,viewGroup,false);
        return new AddonHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders come only from onCreateViewHolder, which builds nothing but AddonHolder, so this
        // check passes. Any other holder type would be left unbound.
        if (holder instanceof AddonHolder) {
            final AddonItem addon = addons.get(position);
            AddonHolder addonHolder = (AddonHolder) holder;
            addonHolder.title.setText(addon.title);
            // The row displays the item's image field, while a tap copies its icon field into
            // AppInfo, so the two fields feed different places.
            ImageLoader.get().load(addon.image).into(addonHolder.icon, null);

            addonHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These static writes happen before the launch, so they hold the tapped item's
                    // values. Each tap overwrites whatever an earlier tap left.
                    AppInfo.addonTitle = addon.title;
                    AppInfo.addonIcon = addon.icon;
                    AppInfo.addonUrl = addon.url;
                    AppInfo.addonDescription = addon.description;
                    // The extra carries the bind-time index, for example 3 for the fourth row.
                    context.startActivity(new Intent(context, DetailAddonsActivityNew.class).putExtra("position", position));
                    // Matching is exact and case-sensitive. A value such as "admob" matches no
                    // case, so no ad call is made, and a null adType throws NullPointerException
                    // in a String switch.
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
                            // Only this branch passes the five admob-prefixed ids in addition to
                            // the four shared ids.
                            AdLoader2.showAdmob((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobRewardedId, AdConfig.admobNativeId, AdConfig.admobAppOpenId);
                            break;
                        // MOPUB and UNITY are matched but make no ad call, the same outcome as an
                        // unlisted value.
                        case "MOPUB": {
                            break;
                        }
                        case "UNITY": {
                            break;
                        }
                        // Each plain value and its -NB variant share one call, so APPLOVIN-D and
                        // APPLOVIN-D-NB behave identically here.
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
        // Both branches return the list size, so the 21 threshold does not change the result: 30
        // items gives 30, and 5 gives 5.
        int size = addons.size();
        int i = 0;
        if (size > 21) {
            ArrayList dataItemList = addons;
            if (dataItemList != null) {
                i = dataItemList.size();
            }
            return i;
        }
        ArrayList dataItemList = addons;
        if (dataItemList != null) {
            i = dataItemList.size();
        }
        return i;
    }

    /**
     * The three views are looked up once per holder and reused on every bind. The layout must
     * contain the username, imageView and linearLayout ids, or findViewById returns null and
     * binding fails.
     */
    public final class AddonHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public AddonHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

}
