/*
 * Shows each video's title in a one-line row and decides at bind time what a tap does. A video
 * counts as live when its current URL is non-null and non-empty. A tap on a live video starts
 * ExoLiveActivity with the video's id as the "id" extra. Otherwise the tap goes to a
 * ClickActionListener of kind 23 built for the holder.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.click.ClickActionListener;

/** Videos: a tap on one that is live (it has its file link) opens the live player, else tells it is not live yet. */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * This context starts the player activity and is held for the adapter's whole life.
     */
    public final Context context;
    private final List<AllRecordModel> items;

    public VideoListAdapter(Context context, List<AllRecordModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllRecordModel video = items.get(position);
        ((TextView) holder.itemView).setText(video.getTitle());
        // This is checked again on every bind, so a video that gains a URL opens the player once
        // its row is rebound; an unset or empty URL leaves it not live.
        boolean live = video.getCurrentUrl() != null && !video.getCurrentUrl().isEmpty();
        holder.itemView.setOnClickListener(live ? v -> context.startActivity(new Intent(context, ExoLiveActivity.class)
                .putExtra("id", video.getId()))
                : new ClickActionListener(holder, 23));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives listeners built from the holder a way to reach the adapter.
         */
        public final VideoListAdapter host;

        ViewHolder(VideoListAdapter host, View view) {
            super(view);
            this.host = host;
        }
    }
}
