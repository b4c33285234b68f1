/*
 * Binds AddonItem rows into a RecyclerView. A tap opens the add-on detail screen and may then show
 * an ad. onCreateViewHolder inflates map_list into an AddonListHolder, onBindViewHolder fills it
 * from addonList at the given index and sets the tap handler, and getItemCount counts the same
 * addonList. The tap handler writes four item fields into static AppInfo fields, starts
 * DetailAddonsActivityNew with the position extra, and then dispatches on AdConfig.adType.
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
import com.galrotia.dev.ui.newui.DetailAddonsActivityNew;

import java.util.ArrayList;

import items.AddonItem;
import ads.AdLoader2;
import imageloader.ImageLoader;
import config.AdConfig;
import config.AppInfo;

public final class AddonListAdapter extends RecyclerView.Adapter {

    /**
     * Accepted as a plain Context, yet each ad call casts it to Activity. A non-Activity context
     * therefore throws ClassCastException on a tap, after the detail activity has already been
     * started.
     */
    public Context context;
    /**
     * Each AddonListAdapter shows the list given to its own constructor.
     */
    public ArrayList<AddonItem> addons;
    /**
     * Refers to the same list object as addons. Only this reference is read by binding and
     * counting, so reassigning addons alone changes nothing shown.
     */
    public ArrayList<AddonItem> addonList;


    /**
     * Both list fields receive the same reference, so a change made through either one is seen by
     * both.
     */
    public AddonListAdapter(Context context, ArrayList addons) {
        this.addons = addons;
        this.addonList = addons;
        this.context = context;
    }


    /**
     * The view type is ignored and every row uses map_list. attachToRoot is false because
     * RecyclerView attaches rows itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.map_list, viewGroup, false);
        return new AddonListHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only AddonListHolder instances are created by this adapter, so the check passes. Any
        // other holder type would simply not be filled.
        if (holder instanceof AddonListHolder) {
            final AddonItem addon = addonList.get(position);
            AddonListHolder addonListHolder = (AddonListHolder) holder;
            addonListHolder.title.setText(addon.title);
            // The row image comes from the image field, whereas a tap stores the icon field, not
            // image, into AppInfo.addonIcon.
            ImageLoader.get().load(addon.image).into(addonListHolder.icon, null);


            addonListHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writing these statics before startActivity means they hold the tapped item's
                    // values. Each tap replaces the previous tap's values.
                    AppInfo.addonTitle = addon.title;
                    AppInfo.addonIcon = addon.icon;
                    AppInfo.addonUrl = addon.url;
                    AppInfo.addonDescription = addon.description;
                    // For example, tapping the first row sends position 0.
                    context.startActivity(new Intent(context, DetailAddonsActivityNew.class).putExtra("position", position));
                    // Cases must match exactly, including case. An unlisted value makes no ad
                    // call, and a null adType throws NullPointerException because this is a String
                    // switch.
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
                            // This branch alone also forwards the five admob-prefixed ids.
                            AdLoader2.showAdmob((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobRewardedId, AdConfig.admobNativeId, AdConfig.admobAppOpenId);
                            break;
                        // MOPUB and UNITY are matched but make no ad call.
                        case "MOPUB": {
                            break;
                        }
                        case "UNITY": {
                            break;
                        }
                        // The -NB variants fall through into the same call as their plain value.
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
        // A null addonList reports 0 rows instead of throwing. Otherwise the result is the list
        // size, for example 12 for 12 items.
        if (addonList == null) {
            return 0;
        }
        return addonList.size();
    }


    /**
     * Looks up each view once per holder. The inflated layout must contain the username, imageView
     * and linearLayout ids, or the binding calls fail on null.
     */
    public final class AddonListHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public AddonListHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }
}
