/*
 * Shows banners in a RecyclerView grid, either bundled drawables listed in BannerItem objects or
 * image files given as Uris, chosen by isMyFiles. onCreateViewHolder inflates a card and
 * onBindViewHolder loads the matching image with Picasso, starts a grow-in animation and attaches
 * a BannerItemClickListener. That listener reads context, banners, filePaths, isMyFiles and
 * listener back from this adapter, so these fields must stay consistent with the mode chosen at
 * construction.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BannerItem;

import com.pelratec.grampradhanbanner.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class BannerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<BannerItem> banners;
    public ArrayList<Uri> filePaths;
    /**
     * Picks the data source: true uses filePaths, false uses banners; getItemCount and the click
     * listener both branch on it.
     */
    public Boolean isMyFiles;
    public OnBannerSelectedListener listener;
    /**
     * Overwritten on every bind, so it holds the id of the most recently bound banner, not a
     * tapped one.
     */
    public Integer selectedId;

    public BannerAdapter(Context context, ArrayList<BannerItem> banners, Boolean isMyFiles,
                         ArrayList<Uri> filePaths, OnBannerSelectedListener listener) {

        this.context = context;
        this.banners = banners;
        this.isMyFiles = isMyFiles;
        this.filePaths = filePaths;
        this.listener = listener;
    }

    /**
     * Giving each position its own view type means RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BannerViewHolder bannerHolder = ((BannerViewHolder) holder);
        RequestCreator requestCreator = null;
        if (!isMyFiles) {

            // In banner mode the item id is a drawable resource id, which Picasso.load(int) reads
            // from resources.
            selectedId = banners.get(position).id;

            requestCreator = Picasso.get().load(selectedId);
            // Bundled banners are scaled to 300x450 pixels, while files below use 300x500 with a
            // center crop.
            requestCreator.resize(300, 450);
        } else {

            // The Uri's string form is prefixed with a file scheme before being parsed back into a
            // Uri for Picasso.
            String path = "file://" + filePaths.get(position);
            Picasso picasso = Picasso.get();
            if (path == null) {
                requestCreator = picasso.load((Uri) null);
            } else {
                if (path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                requestCreator = picasso.load(Uri.parse(path));
            }
            requestCreator.resize(300, 500);
            requestCreator.centerCrop(Gravity.CENTER);
        }
        requestCreator.into(bannerHolder.thumbnail, null);
        bannerHolder.thumbnail.setOnClickListener(new BannerItemClickListener(this, position));

        // Scales the whole card from zero to full size about its center over 1000 ms each time it
        // is bound.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        bannerHolder.itemView.startAnimation(anim);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_banner_list_layout, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public int getItemCount() {

        // Counts whichever list the mode selects, so the other list is not read here.
        return isMyFiles ? filePaths.size() : banners.size();
    }

    public interface OnBannerSelectedListener {

        // Receives the id of the banner the user tapped.
        void onBannerSelected(Integer bannerId);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout cardView;
        public ImageView thumbnail;

        public BannerViewHolder(View view) {

            super (view);
            cardView = view.findViewById(R.id.card_view);
            thumbnail = view.findViewById(R.id.content_img);
        }
    }
}
