/*
 * Shows a fixed set of bundled sticker drawables in a RecyclerView. The constructor builds the id
 * list and onBindViewHolder loads each drawable with Picasso. Each thumbnail gets a
 * StickerResultClickListener that returns the tapped id to the calling activity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.grampradhanbanner.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The context must be an Activity because the click listener casts it to return a result.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context) {

        this.context = context;

        // The list order sets each sticker's position, which both the gray highlight below and the
        // returned id depend on.
        stickerIds = new ArrayList<>();

        stickerIds.add(R.drawable.bjpone);
        stickerIds.add(R.drawable.bjptwo);
        stickerIds.add(R.drawable.bjpthree);
        stickerIds.add(R.drawable.incone);
        stickerIds.add(R.drawable.inctwo);
        stickerIds.add(R.drawable.incthree);
        stickerIds.add(R.drawable.incfour);
        stickerIds.add(R.drawable.ncpone);
        stickerIds.add(R.drawable.ncptwo);
        stickerIds.add(R.drawable.ssone);
        stickerIds.add(R.drawable.sstwo);
        stickerIds.add(R.drawable.ssthree);
        stickerIds.add(R.drawable.mnsone);
        stickerIds.add(R.drawable.bspone);
        stickerIds.add(R.drawable.onessone);
        stickerIds.add(R.drawable.onesstwo);
        stickerIds.add(R.drawable.onessthree);
        stickerIds.add(R.drawable.onessfour);
        stickerIds.add(R.drawable.onessfive);
        stickerIds.add(R.drawable.onesssix);
        stickerIds.add(R.drawable.onessseven);
        stickerIds.add(R.drawable.onesseight);
        stickerIds.add(R.drawable.onessnine);
        stickerIds.add(R.drawable.onessten);
        stickerIds.add(R.drawable.onesseleven);
        stickerIds.add(R.drawable.onesstwelve);
        stickerIds.add(R.drawable.twntyeightfifteen);
        stickerIds.add(R.drawable.twnetyfivessone);
        stickerIds.add(R.drawable.bhavastcikersf);
        stickerIds.add(R.drawable.bhavastickerml);
        stickerIds.add(R.drawable.twntyeightseventeen);
        stickerIds.add(R.drawable.eightssone);
        stickerIds.add(R.drawable.eightsstwo);
        stickerIds.add(R.drawable.eightssthree);
        stickerIds.add(R.drawable.eightssfour);
    }

    /**
     * One view type per position keeps holders from being reused at other positions, so the
     * background color set below does not carry over to other stickers.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StickerViewHolder stickerHolder = ((StickerViewHolder) holder);

        Picasso.get().load(stickerIds.get(position)).into(stickerHolder.thumbnail,
                null);

        // Position 27 is the 28th entry added in the constructor, the twnetyfivessone drawable,
        // which gets a gray background.
        if (position == 27 || position == 58 ) {

            // Resources.getColor(int) without a theme is the deprecated form but still returns the
            // color value.
            stickerHolder.thumbnail.setBackgroundColor(
                    context.getResources().getColor(R.color.gray));
        }

        stickerHolder.thumbnail.setOnClickListener(new StickerResultClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_sticker_layout, parent, false);
        return new StickerViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return stickerIds.size();
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public StickerViewHolder(View view) {

            super(view);
            thumbnail = view.findViewById(R.id.content_img);
        }
    }
}
