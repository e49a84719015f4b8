package app.listener;

import com.pelratec.grampradhanbanner.Activity.TextEditorActivity;

/**
 * Holds the text editor activity; no methods of its own are given here.
 */
public class TextEditorCallback implements i.a.g_2.a_2 {

    public final TextEditorActivity activity;

    public TextEditorCallback(TextEditorActivity activity) {
        super();
        this.activity = activity;
    }
}
