package com.pelratec.grampradhanbanner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the host does for the app under Robolectric, and waits on its asynchronous parts.
 */
public final class TestSupport {

    public static final String FILE_PROVIDER = "com.pelratec.grampradhanbanner.fileprovider";

    /**
     * Sets up PicassoProvider only once, however many tests call startHost.
     */
    private static boolean picassoReady;

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The platform creates the manifest's providers; Robolectric does not. Lays out storage as on
     * a device, where the public Pictures folder lies inside external storage. Also runs
     * AsyncTasks inline.
     */
    public static void startHost() throws ReflectiveOperationException {
        if (!picassoReady) {
            // The authority is the application id followed by ".com.squareup.picasso".
            Robolectric.setupContentProvider(PicassoProvider.class,
                    "com.pelratec.grampradhanbanner.com.squareup.picasso");
            picassoReady = true;
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The parent of Pictures becomes external storage, so a copy into Pictures lands under the
        // root that FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // Each test is a new app process, so FileProvider's static cache of roots starts empty
        // and its root is this test's external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // GET_META_DATA is required, because FileProvider reads its paths from the provider's
        // meta-data.
        ProviderInfo info = app().getPackageManager().resolveContentProvider(FILE_PROVIDER,
                PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(FileProvider.class).create(info);
        // Runnable::run runs each AsyncTask's background work on the calling thread, so the result
        // is ready when the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void idle() {
        // Runs only what is due now; delayed messages stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(cm).setActiveNetworkInfo(online
                ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Picasso decodes on its own threads and delivers through a delayed main-thread message. */
    public static void waitForDrawable(ImageView view) throws InterruptedException {
        // This is a wall-clock bound of ten seconds; the assert below fails the test if no image
        // has come by then.
        long deadline = System.currentTimeMillis() + 10_000;
        while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
            // Advancing looper time releases Picasso's delayed delivery, and the sleep gives its
            // real threads time to decode.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("image delivered", view.getDrawable());
    }

    /** Lays the list out so that its rows are bound. */
    public static void layOut(RecyclerView list) {
        // Zero specs are UNSPECIFIED, so the list measures itself freely.
        list.measure(0, 0);
        // The large height lets many rows be laid out and bound at once.
        list.layout(0, 0, 1080, 20000);
        idle();
    }

    public static File writePng(File file, int width, int height, int color) throws IOException {
        // FileOutputStream creates or truncates the file, and its folder must already exist.
        writePng(new FileOutputStream(file), width, height, color);
        return file;
    }

    /** Writes a picture of one colour and closes the stream. */
    public static void writePng(OutputStream stream, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        // The stream is closed even when compress throws.
        try (OutputStream out = stream) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static Uri pngUri(String name, int width, int height) throws IOException {
        return Uri.fromFile(writePng(new File(app().getCacheDir(), name), width, height, Color.BLUE));
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }
}
