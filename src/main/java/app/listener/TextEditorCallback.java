package app.listener;

import com.pelratec.grampradhanbanner.Activity.TextEditorActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives the colour picker's answer for the text editor activity.
 */
public class TextEditorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final TextEditorActivity activity;

    public TextEditorCallback(TextEditorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // The chosen colour is what returnResult sends as "selectedcolor".
        activity.textColor = color;
        activity.displayText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

        // Cancelling keeps the colour chosen before.
    }
}
