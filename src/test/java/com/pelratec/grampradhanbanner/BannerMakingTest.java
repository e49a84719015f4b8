/*
 * Robolectric tests of making a banner, with native graphics. The path runs from the main screen
 * to choosing a built-in or uploaded background and opening the editor. From there, images are
 * added from the gallery or the camera, optionally cropped with the CropImage library, and changed
 * with the opacity, fade, crop-margin and circular-crop controls. Test pictures are PNG files
 * written by TestSupport, blue unless a colour is given, so checks can read a centre pixel. Work
 * that finishes off the main thread is awaited with waitForDrawable or a timed polling loop.
 */
package com.pelratec.grampradhanbanner;

import static com.pelratec.grampradhanbanner.TestSupport.app;
import static com.pelratec.grampradhanbanner.TestSupport.follow;
import static com.pelratec.grampradhanbanner.TestSupport.idle;
import static com.pelratec.grampradhanbanner.TestSupport.layOut;
import static com.pelratec.grampradhanbanner.TestSupport.pngUri;
import static com.pelratec.grampradhanbanner.TestSupport.setOnline;
import static com.pelratec.grampradhanbanner.TestSupport.waitForDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.pelratec.grampradhanbanner.Activity.BirthdayBannerActivity;
import com.pelratec.grampradhanbanner.Activity.EditorActivity;
import com.pelratec.grampradhanbanner.Activity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Making a banner: background, editor, images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerMakingTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test.
        TestSupport.startHost();
    }

    /**
     * Starts at the main screen and clicks Create, so the chooser is reached the way a user
     * reaches it.
     */
    private ActivityController<BirthdayBannerActivity> openBackgrounds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.create_banner).performClick();
        return follow(main, BirthdayBannerActivity.class);
    }

    @Test
    public void tappedBackgroundOpensEditorWithThatDrawable() {
        BirthdayBannerActivity backgrounds = openBackgrounds().get();
        RecyclerView list = backgrounds.findViewById(R.id.banner_list);
        layOut(list);
        // The chooser lists 19 built-in backgrounds.
        assertEquals(19, list.getAdapter().getItemCount());

        // Position 1 is the second background; the click is sent to the content_img view inside
        // the row.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_img).performClick();

        Intent editor = shadowOf(backgrounds).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The chosen drawable id travels to the editor as an int in "serverPath".
        assertEquals(R.drawable.onebgtwo, editor.getIntExtra("serverPath", 0));
    }

    @Test
    public void uploadPicksFromGalleryOnlyOnline() {
        ActivityController<BirthdayBannerActivity> controller = openBackgrounds();
        BirthdayBannerActivity backgrounds = controller.get();
        ShadowActivity shadow = shadowOf(backgrounds);

        // When offline, Upload only shows a toast and starts nothing.
        setOnline(false);
        backgrounds.findViewById(R.id.upload).performClick();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        setOnline(true);
        backgrounds.findViewById(R.id.upload).performClick();
        Intent pick = shadow.getNextStartedActivity();
        // Upload opens the gallery with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A cancelled pick opens nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        backgrounds.findViewById(R.id.upload).performClick();
        pick = shadow.getNextStartedActivity();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // receiveResult delivers the pick to the chooser. A picked uri starts the editor with that
        // uri as a string in "bgpath" and shows a wait dialog.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.toString(), editor.getStringExtra("bgpath"));
        AlertDialog wait = backgrounds.waitDialog;
        assertTrue(wait.isShowing());

        // Coming back from the editor dismisses the wait dialog.
        controller.pause().resume();
        assertFalse(wait.isShowing());
    }

    @Test
    public void editorShowsChosenBackgroundAndKeepsAdSlot() throws Exception {
        Intent intent = new Intent(app(), EditorActivity.class).putExtra("serverPath", R.drawable.onebgthree);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The background loads asynchronously, so the test waits before checking the layout.
        waitForDrawable(editor.backgroundImage);
        // The ad slot holds an AdView and has a nonzero minimum height, so its space exists before
        // any ad arrives.
        assertTrue(editor.adContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, editor.containerLayout.getVisibility());
        assertTrue(editor.adContainer.getMinimumHeight() > 0);
        assertTrue(editor.editorLayout.getHeight() > 0);

        // A 40 by 60 picture passed by uri; a shown width of 40 means it is displayed at its own
        // size.
        Uri picked = pngUri("bg.png", 40, 60);
        intent = new Intent(app(), EditorActivity.class).putExtra("bgpath", picked.toString());
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        waitForDrawable(editor.backgroundImage);
        Bitmap shown = ((BitmapDrawable) editor.backgroundImage.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());

        // Before any background work has run, the editor already answers a tap.
        ShadowPausedAsyncTask.overrideExecutor(work -> { });
        // With a no-op executor, no AsyncTask ever runs, so this editor has to wire its buttons
        // without any background work completing.
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        editor.findViewById(R.id.addimage).performClick();
        assertEquals(View.VISIBLE, editor.popupLayout.getVisibility());
    }

    /**
     * Opens the editor on a built-in background, skipping the main screen and the chooser.
     */
    private EditorActivity openEditor() {
        Intent intent = new Intent(app(), EditorActivity.class).putExtra("serverPath", R.drawable.onebgone);
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    /** Add Image, Gallery, and the picked image comes back for the crop prompt. */
    private void pickImage(EditorActivity editor, Uri picked) throws Exception {
        // The popup must open before its Gallery entry can be clicked.
        editor.findViewById(R.id.addimage).performClick();
        assertEquals(View.VISIBLE, editor.popupLayout.getVisibility());
        editor.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the picked uri must bring up the crop-or-not prompt.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, editor.askCropLayout.getVisibility());
    }

    /**
     * Fails with ClassCastException if the view does not hold a BitmapDrawable.
     */
    private static int shownWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** The slot shows the decoded picture: its size, and the blue of the test pictures. */
    private static void assertShows(EditorActivity editor, ImageView slot, int width, int height) {
        // Size is read from currentBitmap, and colour from the bitmap the slot actually shows.
        assertEquals(width, editor.currentBitmap.getWidth());
        assertEquals(height, editor.currentBitmap.getHeight());
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** Circular crop reloads the slot's picture round: the corner outside the circle is clear. */
    private static void assertTurnsRound(EditorActivity editor, ImageView slot) throws InterruptedException {
        // Turning circular crop on makes the editor reload the picture. The loop polls for up to
        // 10 seconds, advancing the main looper 100 ms and sleeping 20 ms each pass, until pixel
        // (0,0) reads 0.
        editor.findViewById(R.id.circular_crop).performClick();
        assertTrue(editor.circularCrop);
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline
                && !(slot.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) slot.getDrawable()).getBitmap().getPixel(0, 0) == 0)) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("picture reloaded", slot.getDrawable());
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        // 0 is fully transparent, so the corner outside the circle is clear while the centre stays
        // blue.
        assertEquals(0, shown.getPixel(0, 0));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void addedImagesFillFiveSlotsCroppedOrNot() throws Exception {
        EditorActivity editor = openEditor();
        // A 100 by 120 blue picture, reused for every slot below.
        Uri picked = pngUri("photo.png", 100, 120);

        pickImage(editor, picked);
        waitForDrawable(editor.previewImage);
        // Crop starts CropImageActivity. Building it with that intent and pressing its crop button
        // produces the result the editor then receives.
        editor.findViewById(R.id.crop).performClick();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        cropper.cropButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, result);
        // The default crop window leaves 10% on each side.
        String cropped = ((CropImage.ActivityResult) result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).getUri().getPath();
        // The first image records the cropped file's path and fills topImage.
        assertEquals(cropped, editor.imagePaths.get(0).path);
        assertShows(editor, editor.topImage, 80, 96);

        pickImage(editor, picked);
        // Don't Crop records the picked file's own path and keeps the full 100 by 120 size.
        editor.findViewById(R.id.dontcrop).performClick();
        assertEquals(picked.getPath(), editor.imagePaths.get(1).path);
        assertShows(editor, editor.addImageOne, 100, 120);
        // Three more images fill the slots up to addImageFour, five images in all.
        for (int i = 0; i < 3; i++) {
            pickImage(editor, picked);
            editor.findViewById(R.id.dontcrop).performClick();
        }
        assertNotNull(editor.addImageFour.getDrawable());

        // A sixth picture is refused and leaves the selected slot as it was, even when the
        // adjustments are reset.
        editor.cropOpacitySeekBar.setProgress(4);
        // The refused sixth picture is red and 60 by 60, so any of it leaking into the selected
        // slot would change the colour or size checked below.
        pickImage(editor, Uri.fromFile(TestSupport.writePng(new File(app().getCacheDir(), "red.png"), 60, 60, Color.RED)));
        editor.findViewById(R.id.dontcrop).performClick();
        assertEquals("Maximum five images allowed!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, editor.imageCount);
        // Moving the crop bar re-applies the adjustments to the selected slot, addImageFour, which
        // must still show the 100 by 120 blue picture and keep its source uri.
        editor.cropOpacitySeekBar.setProgress(2);
        assertShows(editor, editor.addImageFour, 100, 120);
        assertEquals(picked, editor.sourceUri);
    }

    @Test
    public void cameraPictureComesBackThroughTheFileProvider() throws Exception {
        EditorActivity editor = openEditor();
        ShadowActivity shadow = shadowOf(editor);
        editor.findViewById(R.id.addimage).performClick();
        editor.cameraText.performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is told to write to a content uri under the app's FileProvider authority, not
        // to a plain file path.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(TestSupport.FILE_PROVIDER, output.getAuthority());

        // The camera app writes its picture to the shared file and returns no data.
        TestSupport.writePng(app().getContentResolver().openOutputStream(output), 150, 90, Color.BLUE);
        // The result carries no data, so the editor has to read the picture back from the output
        // uri it handed out.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, editor.askCropLayout.getVisibility());
        waitForDrawable(editor.previewImage);
        Bitmap preview = ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, preview.getPixel(100, 130));
        editor.findViewById(R.id.dontcrop).performClick();
        assertShows(editor, editor.topImage, 150, 90);
        assertEquals(1, editor.imageCount);

        // A cancelled capture adds nothing.
        editor.findViewById(R.id.addimage).performClick();
        editor.cameraText.performClick();
        // A cancelled capture hides the crop prompt and leaves the image count at 1.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, editor.askCropLayout.getVisibility());
        assertEquals(1, editor.imageCount);

        // Touched again after another image, the camera picture still turns round.
        pickImage(editor, pngUri("photo.png", 100, 120));
        editor.findViewById(R.id.dontcrop).performClick();
        // A plain touch on topImage selects the camera picture again after another image was
        // added.
        editor.topImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTurnsRound(editor, editor.topImage);
    }

    @Test
    public void adjustmentsNeedAnImageAndChangeTheSelectedOne() throws Exception {
        EditorActivity editor = openEditor();
        // With no image added, both Opacity and Circular Crop refuse with a toast.
        editor.findViewById(R.id.opacity).performClick();
        assertEquals("Please Add Image First", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.circular_crop).performClick();
        assertEquals("Please add image First!", ShadowToast.getTextOfLatestToast());

        pickImage(editor, pngUri("square.png", 100, 100));
        editor.findViewById(R.id.dontcrop).performClick();
        // Adding the first image makes the opacity bars visible.
        assertEquals(View.VISIBLE, editor.opacityBars.getVisibility());

        editor.opacitySeekBar.setProgress(11);
        // Progress p gives alpha (21 - p) * 12. Progress 11 gives 120, and progress 0 would give
        // 252.
        assertEquals((21 - 11) * 12, editor.topImage.getImageAlpha());

        editor.fadeSeekBar.setProgress(6);
        // Fade progress 6 gives a 30 px fading edge on both axes, 5 px per step.
        assertEquals(30, editor.topImage.getHorizontalFadingEdgeLength());
        assertEquals(30, editor.topImage.getVerticalFadingEdgeLength());

        // width / 40 * 4 px off each side, then scaled to 95%.
        int width = editor.currentBitmap.getWidth();
        editor.cropOpacitySeekBar.setProgress(4);
        // For a width of 100: 100 / 40 is 2 in integer division, times 4 is 8 px off each side,
        // 100 - 16 = 84, and 84 * 0.95 = 79.8, which rounds to 80.
        assertEquals(Math.round((width - 2 * (width / 40 * 4)) * 0.95f), shownWidth(editor.topImage));

        // Circular crop still clears the corner with the opacity, fade and margin settings already
        // applied.
        assertTurnsRound(editor, editor.topImage);
    }
}
