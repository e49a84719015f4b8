/*
 * Robolectric tests of the banner editor, run with native graphics, each starting from an
 * EditorActivity opened on a built-in background. They use real touch events and button clicks.
 * They also call onActivityResult directly with the codes that the text editor (request 3, result
 * 101) and the sticker picker (4, 104) return. Checks cover slot visibility, slot limits, toasts
 * and dialogs. TestSupport.startHost runs first. follow returns a controller for the activity the
 * editor just started, and idle runs pending main-thread work.
 */
package com.pelratec.grampradhanbanner;

import static com.pelratec.grampradhanbanner.TestSupport.app;
import static com.pelratec.grampradhanbanner.TestSupport.follow;
import static com.pelratec.grampradhanbanner.TestSupport.idle;
import static com.pelratec.grampradhanbanner.TestSupport.layOut;
import static com.pelratec.grampradhanbanner.TestSupport.setOnline;
import static com.pelratec.grampradhanbanner.TestSupport.waitForDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.grampradhanbanner.Activity.EditorActivity;
import com.pelratec.grampradhanbanner.Activity.StickersActivity;
import com.pelratec.grampradhanbanner.Activity.SuccessActivity;
import com.pelratec.grampradhanbanner.Activity.TextEditorActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing a banner: touch, text, stickers, save and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerEditingTest {

    /**
     * Rebuilt by setUp for every test, so no slot state carries over between tests.
     */
    private EditorActivity editor;

    @Before
    public void setUp() throws Exception {
        TestSupport.startHost();
        // "serverPath" carries a drawable resource id for the background, not a file path.
        Intent intent = new Intent(app(), EditorActivity.class).putExtra("serverPath", R.drawable.onebgone);
        // setup() runs create, start and resume and makes the activity visible, so its views are
        // measured and laid out before the test touches them.
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /**
     * Builds one pointer per x,y pair, with ids 0, 1 and so on in order. For example,
     * touch(ACTION_MOVE, 0, 0, 0, 200) gives two pointers, at (0,0) and (0,200). A trailing odd
     * value is ignored because count rounds down.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are 0, there is no meta or button state, precision is 1, and
        // device, edge and flag values are 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static String dialogTitle(AlertDialog dialog) {
        // AppCompat dialogs keep their title in the alertTitle text view, so the title is read
        // from there.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void dragMovesAndTwoFingersScaleAndRotate() {
        View image = editor.topImage;
        float startX = image.getX();
        float startY = image.getY();
        // The finger moves from (10,10) to (60,90), a shift of (50,80) that the image position
        // must follow exactly.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 90));
        // Advances the paused main looper by 50 ms so that work posted during the move runs before
        // the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(startX + 50, image.getX(), 0.01);
        assertEquals(startY + 80, image.getY(), 0.01);

        // Fingers 100 px apart along x, then 200 px apart along y: twice the size, turned.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        // The two fingers go from (0,0)-(100,0) to (0,0)-(0,200). The distance doubles from 100 to
        // 200, giving scale 2. The line between them turns from the +x direction to +y, a quarter
        // turn, asserted as -270 degrees.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 0, 200));
        assertEquals(2f, image.getScaleX(), 0.01);
        assertEquals(2f, image.getScaleY(), 0.01);
        assertEquals(-270f, image.getRotation(), 0.01);
    }

    @Test
    public void textFromTheTextEditorFillsSixSlots() {
        // The text button must start TextEditorActivity; follow picks it up from the editor.
        editor.findViewById(R.id.texteditor).performClick();
        TextEditorActivity textEditor = follow(editor, TextEditorActivity.class).get();

        // Done with no text only shows a toast and keeps the text editor open.
        textEditor.doneButton.performClick();
        assertEquals("Please Enter text", ShadowToast.getTextOfLatestToast());
        assertFalse(textEditor.isFinishing());

        textEditor.editorText.setText("Happy Birthday");
        // The same font button yields a different font file depending on the language: the English
        // font first, then the Hindi one after the second radio button is checked.
        textEditor.findViewById(R.id.texttwo).performClick();
        assertEquals("fonts/english_shrikhand.ttf", textEditor.fontPath);
        ((RadioButton) textEditor.languageGroup.getChildAt(1)).setChecked(true);
        assertEquals("Hindi Selected", ShadowToast.getTextOfLatestToast());
        textEditor.findViewById(R.id.texttwo).performClick();
        assertEquals("fonts/keypadmarathi_khanbold.ttf", textEditor.fontPath);

        // The colour picker is a framework AlertDialog rather than the AppCompat one. Accepting it
        // without choosing a colour leaves the text black.
        textEditor.colorView.performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, textEditor.displayText.getCurrentTextColor());

        textEditor.doneButton.performClick();
        // 101 is the result code that the editor's onActivityResult expects, together with request
        // code 3.
        assertEquals(101, shadowOf(textEditor).getResultCode());
        Intent result = shadowOf(textEditor).getResultIntent();
        assertEquals(Color.BLACK, result.getIntExtra("selectedcolor", 0));

        // Hands the result straight to the editor without going back through the activity stack.
        editor.onActivityResult(3, 101, result);
        assertEquals(View.VISIBLE, editor.textOneLayout.getVisibility());
        assertEquals("Happy Birthday", editor.textOne.getText().toString());
        assertEquals(Color.BLACK, editor.textOne.getCurrentTextColor());
        // Checks only that some font other than the default was applied.
        assertNotEquals(Typeface.DEFAULT, editor.textOne.getTypeface());

        // Five more results fill slots two to six; a seventh is refused with a toast and fills
        // nothing.
        for (int i = 0; i < 5; i++) {
            editor.onActivityResult(3, 101, result);
        }
        assertEquals(View.VISIBLE, editor.textSixLayout.getVisibility());
        editor.onActivityResult(3, 101, result);
        assertEquals("Only 6 texts are allowed!", ShadowToast.getTextOfLatestToast());

        // Closing slot one frees it, and the next text goes back into slot one.
        editor.closeTextOne.performClick();
        assertEquals(View.GONE, editor.textOneLayout.getVisibility());
        editor.onActivityResult(3, 101, new Intent(result).putExtra("text", "Again"));
        assertEquals("Again", editor.textOne.getText().toString());
    }

    @Test
    public void touchedTextShowsItsCloseIconForTwoSeconds() {
        // Adds text without the text editor, then hides the close icon so that only the touch can
        // make it visible.
        editor.onActivityResult(3, 101, new Intent().putExtra("text", "Hi").putExtra("selectedcolor", Color.RED));
        editor.closeTextOne.setVisibility(View.GONE);
        editor.textOneLayout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        assertEquals(View.VISIBLE, editor.closeTextOne.getVisibility());
        // 2100 ms is just past the two-second hide delay, so by now the icon must be gone again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, editor.closeTextOne.getVisibility());
    }

    @Test
    public void stickersFillThreeSlots() {
        editor.findViewById(R.id.stickers).performClick();
        StickersActivity stickers = follow(editor, StickersActivity.class).get();
        // layOut forces measure and layout so the RecyclerView creates view holders before one is
        // clicked.
        RecyclerView list = stickers.findViewById(R.id.sticker_list);
        layOut(list);
        assertEquals(35, list.getAdapter().getItemCount());
        // Position 5 holds the incthree drawable, which comes back in "id" with result code 104.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertTrue(stickers.isFinishing());
        assertEquals(104, shadowOf(stickers).getResultCode());
        Intent result = shadowOf(stickers).getResultIntent();
        assertEquals(R.drawable.incthree, result.getIntExtra("id", 0));

        // Request 4 with result 104 is the sticker route; three results fill three slots, and a
        // fourth is refused.
        editor.onActivityResult(4, 104, result);
        assertEquals(View.VISIBLE, editor.stickerOneLayout.getVisibility());
        assertNotNull(editor.stickerOne.getDrawable());
        editor.onActivityResult(4, 104, result);
        editor.onActivityResult(4, 104, result);
        assertEquals(View.VISIBLE, editor.stickerThreeLayout.getVisibility());
        editor.onActivityResult(4, 104, result);
        assertEquals("Only 3 Stickers are allowed!", ShadowToast.getTextOfLatestToast());

        // Removing the middle sticker frees slot two, which the next sticker refills.
        editor.closeStickerTwo.performClick();
        assertEquals(View.GONE, editor.stickerTwoLayout.getVisibility());
        editor.onActivityResult(4, 104, result);
        assertEquals(View.VISIBLE, editor.stickerTwoLayout.getVisibility());
    }

    @Test
    public void saveWritesTheBannerAndOpensSuccess() throws Exception {
        // Save checks connectivity first; when offline only a toast appears and no dialog is
        // created.
        setOnline(false);
        editor.saveButton.performClick();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        setOnline(true);
        editor.saveButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Save Banner?", dialogTitle(dialog));
        // No closes the dialog and leaves the editor open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.saveButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        SuccessActivity success = follow(editor, SuccessActivity.class).get();
        File saved = new File(success.getIntent().getStringExtra("path"));
        // Here the banner is written to the app's files folder, the same folder MainActivity lists
        // on Android 10 and later. The PNG matches the editor layout's size, so the whole layout
        // is drawn into it.
        assertEquals(app().getFilesDir(), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(editor.editorLayout.getWidth(), png.getWidth());
        assertEquals(editor.editorLayout.getHeight(), png.getHeight());
        // Waits for Picasso to set the saved picture on the success screen.
        waitForDrawable(success.bannerImage);
    }

    @Test
    public void backClosesThePopupFirstThenAsksToCancel() {
        // Add Image opens the popup, and the first Back only closes it.
        editor.findViewById(R.id.addimage).performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, editor.popupLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // With no popup open, Back asks for confirmation, and Yes finishes the editor.
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel Editing?", dialogTitle(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
