/*
 * Backs a RecyclerView with a list of SkinItem: onCreateViewHolder inflates one row and SkinHolder
 * looks up its name, picture and clickable container, then onBindViewHolder fills them from shown
 * at the given position. shown starts as the same list as skins; SkinFilter replaces it with a
 * narrowed copy and calls notifyDataSetChanged. Because item count and binding read shown, never
 * skins, a filter changes what the grid shows while the full list stays intact. The screen a tap
 * opens is held in detail, which a list screen may replace after construction.
 */
package adapter;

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
import com.galrotia.dev.ui.old.DetailSkinActivity;

import java.util.ArrayList;

import imageloader.ImageLoader;
import model.SkinItem;

/**
 * Grid of the old lists: each row shows an item's name and picture; a tap opens the detail screen
 * with the item's name, file url and picture as intent extras.
 */
public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinHolder> {

    public Context context;
    // Every item, and the ones the search box lets through.
    public ArrayList<SkinItem> skins;
    public ArrayList<SkinItem> shown;
    /**
     * Defaults to the skin detail screen; ListAddonsActivity sets its own class here before
     * attaching the adapter.
     */
    public Class<?> detail = DetailSkinActivity.class;

    public SkinAdapter(Context context, ArrayList<SkinItem> skins) {
        this.context = context;
        this.skins = skins;
        // Both fields point to one list at first, so until a filter runs every item is shown.
        this.shown = skins;
    }

    @Override
    public SkinHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row layout's params apply.
        return new SkinHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(SkinHolder holder, int position) {
        // Captured by the listener below; each bind sets a new listener, so a recycled holder
        // opens the item it currently shows.
        final SkinItem item = shown.get(position);
        holder.name.setText(item.name);
        ImageLoader.get().load(item.image).into(holder.image, null);
        holder.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The keys "name", "url" and "image" are the ones DetailSkinActivity.readItem
                // reads back.
                context.startActivity(new Intent(context, detail)
                        .putExtra("name", item.name).putExtra("url", item.url).putExtra("image", item.image));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search with no match leaves the grid empty.
        return shown.size();
    }

    public static class SkinHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;
        public LinearLayout container;

        public SkinHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.username);
            image = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }
}
