/*
 * Returns the tapped sticker to whichever activity started the sticker screen. onClick puts the
 * drawable id under "id", sets result code 104 and finishes the host activity. The caller must
 * match that code and key.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class StickerResultClickListener implements View.OnClickListener {

    public final StickerAdapter owner;
    public final int position;

    public StickerResultClickListener(StickerAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The adapter's context is cast to Activity, so a non-Activity context throws
        // ClassCastException here.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("id", owner.stickerIds.get(position));
        ((Activity) owner.context).setResult(104, resultIntent);

        ((Activity) owner.context).finish();
    }
}
