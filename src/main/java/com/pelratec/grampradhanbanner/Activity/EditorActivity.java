/*
 * Runs the banner editor screen, where a background, up to five photos, six text overlays and
 * three stickers are stacked in one layout. Each of these can be dragged, pinched and rotated, and
 * the whole layout is finally flattened into a PNG. Photos come from the camera or the gallery and
 * may pass through the cropper. addImageToSlot then places each photo in the next free image slot
 * and records it in imagePaths under that slot's index. Touch listeners set the shared selection
 * fields (selectedIndex, selectedTextSlot, selectedStickerSlot), which the seek bars, the hide
 * timer and the click handlers read. bindViews must run before any listener fires, and saving
 * captures the layout on the UI thread before a background step writes the file.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.theartofdev.edmodo.cropper.CropImage;

import app.editor.image.model.ImagePath;

import com.pelratec.grampradhanbanner.R;
import com.pelratec.grampradhanbanner.common.FadingImageView;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Registered in bindViews as the click listener for every button, slot and close icon; onClick
 * sends each click on to handleClick by view id.
 */
public class EditorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate and added to adContainer; the lifecycle methods at the end pause, resume
     * and destroy it along with the activity.
     */
    public AdView adView;

    public FrameLayout adContainer;
    public RelativeLayout containerLayout;

    /**
     * Save starts a connectivity check and a confirm dialog; back goes through onBackPressed, so
     * the popup rule applies to it too.
     */
    public Button saveButton, backButton;
    /**
     * Occupancy flags for the six text slots: 0 means free and 1 means shown. A text editor result
     * fills the lowest free slot, and each close icon sets its flag back to 0.
     */
    public int textOneAdded = 0, textTwoAdded = 0, textThreeAdded = 0;
    public int textFourAdded = 0, textFiveAdded = 0, textSixAdded = 0;
    /**
     * Text slot (1 to 6) touched last. The hide timer reads it to pick the close icon to hide, and
     * any value above 5 falls to slot six.
     */
    public int selectedTextSlot = 1;
    public TextView opacityText;
    /**
     * Occupancy flags for the three sticker slots, with the same 0/1 meaning as the text flags.
     */
    public int stickerOneAdded = 0, stickerTwoAdded = 0, stickerThreeAdded = 0;
    /**
     * Sticker slot (1 to 3) touched last. The hide timer reads it, and any value other than 1 or 2
     * selects slot three.
     */
    public int selectedStickerSlot = 1;
    /**
     * Panel that shows the preview of a new photo and asks whether to crop it; slideUpDown toggles
     * it in and out.
     */
    public RelativeLayout askCropLayout;
    public RelativeLayout stickerOneLayout, stickerTwoLayout, stickerThreeLayout;
    public ImageView stickerOne, stickerTwo, stickerThree;
    public ImageView closeStickerOne, closeStickerThree, closeStickerTwo;
    public ImageView previewImage;
    public Button dontCropButton, cropButton;

    public LinearLayout stickersLayout;

    public RelativeLayout editorLayout;
    public RelativeLayout textOneLayout, textTwoLayout, textThreeLayout;
    public RelativeLayout textFourLayout, textFiveLayout, textSixLayout;
    /**
     * Plain text views for the six slots, used when the text editor returns a colour rather than a
     * texture.
     */
    public TextView textOne, textTwo, textThree, textFour, textFive, textSix;
    public ImageView closeTextOne, closeTextTwo, closeTextThree;
    public ImageView closeTextFour, closeTextFive, closeTextSix;
    /**
     * Image views that show a textured rendering of a text slot. Each is looked up again when its
     * slot is filled and then receives the bitmap from drawTextOnImage.
     */
    public ImageView textOneImage, textTwoImage, textThreeImage;
    public ImageView textFourImage, textFiveImage, textSixImage;

    public ImageView opacityImage;
    /**
     * Countdown that hides the selected close icon two seconds after a touch on a text or sticker
     * wrapper.
     */
    public CountDownTimer hideTimer;
    /**
     * Image slots in filling order: topImage is slot 0 and addImageOne to addImageFour are slots 1
     * to 4. These numbers match selectedIndex and the imagePaths keys.
     */
    public FadingImageView topImage, addImageOne, addImageTwo;
    public FadingImageView addImageThree, addImageFour;
    /**
     * opacitySeekBar sets image alpha, fadeSeekBar sets the faded edge length, and
     * cropOpacitySeekBar trims the bitmap's borders. Each acts on the slot named by selectedIndex.
     */
    public SeekBar opacitySeekBar, fadeSeekBar, cropOpacitySeekBar;
    /**
     * popupLayout holds the camera, gallery and cancel choices; opacityBars holds the three seek
     * bars and is toggled by the opacity button.
     */
    public LinearLayout addImageLayout, popupLayout, opacityLayout, textEditorLayout, opacityBars;
    /**
     * currentBitmap is the untrimmed bitmap of the selected slot. adjustedBitmap holds the last
     * border trim so the fade bar can show it again, and it is cleared whenever the selection or
     * the image changes.
     */
    public Bitmap currentBitmap, adjustedBitmap;
    /**
     * Path part of the URI of the image added last, stored into its imagePaths entry.
     */
    public String currentImagePath = null;

    public LinearLayout circularCropLayout;
    /**
     * Whether the selected image is shown through the circle transformation; each tap on the
     * circular crop button flips it.
     */
    public Boolean circularCrop = false;
    /**
     * URI the selected image was loaded from. Circular crop reloads from it, and the touch
     * listeners restore it from imagePaths when the selection changes.
     */
    public Uri sourceUri;
    public TextView cameraText, galleryText, cancelText;

    /**
     * View of the selected image slot, set by addImageToSlot and the slot touch listeners;
     * circular crop and ApplyFilterTask act on it.
     */
    public FadingImageView selectedImageView;
    public ImageView backgroundImage;
    public Boolean imageSelected;

    /**
     * Image record per slot, keyed 0 to 4: the path, an edited path that ApplyFilterTask may
     * write, and the source URI. The touch listeners prefer the edited path when choosing the file
     * to decode.
     */
    public HashMap<Integer, ImagePath> imagePaths;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int CAMERA_REQUEST_ID = 1;
    static final int GALLERY_REQUEST_ID = 2;
    static final int TEXT_EDITOR_REQUEST_ID = 3;
    static final int STICKERS_REQUEST_ID = 4;
    static final int CROP_IMAGE_REQUEST_ID = 203;


    /**
     * Touch modes for handleImageTouch: NONE ignores moves, DRAG follows one finger, and ZOOM
     * scales and rotates with two.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Centre between the two fingers at the second finger's down event. It is recorded but not
     * read by any move step here.
     */
    public PointF midPoint = new PointF();
    /**
     * Both finger positions taken when the second finger goes down, stored as x0, x1, y0, y1. A
     * non-null value marks a started two-finger gesture and enables rotation during moves.
     */
    public float[] touchPoints = null;

    /**
     * Finger-line angle in degrees at the second finger's down event; currentRotation holds the
     * latest such angle during a move.
     */
    public float startRotation = 0.0f;
    public float currentRotation = 0.0f;

    /**
     * Local touch point at ACTION_DOWN, recorded for the gesture but not used by the move step.
     */
    public PointF startPoint = new PointF();
    public int touchMode = NONE;
    /**
     * Set by ACTION_UP or ACTION_OUTSIDE and cleared by ACTION_DOWN; while it is set, move events
     * are ignored.
     */
    public boolean touchEnded;
    /**
     * Finger distance at the second finger's down event; the zoom step divides the current
     * distance by it.
     */
    public float startSpan = 1.0f;
    /**
     * Offset from the finger's raw screen position to the view's position, so a drag keeps the
     * grabbed point under the finger. For example, a view at x 100 grabbed at raw x 160 stores
     * -60, and moving the finger to 260 places the view at 200.
     */
    public float dragOffsetX, dragOffsetY;

    /**
     * Shared gesture handler for every movable image, text wrapper and sticker wrapper. It moves,
     * scales and rotates the touched view directly and keeps the gesture state in activity fields,
     * so only one gesture is tracked at a time.
     */
    public void handleImageTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own local coordinates shift
                // as the view moves.
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();
                startPoint.set(event.getX(), event.getY());
                // A new first finger clears any earlier end or two-finger state, so every gesture
                // starts as a drag.
                touchEnded = false;
                touchMode = DRAG;
                touchPoints = null;
                // Only RelativeLayout wrappers restart the two-second timer that hides their close
                // icon. While hideScheduled is true, the running timer is left alone.
                if (view instanceof RelativeLayout) {
                    if (!hideScheduled) {
                        if (hideTimer != null) {
                            hideTimer.cancel();
                        }
                        startHideTimer();
                    }
                }
                break;
            // Ending the gesture also stops the drag; the case then falls through and resets the
            // two-finger state in the same way as lifting a second finger.
            case MotionEvent.ACTION_UP:
                touchEnded = true;
                touchMode = NONE;
                touchPoints = null;
                // falls through
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers drops the mode to NONE, so the finger still down does
                // not drag until a new ACTION_DOWN.
                touchMode = NONE;
                touchPoints = null;
                break;
            // A touch outside the view ends the gesture in the same way as ACTION_UP.
            case MotionEvent.ACTION_OUTSIDE:
                touchEnded = true;
                touchMode = NONE;
                touchPoints = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a zoom only when the fingers are more than 10 pixels
                // apart. A closer start keeps the DRAG mode, but the positions and the start angle
                // are still recorded.
                startSpan = getPointerDistance(event);
                if (startSpan > 10.0f) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2,
                            (event.getY(0) + event.getY(1)) / 2);
                    touchMode = ZOOM;

                }
                touchPoints = new float[4];

                touchPoints[0] = event.getX(0);
                touchPoints[1] = event.getX(1);
                touchPoints[2] = event.getY(0);
                touchPoints[3] = event.getY(1);

                // Starting angle for rotation; each move adds the change from this angle to the
                // view's rotation.
                startRotation = getRotationAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that arrive after the gesture has ended are dropped.
                if (!touchEnded) {
                    if (touchMode == DRAG) {
                        // A zero-duration animation puts the view at once at the finger's raw
                        // position plus the stored grab offset.
                        view.animate().
                                x(event.getRawX() + dragOffsetX).
                                y(event.getRawY() + dragOffsetY).
                                setDuration(0).start();

                    }
                    // Scaling needs exactly two pointers; with three or more fingers the move
                    // changes nothing.
                    if (touchMode == ZOOM && event.getPointerCount() == 2) {
                        final float distance = getPointerDistance(event);
                        if (distance > 10f) {
                            // The factor is the current distance over startSpan, multiplied onto
                            // the view's present scale. For example, 200 px now against 100 px at
                            // the start doubles the scale on that move. X and Y use the same
                            // factor, so the aspect ratio stays.
                            final float scale = distance / startSpan;
                            final float newScale = view.getScaleX() * scale;
                            view.setScaleX(newScale);
                            view.setScaleY(newScale);
                        }
                        // Rotation needs the positions recorded when the second finger went down.
                        if (touchPoints != null) {
                            currentRotation = getRotationAngle(event);
                            // Adds the difference between the current finger angle and
                            // startRotation to the view's rotation. For example, a start angle of
                            // 10 degrees and a current angle of 40 turn the view 30 degrees
                            // further.
                            view.setRotation(view.getRotation() - startRotation + currentRotation);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Angle in degrees of the vector from the second pointer to the first, taken from atan2, so
     * results lie between -180 and 180. The event must hold at least two pointers.
     */
    public final float getRotationAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Straight-line distance between the first two pointers, cut to whole pixels by the int cast.
     * Offsets 3 and 4 give 5, and offsets 1 and 1 give 1 rather than 1.41.
     */
    public final float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * True while a hide countdown counts as pending; the timer's onFinish sets it back to false.
     */
    public Boolean hideScheduled = false;
    /**
     * Kind of overlay touched last. A text touch sets textSelected and clears stickerSelected, a
     * sticker touch does the reverse, and the hide timer acts on whichever is set.
     */
    public Boolean textSelected = false, stickerSelected = false;
    /**
     * When true, onClick runs ApplyFilterTask before the click itself; the task sets it back to
     * false once the file is written.
     */
    public Boolean applyingFilter = false;

    /**
     * Starts a fresh two-second countdown whose ticks do nothing. Only onFinish acts: it hides the
     * close icon of the selected text slot, or else of the selected sticker slot, and then clears
     * hideScheduled. handleImageTouch cancels any earlier timer before calling this, so only one
     * counts down.
     */
    public void startHideTimer() {
        try {
            hideTimer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // Text selection wins over sticker selection; when neither is set, no icon is
                    // hidden but hideScheduled is still reset.
                    if (textSelected) {
                        ImageView activeTextClose;
                        switch (selectedTextSlot) {
                            case 1:
                                activeTextClose = closeTextOne;
                                break;
                            case 2:
                                activeTextClose = closeTextTwo;
                                break;
                            case 3:
                                activeTextClose = closeTextThree;
                                break;
                            case 4:
                                activeTextClose = closeTextFour;
                                break;
                            case 5:
                                activeTextClose = closeTextFive;
                                break;
                            default:
                                activeTextClose = closeTextSix;
                        }
                        activeTextClose.setVisibility(View.GONE);
                    } else if (stickerSelected) {
                        ImageView activeStickerClose;
                        switch (selectedStickerSlot) {
                            case 1:
                                activeStickerClose = closeStickerOne;
                                break;
                            case 2:
                                activeStickerClose = closeStickerTwo;
                                break;
                            default:
                                activeStickerClose = closeStickerThree;
                        }
                        activeStickerClose.setVisibility(View.GONE);
                    }
                    hideScheduled = false;
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            if (popupLayout.getVisibility() == View.VISIBLE) {
                popupLayout.setVisibility(View.GONE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached also when the popup check throws, so back always gets a response.
        showConfirmDialog("back");

    }

    @Override
    public void onClick(View v) {
        // While a filter result is pending, the shown bitmap is first written to a file in the
        // background and the click is replayed by handleClick afterwards.
        if (applyingFilter) {
            // The clicked view is passed to the task and handed back to handleClick when the task
            // finishes.
            new ApplyFilterTask().execute(v);
        } else {
            handleClick(v);
        }
    }


    /**
     * Carries out the action of a clicked view, chosen by id. onClick calls it directly, or
     * ApplyFilterTask calls it after writing the file. Ids not listed here do nothing.
     */
    public void handleClick(View v) {
        switch (v.getId()) {

            case R.id.backbtn: {
                onBackPressed();
                break;
            }
            case R.id.save: {

                // Saving needs a connected active network; without one a toast is shown and no
                // dialog opens.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnected();

                if (isConnected) {
                    showConfirmDialog("save");
                } else {
                    Toast.makeText(this, "No Internet connection!", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case R.id.opacity: {
                try {
                    // The opacity bars open only after an image is loaded; the check is on slot 0
                    // with no current bitmap.
                    if (selectedIndex == 0 && currentBitmap == null) {
                        Toast.makeText(this, "Please Add Image First", Toast.LENGTH_SHORT).show();
                    } else {
                        // Toggles the bars and tints the icon and label to show the state. Opening
                        // also resets the three bars to their start values, which the bar
                        // listeners then apply to the selected image.
                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        } else {
                            resetOpacitySeekBars();
                            opacityBars.setVisibility(View.VISIBLE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24);
                            opacityText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.texteditor: {
                // The text editor and sticker picker report back through onActivityResult with
                // result codes 101 and 104.
                Intent textEditorIntent = new Intent(this, TextEditorActivity.class);
                startActivityForResult(textEditorIntent, TEXT_EDITOR_REQUEST_ID);
                break;
            }
            case R.id.stickers: {
                Intent stickersIntent = new Intent(this, StickersActivity.class);
                startActivityForResult(stickersIntent, STICKERS_REQUEST_ID);
                break;
            }
            // Each text close icon hides its wrapper, clears the text and frees the slot so the
            // next text result can use it again.
            case R.id.closetextone: {
                textOneLayout.setVisibility(View.GONE);
                textOne.setText("");
                textOneAdded = 0;
                break;
            }
            case R.id.closetexttwo: {
                textTwoLayout.setVisibility(View.GONE);
                textTwo.setText("");
                textTwoAdded = 0;
                break;
            }
            case R.id.closetextthree: {
                textThreeLayout.setVisibility(View.GONE);
                textThree.setText("");
                textThreeAdded = 0;
                break;
            }
            case R.id.closetextfour: {
                textFourLayout.setVisibility(View.GONE);
                textFour.setText("");
                textFourAdded = 0;
                break;
            }
            case R.id.closetextfive: {
                textFiveLayout.setVisibility(View.GONE);
                textFive.setText("");
                textFiveAdded = 0;
                break;
            }
            case R.id.closetextsix: {
                textSixLayout.setVisibility(View.GONE);
                textSix.setText("");
                textSixAdded = 0;
                break;
            }
            // Closing a sticker hides its wrapper and frees the slot; the old drawable stays until
            // the slot is filled again.
            case R.id.closestickerone: {
                stickerOneLayout.setVisibility(View.GONE);
                stickerOneAdded = 0;
                break;
            }
            case R.id.closestickertwo: {
                stickerTwoLayout.setVisibility(View.GONE);
                stickerTwoAdded = 0;
                break;
            }
            case R.id.closestickerthree: {
                stickerThreeLayout.setVisibility(View.GONE);
                stickerThreeAdded = 0;
                break;
            }
            case R.id.gallery: {
                try {
                    // The gallery pick returns the image URI in the result intent; the popup
                    // slides away right after the launch.
                    Intent galleryIntent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    );
                    startActivityForResult(galleryIntent, GALLERY_REQUEST_ID);
                    slideUpDown(popupLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.camera: {
                try {
                    // The camera writes straight to a JPEG named by a yyyyMMdd_HHmmss time stamp
                    // in the public Pictures folder. photoPath keeps that path, because
                    // onActivityResult rebuilds the URI from it. The FileProvider authority is the
                    // package name plus ".fileprovider".
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String imageFileName = timeStamp + ".jpg";
                    File storageDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES);
                    photoPath = storageDir.getAbsolutePath() + "/" + imageFileName;
                    File imageFile = new File(photoPath);
                    Uri imageUri = FileProvider.getUriForFile(this,
                            getPackageName() + ".fileprovider", imageFile);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_ID);
                    slideUpDown(popupLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Cancel and the add image button both toggle the popup, so the same button opens and
            // closes it.
            case R.id.cancel:
                slideUpDown(popupLayout);
                break;
            case R.id.addimage:
                slideUpDown(popupLayout);
                break;
            // A click on an image slot only sets selectedIndex to that slot's number; the touch
            // listeners on those views do the full selection.
            case R.id.topimage:
                selectedIndex = 0;
                Toast.makeText(this, "active is" + selectedIndex, Toast.LENGTH_SHORT).show();
                break;
            case R.id.add_img_one:
                selectedIndex = 1;
                break;
            case R.id.add_img_two:
                selectedIndex = 2;
                break;
            case R.id.add_img_three:
                selectedIndex = 3;
                break;
            case R.id.add_img_four:
                selectedIndex = 4;
                break;
            // Both answers close the crop question. Crop sends pickedUri to the cropper, whose
            // result comes back later under request 203; dontcrop places pickedUri in the next
            // slot at once.
            case R.id.crop:
                slideUpDown(askCropLayout);
                cropImage(pickedUri);
                break;
            case R.id.dontcrop:
                slideUpDown(askCropLayout);
                sourceUri = pickedUri;
                addImageToSlot();
                break;
            // Switches between the circular and the plain rendering by reloading sourceUri through
            // Picasso into the selected view. Either way the view shows the image from its source,
            // without earlier border trims.
            case R.id.circular_crop:
                try {
                    if (selectedImageView != null) {
                        RequestCreator creator;
                        if (!circularCrop) {
                            circularCrop = true;
                            creator =
                                    Picasso.get().load(sourceUri);
                            creator.transform(new CropCircleTransformation());
                        } else {
                            circularCrop = false;
                            creator =
                                    Picasso.get().load(sourceUri);
                        }
                        // Picasso loads asynchronously; the view changes once the load completes.
                        creator.into(selectedImageView, null);
                    } else {
                        Toast.makeText(this, "Please add image First!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    /**
     * Image just taken or picked, waiting for the crop decision. photoPath is the camera's target
     * file, and ApplyFilterTask also overwrites it.
     */
    public Uri pickedUri;
    public String photoPath = "";

    /**
     * Opens the cropper screen for the given URI with default options. The intent extras are built
     * by hand as a bundle under "CROP_IMAGE_EXTRA_BUNDLE" that holds the source and the options.
     * validate is called before the options are parceled.
     */
    void cropImage(Uri sourceUri) {

        CropImageOptions options = new CropImageOptions();
        options.validate();

        Intent intent = new Intent();
        intent.setClass(EditorActivity.this, CropImageActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);

        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

        startActivityForResult(intent, CROP_IMAGE_REQUEST_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Typeface myTypeface = null;
        if (requestCode == CAMERA_REQUEST_ID) {
            // A cancelled capture leaves the editor unchanged.
            if (resultCode != RESULT_OK)
                return;
            try {
                // The URI is rebuilt from photoPath with the same FileProvider authority used to
                // launch the camera; the crop preview is then shown.
                File imageFile = new File(photoPath);
                pickedUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", imageFile);
                showImagePreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //gallery
        else if (requestCode == GALLERY_REQUEST_ID) {
            if (resultCode != RESULT_OK)
                return;
            try {
                // The gallery returns the picked image's URI in the intent data; like the camera
                // path, it goes on to the crop preview.
                pickedUri = data.getData();
                showImagePreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //crop
        else if (requestCode == CROP_IMAGE_REQUEST_ID) {
            // The crop result parcel is read only when data is present. Result code 204 is handled
            // as a failure, and its error message is shown.
            CropImage.ActivityResult croppingResult;
            if (data != null) {
                croppingResult = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");

            } else {
                croppingResult = null;
            }
            if (resultCode == RESULT_OK) {
                try {
                    // The cropped image's URI replaces sourceUri, and addImageToSlot then decodes
                    // it.
                    sourceUri = croppingResult.getUri();
                    addImageToSlot();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Exception error = croppingResult.getError();
                Toast.makeText(this, "Crop failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        //text editor
        else if (requestCode == TEXT_EDITOR_REQUEST_ID) {

            // A text result fills the lowest free of six slots, in order. A non-zero
            // "selectedcolor" wins: the text view shows the text in that colour with an optional
            // asset font. Otherwise a non-zero "selectedstyle" names a texture drawable, and
            // drawTextOnImage renders the text into the slot's image view instead. Since 0 is the
            // getIntExtra default, a colour value of 0 counts as no colour.
            if (resultCode == 101) {
                try {
                    if (textOneAdded == 0) {
                        // Looked up again on every fill, because drawTextOnImage writes to this
                        // field and bindViews does not set it.
                        textOneImage = findViewById(R.id.textviewoneimg);
                        textOne.setText(data.getStringExtra("text"));

                        // "selectedfont" is an asset path; without it, the colour branch keeps the
                        // text view's current typeface.
                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {
                            textOne.setTextColor(data.getIntExtra("selectedcolor", 0));
                            if (myTypeface != null) {
                                textOne.setTypeface(myTypeface);
                            }
                            // The colour branch shows the text view and hides the textured image,
                            // so only one form of the slot is visible.
                            textOneImage.setVisibility(View.GONE);
                            textOne.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            // Texture branch: "size" is the text size in pixels given to the
                            // paint, and a missing size gives 0.
                            int size = data.getIntExtra("size", 0);
                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 1, size);
                            textOneImage.setVisibility(View.VISIBLE);
                            textOne.setVisibility(View.GONE);
                        }

                        // The wrapper is shown and the slot marked used even when neither colour
                        // nor style was set.
                        textOneLayout.setVisibility(View.VISIBLE);

                        textOneAdded = 1;
                    } else if (textTwoAdded == 0) {
                        textTwoImage = findViewById(R.id.textviewtwoimg);
                        textTwo.setText(data.getStringExtra("text"));

                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {

                            textTwo.setTextColor(data.getIntExtra("selectedcolor", 0));

                            if (myTypeface != null) {
                                textTwo.setTypeface(myTypeface);
                            }
                            textTwoImage.setVisibility(View.GONE);
                            textTwo.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            int size = data.getIntExtra("size", 0);

                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 2, size);
                            textTwoImage.setVisibility(View.VISIBLE);
                            textTwo.setVisibility(View.GONE);
                        }

                        textTwoLayout.setVisibility(View.VISIBLE);

                        textTwoAdded = 1;
                    } else if (textThreeAdded == 0) {
                        textThreeImage = findViewById(R.id.textviewthreeimg);
                        textThree.setText(data.getStringExtra("text"));

                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {

                            textThree.setTextColor(data.getIntExtra("selectedcolor", 0));

                            if (myTypeface != null) {
                                textThree.setTypeface(myTypeface);
                            }
                            textThreeImage.setVisibility(View.GONE);
                            textThree.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            int size = data.getIntExtra("size", 0);
                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 3, size);
                            textThreeImage.setVisibility(View.VISIBLE);
                            textThree.setVisibility(View.GONE);
                        }

                        textThreeLayout.setVisibility(View.VISIBLE);

                        textThreeAdded = 1;
                    } else if (textFourAdded == 0) {
                        textFourImage = findViewById(R.id.textviewfourimg);
                        textFour.setText(data.getStringExtra("text"));

                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {

                            textFour.setTextColor(data.getIntExtra("selectedcolor", 0));

                            if (myTypeface != null) {
                                textFour.setTypeface(myTypeface);
                            }
                            textFourImage.setVisibility(View.GONE);
                            textFour.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            int size = data.getIntExtra("size", 0);
                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 4, size);
                            textFourImage.setVisibility(View.VISIBLE);
                            textFour.setVisibility(View.GONE);
                        }

                        textFourLayout.setVisibility(View.VISIBLE);

                        textFourAdded = 1;
                    } else if (textFiveAdded == 0) {
                        textFiveImage = findViewById(R.id.textviewfiveimg);
                        textFive.setText(data.getStringExtra("text"));

                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {

                            textFive.setTextColor(data.getIntExtra("selectedcolor", 0));

                            if (myTypeface != null) {
                                textFive.setTypeface(myTypeface);
                            }
                            textFiveImage.setVisibility(View.GONE);
                            textFive.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            int size = data.getIntExtra("size", 0);
                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 5, size);
                            textFiveImage.setVisibility(View.VISIBLE);
                            textFive.setVisibility(View.GONE);
                        }

                        textFiveLayout.setVisibility(View.VISIBLE);

                        textFiveAdded = 1;
                    } else if (textSixAdded == 0) {
                        textSixImage = findViewById(R.id.textviewsiximg);
                        textSix.setText(data.getStringExtra("text"));

                        if (data.getStringExtra("selectedfont") != null) {
                            myTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                        }

                        if (data.getIntExtra("selectedcolor", 0) != 0) {

                            textSix.setTextColor(data.getIntExtra("selectedcolor", 0));

                            if (myTypeface != null) {
                                textSix.setTypeface(myTypeface);
                            }
                            textSixImage.setVisibility(View.GONE);
                            textSix.setVisibility(View.VISIBLE);

                        } else if (data.getIntExtra("selectedstyle", 0) != 0) {
                            int size = data.getIntExtra("size", 0);
                            drawTextOnImage(data.getStringExtra("selectedfont"), data.getStringExtra("text"), data.getIntExtra("selectedstyle", 0), 6, size);
                            textSixImage.setVisibility(View.VISIBLE);
                            textSix.setVisibility(View.GONE);
                        }

                        textSixLayout.setVisibility(View.VISIBLE);

                        textSixAdded = 1;
                    } else {
                        // With all six flags at 1, the result is dropped and a toast names the
                        // limit.
                        Toast.makeText(this, "Only 6 texts are allowed!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        //stickers
        else if (requestCode == STICKERS_REQUEST_ID) {
            // A sticker result carries a drawable resource id under "id". It goes to the lowest
            // free of three slots, and a fourth sticker is refused with a toast.
            if (resultCode == 104) {
                try {
                    if (stickerOneAdded == 0) {
                        stickerOne.setImageResource(data.getIntExtra("id", 0));
                        stickerOneLayout.setVisibility(View.VISIBLE);
                        stickerOneAdded = 1;
                    } else if (stickerTwoAdded == 0) {
                        stickerTwo.setImageResource(data.getIntExtra("id", 0));
                        stickerTwoLayout.setVisibility(View.VISIBLE);
                        stickerTwoAdded = 1;
                    } else if (stickerThreeAdded == 0) {
                        stickerThree.setImageResource(data.getIntExtra("id", 0));
                        stickerThreeLayout.setVisibility(View.VISIBLE);
                        stickerThreeAdded = 1;
                    } else {
                        Toast.makeText(this, "Only 3 Stickers are allowed!", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Loads pickedUri into the small preview, resized to 200 by 260 and centre-cropped, and then
     * slides in the crop question. The crop and dontcrop buttons continue from there.
     */
    public void showImagePreview() {
        RequestCreator creator = Picasso.get().load(pickedUri);
        creator.resize(200, 260);
        creator.centerCrop(Gravity.CENTER);
        creator.into(previewImage, null);
        slideUpDown(askCropLayout);
    }

    /**
     * Toggles a panel: a visible one animates down and is hidden, and a hidden one animates up and
     * is shown. Calling it twice returns the panel to its earlier state.
     */
    public void slideUpDown(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
            view.setVisibility(View.GONE);
        } else {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_up));
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation: on Yes, "back" finishes the activity and any other action starts
     * SaveBannerTask. Back presses and outside touches do not close the dialog, so only Yes or No
     * does.
     */
    public final void showConfirmDialog(String action) {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            if (action.equals("back")) {
                // dialog title
                dialog.setTitle("Cancel Editing?");
            } else {
                dialog.setTitle("Save Banner?");
            }

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();

                            if (action.equals("back")) {
                                finish();
                            } else {
                                //save
                                new SaveBannerTask().execute();
                            }
                        }
                    });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Saves the editor layout as a PNG and opens the success screen with its path. The capture
     * happens in onPreExecute, the file write in doInBackground, and the navigation in
     * onPostExecute. A loading dialog that cannot be cancelled blocks input for the whole run.
     */
    public class SaveBannerTask extends AsyncTask {
        public AlertDialog progressDialog;
        public Bitmap bitmap;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
            builder.setCancelable(false);
            builder.setView(R.layout.layout_loading_dialog);
            progressDialog = builder.create();
            progressDialog.show();
            // The drawing cache captures the editor layout exactly as currently shown, overlays
            // included. It is built here because views are drawn on the UI thread only.
            editorLayout.setDrawingCacheEnabled(true);
            editorLayout.buildDrawingCache();
            // The same bitmap object is compressed later in doInBackground.
            bitmap = editorLayout.getDrawingCache();
        }

        @Override
        public Object doInBackground(Object... params) {

            // The file name is the time stamp followed by a random number from 10 to 99, so two
            // saves within one second usually get different names.
            Random rand = new Random();
            int rndInt = rand.nextInt(90) + 10;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = timeStamp + rndInt + ".png";

            File file = null;
            try {
                // From Android 10 on, the file goes to the app's private files directory. Older
                // versions use a folder at the root of external storage, created if missing. A
                // failure at either step leaves file null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = new File(getApplicationContext().getFilesDir(), imageFileName);
                } else {

                    File fullPath = new File(Environment.getExternalStorageDirectory() + "/GramPradhanBannerMaker");

                    if (fullPath.exists() || fullPath.mkdirs()) {
                        file = new File(fullPath.getPath() + File.separator + imageFileName);
                    } else {
                        file = null;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }

            if (file == null) {
                Log.e("Error", "Error creating File");
            } else {

                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 does not change the output. The
                    // absolute path goes to onPostExecute, and a write failure falls through to
                    // null.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    fileOutputStream.close();
                    return file.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    Log.d("error", "File not found: " + e.getMessage());
                } catch (IOException e) {
                    Log.d("error", "Error accessing file: " + e.getMessage());
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object path) {
            super.onPostExecute(path);
            if (path == null) {
                Toast.makeText(EditorActivity.this, "Error occured! Please try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Intent intent = new Intent(EditorActivity.this, SuccessActivity.class);
                intent.putExtra("path", (String) path);
                startActivity(intent);
                EditorActivity.this.finish();
            }

        }
    }

    /**
     * selectedIndex is the image slot (0 to 4) that the bars, circular crop and filter act on.
     * imageCount is how many slots are filled, which is also the index of the next slot to fill,
     * up to 5.
     */
    public int selectedIndex = 0;
    public int imageCount = 0;

    /**
     * Its background and post steps do no work; the task exists only to run bindViews in
     * onPreExecute, so it has to be executed from the UI thread, as onCreate does.
     */
    public class BindViewsTask extends AsyncTask {

        // Views are bound on the UI thread before execute returns, so no event finds them unset.
        @Override
        public void onPreExecute() {
            try {
                bindViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // Ad setup errors are caught, so the editor still opens without the banner.
        try {
            containerLayout = findViewById(R.id.containerLayout);
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(adView);

            setupAdBanner();

        } catch (Exception e) {
            e.printStackTrace();
        }


        backgroundImage = findViewById(R.id.bgimage);


        imagePaths = new HashMap<>();

        int bgImage = 0;
        if (getIntent().hasExtra("bgpath") && getIntent().getStringExtra("bgpath") != null) {
            try {
                Uri bgLocalPath = Uri.parse(getIntent().getStringExtra("bgpath"));
                Picasso.get().load(bgLocalPath).into(backgroundImage, null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent().hasExtra("serverPath") && getIntent().getIntExtra("serverPath", 0) != 0) {
            bgImage = getIntent().getIntExtra("serverPath", 0);
            Picasso.get().load(bgImage).into(backgroundImage, null);
        }
        // Binding happens last, after the background load is queued.
        new BindViewsTask().execute();

    }


    /**
     * Looks up every view, registers this activity as the click listener, and attaches the seek
     * bar and touch listeners. Later handlers expect these fields to be set, so this has to run
     * once before any interaction.
     */
    public void bindViews() {

        opacitySeekBar = findViewById(R.id.opacitybar);
        cropOpacitySeekBar = findViewById(R.id.cropopacitybar);
        topImage = findViewById(R.id.topimage);
        fadeSeekBar = findViewById(R.id.fadeopacitybar);
        stickersLayout = findViewById(R.id.stickers);
        stickersLayout.setOnClickListener(this);

        opacityText = findViewById(R.id.opacity_text);
        addImageOne = findViewById(R.id.add_img_one);
        addImageTwo = findViewById(R.id.add_img_two);
        addImageThree = findViewById(R.id.add_img_three);
        addImageFour = findViewById(R.id.add_img_four);

        addImageOne.setOnClickListener(this);
        addImageTwo.setOnClickListener(this);
        addImageThree.setOnClickListener(this);
        addImageFour.setOnClickListener(this);

        opacityImage = findViewById(R.id.opacity_image);

        cameraText = findViewById(R.id.camera);
        galleryText = findViewById(R.id.gallery);
        cancelText = findViewById(R.id.cancel);
        addImageLayout = findViewById(R.id.addimage);
        popupLayout = findViewById(R.id.popuplayout);
        addImageLayout.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        galleryText.setOnClickListener(this);
        cancelText.setOnClickListener(this);


        circularCropLayout = findViewById(R.id.circular_crop);
        circularCropLayout.setOnClickListener(this);
        // From Android 10 on the camera choice is hidden, leaving only the gallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraText.setVisibility(View.GONE);
        }


        textOne = findViewById(R.id.textviewone);
        textOneLayout = findViewById(R.id.textonefulllayout);
        closeTextOne = findViewById(R.id.closetextone);
        closeTextOne.setOnClickListener(this);
        textTwo = findViewById(R.id.textviewtwo);
        textTwoLayout = findViewById(R.id.texttwofulllayout);
        closeTextTwo = findViewById(R.id.closetexttwo);
        closeTextTwo.setOnClickListener(this);
        textThree = findViewById(R.id.textviewthree);
        textThreeLayout = findViewById(R.id.textthreefulllayout);
        closeTextThree = findViewById(R.id.closetextthree);
        closeTextThree.setOnClickListener(this);
        textFour = findViewById(R.id.textviewfour);
        textFourLayout = findViewById(R.id.textfourfulllayout);
        closeTextFour = findViewById(R.id.closetextfour);
        closeTextFour.setOnClickListener(this);
        textFive = findViewById(R.id.textviewfive);
        textFiveLayout = findViewById(R.id.textfivefulllayout);
        closeTextFive = findViewById(R.id.closetextfive);
        closeTextFive.setOnClickListener(this);
        textSix = findViewById(R.id.textviewsix);
        textSixLayout = findViewById(R.id.textsixfulllayout);
        closeTextSix = findViewById(R.id.closetextsix);
        closeTextSix.setOnClickListener(this);

        askCropLayout = findViewById(R.id.askcroplayout);

        backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(this);
        opacityLayout = findViewById(R.id.opacity);
        opacityLayout.setOnClickListener(this);
        opacityBars = findViewById(R.id.opacitybars);
        opacityBars.setOnClickListener(this);
        textEditorLayout = findViewById(R.id.texteditor);
        textEditorLayout.setOnClickListener(this);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        editorLayout = findViewById(R.id.editor_layout);

        stickerOneLayout = findViewById(R.id.stickeronefulllayout);
        stickerTwoLayout = findViewById(R.id.stickertwofulllayout);
        stickerThreeLayout = findViewById(R.id.stickerthreefulllayout);
        stickerOne = findViewById(R.id.stickerone);
        stickerTwo = findViewById(R.id.stickertwo);
        stickerThree = findViewById(R.id.stickerthree);
        closeStickerOne = findViewById(R.id.closestickerone);
        closeStickerTwo = findViewById(R.id.closestickertwo);
        closeStickerThree = findViewById(R.id.closestickerthree);

        closeStickerOne.setOnClickListener(this);
        closeStickerTwo.setOnClickListener(this);
        closeStickerThree.setOnClickListener(this);

        dontCropButton = findViewById(R.id.dontcrop);
        dontCropButton.setOnClickListener(this);

        cropButton = findViewById(R.id.crop);
        cropButton.setOnClickListener(this);

        previewImage = findViewById(R.id.imgpreview);


        // Maps progress to alpha with (21 - progress) * 12: progress 0 gives 252, the reset value
        // 2 gives 228, and 21 gives 0. Higher progress makes the selected image more transparent.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    AppCompatImageView imageView;
                    if (selectedIndex == 0) {
                        imageView = topImage;
                    } else if (selectedIndex == 1) {
                        imageView = addImageOne;
                    } else if (selectedIndex == 2) {
                        imageView = addImageTwo;
                    } else if (selectedIndex == 3) {
                        imageView = addImageThree;
                    } else if (selectedIndex == 4) {
                        imageView = addImageFour;
                    } else {
                        return;
                    }
                    imageView.setImageAlpha((21 - progress) * 12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Sets the faded edge length to five times the progress on the selected slot; the reset
        // value 4 gives 20. It then shows adjustedBitmap, or currentBitmap if nothing is adjusted,
        // so an earlier border trim stays visible. With no bitmap at all, only a toast appears.
        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (adjustedBitmap == null) {
                    adjustedBitmap = currentBitmap;
                }
                if (adjustedBitmap == null) {
                    Toast.makeText(EditorActivity.this, "Please select Image", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        AppCompatImageView imageView;
                        if (selectedIndex == 0) {
                            topImage.setEdgeLength(progress * 5);
                            topImage.updateFadeEdges();
                            imageView = topImage;
                        } else if (selectedIndex == 1) {
                            addImageOne.setEdgeLength(progress * 5);
                            addImageOne.updateFadeEdges();
                            imageView = addImageOne;
                        } else if (selectedIndex == 2) {
                            addImageTwo.setEdgeLength(progress * 5);
                            addImageTwo.updateFadeEdges();
                            imageView = addImageTwo;
                        } else if (selectedIndex == 3) {
                            addImageThree.setEdgeLength(progress * 5);
                            addImageThree.updateFadeEdges();
                            imageView = addImageThree;
                        } else if (selectedIndex == 4) {
                            addImageFour.setEdgeLength(progress * 5);
                            addImageFour.updateFadeEdges();
                            imageView = addImageFour;
                        } else {
                            return;
                        }
                        imageView.setImageBitmap(adjustedBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        // Trims an equal share from each side, always starting from currentBitmap, so successive
        // moves do not stack. Each step is a fortieth of the dimension, using integer division.
        // For example, a 1000 by 1300 bitmap at progress 2 loses 50 px from left and right and 64
        // from top and bottom. That leaves 900 by 1172, which the 0.95 scale turns into about 855
        // by 1113.
        cropOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (currentBitmap == null) {
                    Toast.makeText(EditorActivity.this, "Please select image", Toast.LENGTH_SHORT).show();
                } else {
                    try {

                        AppCompatImageView imageView;
                        int offsetLeftRight = currentBitmap.getWidth() / 40 * progress;
                        int offsetBotTop = currentBitmap.getHeight() / 40 * progress;

                        Matrix matrix = new Matrix();
                        matrix.postScale(0.95f, 0.95f);

                        // Once the trim reaches half a dimension, the width or height is zero or
                        // less and createBitmap throws; the catch leaves the view unchanged.
                        Bitmap resultBitmap = Bitmap.createBitmap(currentBitmap, offsetLeftRight, offsetBotTop,
                                currentBitmap.getWidth() - offsetLeftRight * 2, currentBitmap.getHeight() - offsetBotTop * 2
                                , matrix, true);

                        // Kept so the fade bar can redraw the trimmed image.
                        adjustedBitmap = resultBitmap;

                        if (selectedIndex == 0) {
                            imageView = topImage;
                        } else if (selectedIndex == 1) {
                            imageView = addImageOne;
                        } else if (selectedIndex == 2) {
                            imageView = addImageTwo;
                        } else if (selectedIndex == 3) {
                            imageView = addImageThree;
                        } else if (selectedIndex == 4) {
                            imageView = addImageFour;
                        } else {
                            return;
                        }
                        imageView.setImageBitmap(resultBitmap);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // A touch on an image slot first makes that slot the selection if it was not already. The
        // bitmap is decoded from the edited file if one is recorded, else from the original path,
        // and taken from the view's drawable when the file is missing. Open opacity bars are
        // closed because they showed the old selection. The view is then raised and handed to
        // handleImageTouch.
        topImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (selectedIndex != 0) {
                        selectedIndex = 0;
                        selectedImageView = topImage;
                        imageSelected = true;

                        File imageFile;
                        if (imagePaths.get(selectedIndex).editedPath == null) {
                            imageFile = new File(imagePaths.get(selectedIndex).path);
                        } else {
                            imageFile = new File(imagePaths.get(selectedIndex).editedPath);
                        }
                        if (imageFile.exists()) {
                            currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        } else {
                            currentBitmap = ((BitmapDrawable) topImage.getDrawable()).getBitmap();
                        }
                        // The source URI always points at the original picture, so circular crop
                        // reloads the unedited image.
                        sourceUri = imagePaths.get(selectedIndex).sourceUri;
                        // Cleared so the bars start from the newly selected bitmap rather than the
                        // previous slot's trim.
                        adjustedBitmap = null;

                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }
                    }
                    v.bringToFront();
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the event, so the move and up events of the gesture also
                // come to this listener.
                return true;
            }
        });
        // Same selection steps for slot 1, reading imagePaths entry 1; slots 2 to 4 follow below
        // with their own keys.
        addImageOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (selectedIndex != 1) {
                        selectedIndex = 1;
                        selectedImageView = addImageOne;
                        imageSelected = true;

                        File imageFile;
                        if (imagePaths.get(selectedIndex).editedPath == null) {
                            imageFile = new File(imagePaths.get(selectedIndex).path);
                        } else {
                            imageFile = new File(imagePaths.get(selectedIndex).editedPath);
                        }
                        if (imageFile.exists()) {
                            currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        } else {
                            currentBitmap = ((BitmapDrawable) addImageOne.getDrawable()).getBitmap();
                        }
                        sourceUri = imagePaths.get(selectedIndex).sourceUri;
                        adjustedBitmap = null;


                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));

                        }
                    }
                    v.bringToFront();
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        addImageTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (selectedIndex != 2) {
                        selectedIndex = 2;
                        selectedImageView = addImageTwo;
                        imageSelected = true;

                        File imageFile;
                        if (imagePaths.get(selectedIndex).editedPath == null) {
                            imageFile = new File(imagePaths.get(selectedIndex).path);
                        } else {
                            imageFile = new File(imagePaths.get(selectedIndex).editedPath);
                        }
                        if (imageFile.exists()) {
                            currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        } else {
                            currentBitmap = ((BitmapDrawable) addImageTwo.getDrawable()).getBitmap();
                        }
                        sourceUri = imagePaths.get(selectedIndex).sourceUri;
                        adjustedBitmap = null;

                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }
                    }
                    v.bringToFront();
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        addImageThree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (selectedIndex != 3) {
                        selectedIndex = 3;
                        selectedImageView = addImageThree;
                        imageSelected = true;

                        File imageFile;
                        if (imagePaths.get(selectedIndex).editedPath == null) {
                            imageFile = new File(imagePaths.get(selectedIndex).path);
                        } else {
                            imageFile = new File(imagePaths.get(selectedIndex).editedPath);
                        }
                        if (imageFile.exists()) {
                            currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        } else {
                            currentBitmap = ((BitmapDrawable) addImageThree.getDrawable()).getBitmap();
                        }
                        sourceUri = imagePaths.get(selectedIndex).sourceUri;
                        adjustedBitmap = null;


                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }
                    }
                    v.bringToFront();
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        addImageFour.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (selectedIndex != 4) {
                        selectedIndex = 4;
                        selectedImageView = addImageFour;
                        imageSelected = true;

                        File imageFile;
                        if (imagePaths.get(selectedIndex).editedPath == null) {
                            imageFile = new File(imagePaths.get(selectedIndex).path);
                        } else {
                            imageFile = new File(imagePaths.get(selectedIndex).editedPath);
                        }
                        if (imageFile.exists()) {
                            currentBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        } else {
                            currentBitmap = ((BitmapDrawable) addImageFour.getDrawable()).getBitmap();
                        }
                        sourceUri = imagePaths.get(selectedIndex).sourceUri;
                        adjustedBitmap = null;


                        if (opacityBars.getVisibility() == View.VISIBLE) {
                            opacityBars.setVisibility(View.GONE);
                            opacityImage.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }
                    }
                    v.bringToFront();
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // A touch on a text wrapper selects its slot for the hide timer, raises it and shows its
        // close icon before the gesture is handled. The timer started in handleImageTouch hides
        // the icon again two seconds later.
        textOneLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    selectedTextSlot = 1;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextOne.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            }
        });
        // Slots two to six repeat the same steps with their own slot number and close icon.
        textTwoLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {

                    selectedTextSlot = 2;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextTwo.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        textThreeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {

                    selectedTextSlot = 3;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextThree.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        textFourLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    selectedTextSlot = 4;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextFour.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        textFiveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    selectedTextSlot = 5;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextFive.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        textSixLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {

                    selectedTextSlot = 6;
                    textSelected = true;
                    stickerSelected = false;
                    v.bringToFront();
                    closeTextSix.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // Sticker wrappers follow the text pattern, setting stickerSelected and the sticker slot
        // so the hide timer picks the sticker close icon.
        stickerOneLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    textSelected = false;
                    stickerSelected = true;
                    selectedStickerSlot = 1;
                    v.bringToFront();
                    closeStickerOne.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            }
        });
        stickerTwoLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    selectedStickerSlot = 2;
                    textSelected = false;
                    stickerSelected = true;
                    v.bringToFront();
                    closeStickerTwo.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        stickerThreeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    selectedStickerSlot = 3;
                    textSelected = false;
                    stickerSelected = true;
                    v.bringToFront();
                    closeStickerThree.setVisibility(View.VISIBLE);
                    handleImageTouch(v, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }


    /**
     * Writes the selected view's current bitmap to a file, records it as an edited path and then
     * replays the click that started the task. A dialog that cannot be cancelled blocks input
     * meanwhile.
     */
    public class ApplyFilterTask extends AsyncTask {
        public AlertDialog progressDialog;

        public ApplyFilterTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
            builder.setCancelable(false);
            builder.setView(R.layout.layout_applying_filter);
            progressDialog = builder.create();
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] params) {
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = timeStamp + ".jpg";
                File storageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                // Overwrites photoPath, the same field the camera flow uses.
                photoPath = storageDir.getAbsolutePath() + "/" + imageFileName;
                File imageFile = new File(photoPath);
                Uri imageUri = FileProvider.getUriForFile(EditorActivity.this,
                        getPackageName() + ".fileprovider", imageFile);

                // currentBitmap takes the image shown in the selected view, whose drawable has to
                // be a BitmapDrawable for the cast.
                currentBitmap = ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap();

                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                currentBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.close();

                // The edited path goes to the entry keyed imageCount - 1, the image added last,
                // and is the path part of the FileProvider URI.
                imagePaths.get(imageCount - 1).editedPath = imageUri.getPath();
                applyingFilter = false;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The clicked view given to execute is returned even when the write fails, so the
            // click still runs.
            return params[0];
        }

        @Override
        public void onPostExecute(Object param) {
            super.onPostExecute(param);
            // Clearing adjustedBitmap makes the fade bar fall back to currentBitmap, which now
            // holds the written image.
            progressDialog.dismiss();
            adjustedBitmap = null;
            handleClick((View) param);
        }
    }

    /**
     * Renders text filled with a texture. The text is first drawn in opaque black with a soft
     * shadow at x 0 and baseline 300. The texture is then drawn with SRC_IN, which keeps the
     * destination's alpha and takes the texture's colours, so the texture appears only where the
     * text left pixels. A 600 by 400 texture gives a 600 by 400 result with the baseline 300 px
     * down.
     */
    public void drawTextOnImage(String fontName, String text, int textureResId, int slot, int size) {
        // The drawable resource is used as a texture for the text.
        Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        Bitmap resBitmap = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setARGB(255, 0, 0, 0);
        // fontName is used as an asset path for the typeface.
        paint.setTypeface(Typeface.createFromAsset(getAssets(), fontName));
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
        canvas.drawText(text, 0, 300, paint);


        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(tempBitmap, 0, 0, paint);
        // The paint goes back to normal blending after the texture pass.
        paint.setXfermode(null);

        // The slot number picks the target view, and any value above 5 goes to slot six.
        switch (slot) {
            case 1:
                textOneImage.setImageBitmap(resBitmap);
                break;
            case 2:
                textTwoImage.setImageBitmap(resBitmap);
                break;
            case 3:
                textThreeImage.setImageBitmap(resBitmap);
                break;
            case 4:
                textFourImage.setImageBitmap(resBitmap);
                break;
            case 5:
                textFiveImage.setImageBitmap(resBitmap);
                break;
            default:
                textSixImage.setImageBitmap(resBitmap);
                break;
        }

    }

    /**
     * Start values for the three bars are opacity 2, fade 4 and trim 2. setProgress calls a bar's
     * listener only when its value changes, so a bar already at its start value does not reapply
     * it.
     */
    public void resetOpacitySeekBars() {
        try {
            opacitySeekBar.setProgress(2);
            fadeSeekBar.setProgress(4);
            cropOpacitySeekBar.setProgress(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes sourceUri and puts it in the next empty slot, in the order top, one, two, three,
     * four. Its path is recorded under the slot's index before imageCount moves on, and the touch
     * listeners depend on that key matching selectedIndex. The new image becomes the selection,
     * the bars are reset, and a programmatic click on the opacity button toggles the bars.
     */
    public void addImageToSlot() {
        try {
            // At five images no further slot is filled; the selected image and its source stay.
            if (imageCount == 5) {
                Toast.makeText(EditorActivity.this, "Maximum five images allowed!", Toast.LENGTH_SHORT).show();
                // sourceUri goes back to the selected image's source, so circular crop keeps
                // working on it rather than on the refused picture.
                sourceUri = imagePaths.get(selectedIndex).sourceUri;
                return;
            }
            // A decode failure is caught below and leaves every slot and count unchanged.
            currentBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), sourceUri);

            currentImagePath = sourceUri.getPath();

            // The slot's index, which is imageCount before the increment below, is the key.
            imagePaths.put(imageCount, new ImagePath(currentImagePath, null, sourceUri));

            adjustedBitmap = null;

            if (imageCount == 0) {
                topImage.setImageBitmap(currentBitmap);
                selectedImageView = topImage;
                selectedIndex = 0;
                imageCount++;
            } else if (imageCount == 1) {
                addImageOne.setImageBitmap(currentBitmap);
                selectedImageView = addImageOne;
                selectedIndex = 1;
                imageCount++;
            } else if (imageCount == 2) {
                addImageTwo.setImageBitmap(currentBitmap);
                selectedImageView = addImageTwo;
                selectedIndex = 2;
                imageCount++;
            } else if (imageCount == 3) {
                addImageThree.setImageBitmap(currentBitmap);
                selectedImageView = addImageThree;
                selectedIndex = 3;
                imageCount++;
            } else if (imageCount == 4) {
                addImageFour.setImageBitmap(currentBitmap);
                selectedImageView = addImageFour;
                selectedIndex = 4;
                imageCount++;
            }
            // The reset runs before the click; when the click opens the bars, its own reset
            // repeats the same values.
            resetOpacitySeekBars();
            opacityLayout.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes an anchored adaptive banner to the screen width in density-independent pixels; for
     * example, 1080 px at density 2.625 gives 411 dp. The container's minimum height is set to the
     * banner height before the ad loads, so the space is held while the ad loads.
     */
    public final void setupAdBanner(){
        //resetting banner height
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        int adHeight = adSize.getHeightInPixels(this);
        adContainer.setMinimumHeight(adHeight);

        adView.setAdSize(adSize);

        containerLayout.setVisibility(View.VISIBLE);
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Freed before super.onDestroy so the ad stops with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before the activity pauses and resumed after it resumes, so the ad runs only
        // while the screen is active.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
