/*
 * Tests the app's banner screens under Robolectric by writing real PNG files into the app's files
 * folder and then driving the activities. MainActivity lists those files and opens one in
 * FullScreenActivity, which can delete the banner or copy it to the public Pictures folder;
 * VideoDemoActivity hands each video to another app, and FilterActivity has to be declared and
 * inflate its layout. Each test starts from an empty files folder, and setUp prepares the host
 * before any activity is built. Dialog buttons are pressed through helpers that idle the main
 * looper, so each button's effect is complete before the asserts run.
 */
package com.pelratec.grampradhanbanner;

import static com.pelratec.grampradhanbanner.TestSupport.app;
import static com.pelratec.grampradhanbanner.TestSupport.follow;
import static com.pelratec.grampradhanbanner.TestSupport.idle;
import static com.pelratec.grampradhanbanner.TestSupport.layOut;
import static com.pelratec.grampradhanbanner.TestSupport.waitForDrawable;
import static com.pelratec.grampradhanbanner.TestSupport.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;

import com.pelratec.grampradhanbanner.Activity.FilterActivity;
import com.pelratec.grampradhanbanner.Activity.FullScreenActivity;
import com.pelratec.grampradhanbanner.Activity.MainActivity;
import com.pelratec.grampradhanbanner.Activity.VideoDemoActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * Saved banners on the main screen, full screen, video demo and the filter screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedBannersTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so that each activity built afterwards finds the content
        // providers, storage layout and inline AsyncTask executor that TestSupport sets up.
        TestSupport.startHost();
    }

    /**
     * Writes a 30 by 45 green PNG under getFilesDir; the name may include a subfolder, which must
     * already exist (see folder.png below).
     */
    private static File saveBanner(String name) throws Exception {
        return writePng(new File(app().getFilesDir(), name), 30, 45, Color.GREEN);
    }

    private static ActivityController<FullScreenActivity> fullScreen(File banner) {
        // The banner is passed as its path in the "path" extra; setup() takes the activity through
        // create, start and resume.
        Intent intent = new Intent(app(), FullScreenActivity.class).putExtra("path", banner.getPath());
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup();
    }

    /**
     * The click has to show an AlertDialog; if it shows another kind of dialog the cast fails, and
     * if it shows none the result is whatever dialog was shown last.
     */
    private static AlertDialog clickAndGetDialog(FullScreenActivity activity, int id) {
        activity.findViewById(id).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the queued main-looper work, so the deletion, toast or finish caused by the button
        // has happened before the caller asserts.
        idle();
    }

    @Test
    public void savedBannersAreListedAndOpenFullScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.banner_list);
        // Each test runs as a fresh app process with an empty files folder, so the list starts out
        // with no rows.
        assertEquals(0, list.getAdapter().getItemCount());

        saveBanner("20260101_10000011.png");
        File newest = saveBanner("20260102_10000012.png");
        // A file that is not a PNG, so the count of 2 below shows that only the banners are
        // listed.
        new File(app().getFilesDir(), "notes.txt").createNewFile();
        // Pausing and resuming makes the activity reload its list, which takes the count from 0 to
        // 2.
        controller.pause().resume();
        assertEquals(2, list.getAdapter().getItemCount());

        layOut(list);
        // Row 0 is expected to be the 20260102 file, which has the later name and was also written
        // last.
        ImageView thumbnail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_img);
        waitForDrawable(thumbnail);
        thumbnail.performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), opened.getStringExtra("path"));
        // The opened screen also gets "fromMyfiles" set to "yes", as well as the absolute path.
        assertEquals("yes", opened.getStringExtra("fromMyfiles"));
    }

    @Test
    public void deleteAsksThenRemovesTheBannerFromTheList() throws Exception {
        File banner = saveBanner("20260103_10000013.png");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = main.get().findViewById(R.id.banner_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Paused here so that resuming it after the deletion reloads the list, as a return from
        // full screen would.
        main.pause();

        FullScreenActivity activity = fullScreen(banner).get();
        waitForDrawable(activity.bannerImage);
        // The negative button has to leave both the file and the screen untouched.
        press(clickAndGetDialog(activity, R.id.delete), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(banner.exists());
        assertFalse(activity.isFinishing());

        press(clickAndGetDialog(activity, R.id.delete), DialogInterface.BUTTON_POSITIVE);
        assertFalse(banner.exists());
        // Deletion raises this shared flag; after main resumes below, it has been read and reset
        // to FALSE.
        assertEquals(Boolean.TRUE, AppState.bannerDeleted);
        assertTrue(activity.isFinishing());

        main.resume();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Boolean.FALSE, AppState.bannerDeleted);
    }

    @Test
    public void bannerThatCannotBeDeletedStays() throws Exception {
        // A directory named like a banner that holds a file, so File.delete() on it returns false
        // and the error path runs.
        File folder = new File(app().getFilesDir(), "folder.png");
        folder.mkdirs();
        saveBanner("folder.png/inside.png");
        FullScreenActivity activity = fullScreen(folder).get();
        press(clickAndGetDialog(activity, R.id.delete), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Error while deleting Banner!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveToGalleryCopiesTheBannerAndRetriesOnFailure() throws Exception {
        File banner = saveBanner("20260104_10000014.png");
        FullScreenActivity activity = fullScreen(banner).get();
        activity.findViewById(R.id.save_gallery).performClick();
        // The copy is expected in the public Pictures folder under the same name, with the same
        // byte length as the source.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                banner.getName());
        assertEquals(banner.length(), copy.length());
        // The copy's path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));

        // With the source gone the copy fails, and the click now shows a dialog whose positive
        // button tries again; that attempt also fails and ends in the toast.
        banner.delete();
        press(clickAndGetDialog(activity, R.id.save_gallery), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Error occured!", ShadowToast.getTextOfLatestToast());

        AlertDialog error = clickAndGetDialog(activity, R.id.save_gallery);
        press(error, DialogInterface.BUTTON_NEGATIVE);
        // The negative button on that error dialog only has to dismiss it.
        assertFalse(error.isShowing());
    }

    @Test
    public void videoDemoOpensEachVideoInTheAppOrTheBrowser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.video_demo).performClick();
        VideoDemoActivity demo = follow(main, VideoDemoActivity.class).get();
        assertEquals("Video Demo", demo.getSupportActionBar().getTitle().toString());

        demo.twoVideoButton.performClick();
        // The first start goes straight to the vnd.youtube uri; activity checking is still off, so
        // the start is recorded even though nothing handles it.
        assertEquals(Uri.parse("vnd.youtube:hsNiJyqQHts"), shadowOf(demo).getNextStartedActivity().getData());

        // Without an app for vnd.youtube, the web page opens.
        shadowOf(app()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=E8-YY2dlCLU"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent now resolves, so with checkActivities(true) starting the vnd.youtube
        // uri throws ActivityNotFoundException and the screen has to fall back to this page.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(web, browser);
        demo.threeVideoButton.performClick();
        assertEquals(web.getData(), shadowOf(demo).getNextStartedActivity().getData());

        ArrayList<View> up = new ArrayList<>();
        // Finds the toolbar's Up button by its content description, since it has no id.
        demo.toolbar.findViewsWithText(up, demo.toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(demo.isFinishing());
    }

    @Test
    public void filterScreenIsDeclaredAndShowsItsLayout() throws Exception {
        // getActivityInfo throws NameNotFoundException if the manifest does not declare the
        // activity.
        assertNotNull(app().getPackageManager().getActivityInfo(new ComponentName(app(), FilterActivity.class), 0));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        FrameLayout content = filter.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the inflated layout.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
