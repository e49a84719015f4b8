/*
 * Handles a tap on one banner thumbnail, remembering the owning adapter and the bound position. In
 * file mode it opens FullScreenActivity with the file path and a "fromMyfiles" marker. In banner
 * mode it passes the banner's id to the adapter's selection listener.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pelratec.grampradhanbanner.Activity.FullScreenActivity;

public class BannerItemClickListener implements View.OnClickListener {

    public final BannerAdapter owner;
    public final int position;

    public BannerItemClickListener(BannerAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Reads the adapter's current mode and lists at tap time, not at bind time.
        if(owner.isMyFiles) {
            Intent intent = new Intent(owner.context, FullScreenActivity.class);
            intent.putExtra("path", owner.filePaths.get(position).getPath());
            intent.putExtra("fromMyfiles", "yes");
            owner.context.startActivity(intent);
        } else {
            owner.listener.onBannerSelected(owner.banners.get(position).id);
        }
    }
}
