/*
 * Shows SkinItem rows in a RecyclerView. A tap opens the skin detail screen and may then show an
 * ad. onCreateViewHolder inflates the skins_list_new layout into a SkinHolder, onBindViewHolder
 * fills the holder's title and icon from skins at the position and wires its tap, and getItemCount
 * sizes the same list. A tap stores the item's title and icon in static AppInfo fields, starts
 * DetailSkinActivityNew with the position, and then picks an ad call by AdConfig.adType.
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
import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import items.SkinItem;
import ads.AdLoader2;
import imageloader.ImageLoader;
import config.AdConfig;
import config.AppInfo;

public final class SkinAdapter extends RecyclerView.Adapter {

    /**
     * Used to launch the detail screen. The ad calls cast it to Activity, which is valid because
     * the constructor takes a FragmentActivity.
     */
    public Context context;
    /**
     * Each SkinAdapter binds and counts the list given to its own constructor.
     */
    public ArrayList<SkinItem> skins;

    /**
     * Keeps a reference to the caller's list rather than a copy. Changes to that list appear only
     * after RecyclerView rebinds or recounts.
     */
    public SkinAdapter(FragmentActivity context, ArrayList skins) {
        this.skins = skins;
        this.context = context;
    }

    /**
     * Unlike the map and add-on adapters, the rows here come from skins_list_new. The view type
     * argument is ignored, and attachToRoot false leaves attaching the row to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skins_list_new ,viewGroup,false);
        return new SkinHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only SkinHolder objects come from onCreateViewHolder, so this test passes. Any other
        // holder would be skipped.
        if (holder instanceof SkinHolder) {
            final SkinItem skin = skins.get(position);
            SkinHolder skinHolder = (SkinHolder) holder;
            skinHolder.title.setText(skin.title);
            // The row picture uses the image field, while a tap copies the icon field into
            // AppInfo.skinIcon.
            ImageLoader.get().load(skin.image).into(skinHolder.icon, null);

            skinHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only title and icon are written, with no url or description. They are
                    // written before the launch, so they reflect the tapped skin, overwriting the
                    // previous tap's values.
                    AppInfo.skinTitle = skin.title;
                    AppInfo.skinIcon = skin.icon;
                    // For example, the fifth skin sends position 4.
                    context.startActivity(new Intent(context, DetailSkinActivityNew.class).putExtra("position", position));
                    // A case matches only an identical string, including case. An unlisted value
                    // makes no ad call, and a null adType throws NullPointerException in this
                    // String switch.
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
                            // Only this branch forwards the five admob-prefixed ids as well.
                            AdLoader2.showAdmob((Activity) context, AdConfig.primaryId, AdConfig.secondaryId, AdConfig.tertiaryId, AdConfig.nativeId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobRewardedId, AdConfig.admobNativeId, AdConfig.admobAppOpenId);
                            break;
                        // MOPUB and UNITY are matched but show nothing.
                        case "MOPUB": {
                            break;
                        }
                        case "UNITY": {
                            break;
                        }
                        // The -NB values run the same call as their plain value.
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
        // Both branches give the list size, so the 21 threshold changes nothing: 50 skins gives
        // 50, and 2 gives 2.
        int size = skins.size();
        int i = 0;
        if (size > 21) {
            ArrayList dataItemList = skins;
            if (dataItemList != null) {
                i = dataItemList.size();
            }
            return i;
        }
        ArrayList dataItemList = skins;
        if (dataItemList != null) {
            i = dataItemList.size();
        }
        return i;
    }

    /**
     * Looks up the views once per holder. skins_list_new must contain the username, imageView and
     * linearLayout ids, or findViewById returns null and binding fails.
     */
    public final class SkinHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public SkinHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.username);
            icon = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

}
