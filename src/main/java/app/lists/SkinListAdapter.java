/*
 * Shows a scrollable list of skins, each row with a name and an image fetched through ImageLoader.
 * onCreateViewHolder inflates a row into a SkinViewHolder, which looks up its three views once,
 * and onBindViewHolder fills those views from skinList and attaches a click handler. A click
 * writes the skin's name and url into static AppInfo fields, opens the detail screen with the row
 * index, and then calls the AdLoader2 method chosen by AdConfig.adNetwork. The stored context is
 * shared by both steps and must be an Activity for the ad calls.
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
import com.galrotia.dev.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import model.SkinItem;

import ads.AdLoader2;

import imageloader.ImageLoader;

import config.AppInfo;
import config.AdConfig;

public final class SkinListAdapter extends RecyclerView.Adapter {
    /**
     * Each adapter counts and binds its own list; a filter narrows skinList from lastSkinList.
     */
    public ArrayList<SkinItem> skinList;
    public ArrayList<SkinItem> lastSkinList;
    /**
     * Used to start the detail screen and, cast to Activity, to show ads; passing a non-Activity
     * context makes any ad branch throw ClassCastException.
     */
    public Context context;

    @Override
    public int getItemCount() {
        // Counts skinList, not lastSkinList, so the row count follows whichever list is currently
        // assigned to skinList.
        return skinList.size();
    }

    /**
     * Both fields point to the caller's ArrayList itself, so later changes to that list
     * show up here.
     */
    public SkinListAdapter(Context context, ArrayList<SkinItem> arrayList) {
        skinList = arrayList;
        lastSkinList = arrayList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof SkinViewHolder) {
            // The skin is captured as final so the click listener below still refers to this row's
            // item when it fires later.
            final SkinItem skin = skinList.get(position);
            SkinViewHolder vh = (SkinViewHolder) holder;

            vh.nameView.setText(skin.name);  // Menetapkan nama skin
            // The second argument to into is passed as null.
            ImageLoader.get().load(skin.image).into(vh.iconView, null); // Menetapkan gambar skin

            vh.itemLayout.setOnClickListener(v -> {
                // The static fields are written before startActivity, so they already hold this
                // skin's values when the intent is sent.
                AppInfo.skinTitle = skin.name;
                AppInfo.skinIcon = skin.url;
                Intent intent = new Intent(context, DetailSkinActivityNew.class);
                // Sends the index the row had when it was bound; the @SuppressLint on the
                // parameter silences the lint warning about keeping it.
                intent.putExtra("position", position);
                context.startActivity(intent);
                // The ad call runs right after the launch request; UNITY, MOPUB and any value that
                // matches no case show no ad.
                switch (AdConfig.adNetwork) {
                    case "ADMOB":
                        AdLoader2.showAdmob((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLoader2.showAppLovinM((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLoader2.showAppLovinD((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "UNITY":
                        break;
                    case "FACEBOOK":
                        AdLoader2.showFacebook((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "ALIEN-M":
                        AdLoader2.showAlienM((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "ALIEN-V":
                        AdLoader2.showAlienV((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLoader2.showIron((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "GOOGLE-ADS":
                        AdLoader2.showGoogleAds((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                    case "STARTAPP":
                        AdLoader2.showStartApp((Activity) context, AdConfig.adUnitId, AdConfig.backupAdUnitId, AdConfig.adInterval, AdConfig.backupAdNetwork);
                        break;
                }

            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_new, parent, false);
        return new SkinViewHolder(view);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public LinearLayout itemLayout;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // The ids must exist in skins_list_new, or these fields stay null and binding fails.
            nameView = itemView.findViewById(R.id.username);
            iconView = itemView.findViewById(R.id.imageView);
            this.itemLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
