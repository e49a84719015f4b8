/*
 * Lets the user type banner text, pick one of nine font styles in English or Hindi, and either
 * choose a color or see the text filled with a texture image, then returns these choices to the
 * calling screen. onCreate wires the views, and the language radio group reloads nine typefaces
 * into shared static fields and re-selects style one through onClick. onClick records the chosen
 * style and its asset font path, and renderTexture draws the typed text masked by a texture
 * bitmap. Pressing Done shows a loaded interstitial ad first, and returnResult then packs the
 * text, font path and either the color or the texture and size into the result intent and
 * finishes.
 */
package com.pelratec.grampradhanbanner.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.listener.TextEditorCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.pelratec.grampradhanbanner.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click listener for Done and the nine style views; the editor state lives in the
 * public fields below.
 */
public class TextEditorActivity extends AppCompatActivity implements View.OnClickListener {
    public InterstitialAd interstitialAd;
    /**
     * Picks which of each style's two asset fonts onClick stores in fontPath, and whether
     * returnResult adds 50 to the texture size; the language methods set it.
     */
    public Boolean isEnglish = true;
    public TextView styleOne;
    public TextView styleTwo;
    public TextView styleThree;
    public TextView styleFour;
    public TextView styleFive;
    public TextView styleSix;
    public TextView styleSeven;
    public TextView styleEight;
    public TextView styleNine;
    public RadioButton englishRadio;
    public RadioGroup languageGroup;
    public Button doneButton;
    public TextView displayText;
    public EditText editorText;
    /**
     * Holds 1 to 9 for the highlighted style view, or 0 when none is highlighted; onClick reads
     * the old value to restore that view's orange background before it highlights the new one.
     */
    public int selectedStyleIndex = 0;
    /**
     * Asset path of the chosen font; it is sent back as selectedfont, and renderTexture loads it
     * on every render.
     */
    public String fontPath;
    /**
     * Returned as selectedcolor when not in texture mode; onCreate ends with it set to the gray
     * 0xff868686.
     */
    public int textColor;
    /**
     * Drawable id of the texture last decoded by renderTexture, sent back as selectedstyle in
     * texture mode.
     */
    public int textureResId;
    /**
     * Selects the texture in renderTexture: 1 to 12 choose a drawable, and any other value,
     * including the default 0, decodes nothing new.
     */
    public int textureIndex = 0;
    /**
     * Paint text size in pixels for the texture render, also returned as size.
     */
    public int textSize = 170;
    public ImageView textureView;
    public TextView helpText;
    /**
     * When true, style changes and typing redraw the texture image instead of styling displayText;
     * the color button sets it back to false.
     */
    public Boolean isTextureMode = false;
    public Bitmap textureBitmap;
    public TextView hiddenTextView;
    public ImageView colorView;
    /**
     * These are static, so every instance of this activity shares them, and each language change
     * replaces all nine.
     */
    public static Typeface typefaceOne, typefaceTwo, typefaceThree, typefaceFour;
    public static Typeface typefaceFive, typefaceSix, typefaceSeven, typefaceEight;
    public static Typeface typefaceNine;

    @Override
    public void onClick(View view) {
        // Runs for every click, Done included, and puts the orange background back on the
        // previously selected style view. When selectedStyleIndex is 0, no case matches and
        // nothing changes.
        switch (selectedStyleIndex) {
            case 1:
                styleOne.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 2:
                styleTwo.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 3:
                styleThree.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 4:
                styleFour.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 5:
                styleFive.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 6:
                styleSix.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 7:
                styleSeven.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 8:
                styleEight.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
            case 9:
                styleNine.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
                break;
        }

        switch (view.getId()) {
            case R.id.done:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // blocks the result.
                if (displayText.getText().toString().trim().isEmpty() ||
                        displayText.getText().toString().trim().length() == 0) {
                    Toast.makeText(TextEditorActivity.this, "Please Enter text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // interstitialAd is created inside a try block in onCreate. If that
                // setup threw, this call fails. When isLoaded() is false the result is returned at once;
                // otherwise returnResult runs from the ad listener's onAdClosed() callback.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    returnResult();
                }
                break;
            // Each style case records its index, highlights its view in blue and stores the font
            // path for the current language. It then either re-renders the texture with that path
            // or sets the matching cached typeface on displayText. For example, style three in
            // Hindi stores fonts/keypadmarathi_kalam.ttf.
            case R.id.textone:
                selectedStyleIndex = 1;
                styleOne.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_kanit.ttf" : "fonts/keypadmarathi_khand.ttf";
                // renderTexture reads fontPath, so the path must be stored before this call.
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceOne);
                break;
            case R.id.texttwo:
                selectedStyleIndex = 2;
                styleTwo.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_shrikhand.ttf" : "fonts/keypadmarathi_khanbold.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceTwo);
                break;
            case R.id.textthree:
                selectedStyleIndex = 3;
                styleThree.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_great_vibes.ttf" : "fonts/keypadmarathi_kalam.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceThree);
                break;
            case R.id.textfour:
                selectedStyleIndex = 4;
                styleFour.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_jacques.ttf" : "fonts/keypadmarathi_poppins.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceFour);
                break;
            case R.id.textfive:
                selectedStyleIndex = 5;
                styleFive.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_black_ops.ttf" : "fonts/keypadmarathi_rhodium.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceFive);

                break;
            case R.id.textsix:
                selectedStyleIndex = 6;
                styleSix.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_monoton.ttf" : "fonts/keypadmarathi_rhoza.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceSix);

                break;
            case R.id.textseven:
                selectedStyleIndex = 7;
                styleSeven.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_rubik.ttf" : "fonts/keypadmarathi_yantra.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceSeven);
                break;
            case R.id.texteight:
                selectedStyleIndex = 8;
                styleEight.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_russo.ttf" : "fonts/keypadmarathi_amrita.ttf";
                if (isTextureMode)
                    renderTexture();
                else displayText.setTypeface(typefaceEight);
                break;
            case R.id.textnine:
                selectedStyleIndex = 9;
                styleNine.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                fontPath = isEnglish ? "fonts/english_rye.ttf" : "fonts/keypadmarathi_sarpanch.ttf";
                if (isTextureMode)
                    renderTexture();
                else
                    displayText.setTypeface(typefaceNine);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_editor);

        try {
            // Loading starts here so the ad can be ready by the time Done is pressed; any
            // exception in this setup is only printed.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // When the listener's onAdClosed() callback fires, the editor result is returned. This is how
            // the Done flow finishes after an ad has been shown.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    returnResult();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The gray value at the end of onCreate overwrites this.
        textColor = R.color.black;
        doneButton = findViewById(R.id.done);
        doneButton.setOnClickListener(this);
        helpText = findViewById(R.id.helptext);
        colorView = findViewById(R.id.color);
        languageGroup = findViewById(R.id.radiolayout);
        englishRadio = findViewById(R.id.english);
        displayText = findViewById(R.id.selected_text);
        textureView = findViewById(R.id.texturebg);
        styleOne = findViewById(R.id.textone);
        styleTwo = findViewById(R.id.texttwo);
        styleThree = findViewById(R.id.textthree);
        styleFour = findViewById(R.id.textfour);
        styleFive = findViewById(R.id.textfive);
        styleSix = findViewById(R.id.textsix);
        styleSeven = findViewById(R.id.textseven);
        styleEight = findViewById(R.id.texteight);
        styleNine = findViewById(R.id.textnine);
        editorText = findViewById(R.id.editortext);
        styleOne.setOnClickListener(this);
        styleTwo.setOnClickListener(this);
        styleThree.setOnClickListener(this);
        styleFour.setOnClickListener(this);
        styleFive.setOnClickListener(this);
        styleSix.setOnClickListener(this);
        styleSeven.setOnClickListener(this);
        styleEight.setOnClickListener(this);
        styleNine.setOnClickListener(this);

        editorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The texture is drawn from editorText, not displayText, so rendering before
                // setText below still uses the new text.
                if (isTextureMode)
                    renderTexture();
                displayText.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The checked button's position among the group's children decides the language, 0
                // for English and 1 for Hindi, so the layout order of the radio buttons matters.
                // Any other index does nothing.
                View radioButton = languageGroup.findViewById(id);
                int checkedIndex = languageGroup.indexOfChild(radioButton);
                switch (checkedIndex) {
                    case 0: // English Selected...
                        Toast.makeText(TextEditorActivity.this, "English Selected", Toast.LENGTH_SHORT).show();
                        changeLanguageToEnglish();
                        break;
                    case 1: // Hindi Selected...
                        Toast.makeText(TextEditorActivity.this, "Hindi Selected", Toast.LENGTH_SHORT).show();
                        changeLanguageToHindi();
                        break;
                }
            }
        });
        // The listener is attached first so that this check, when it changes the state, runs
        // changeLanguageToEnglish, which loads the English typefaces and selects style one as the
        // starting state.
        englishRadio.setChecked(true);
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A color needs text first; input made only of whitespace is rejected.
                if (displayText.getText().toString().trim().isEmpty() ||
                        displayText.getText().toString().trim().length() == 0) {
                    Toast.makeText(TextEditorActivity.this, "Please Enter text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Leaving texture mode swaps the texture image for the plain text view, so
                // returnResult sends a color rather than a texture.
                isTextureMode = false;
                textureView.setVisibility(View.GONE);
                displayText.setVisibility(View.VISIBLE);
                if (hiddenTextView != null) {
                    hiddenTextView.setVisibility(View.GONE);
                    hiddenTextView = null;
                }

                // The dialog does not block, so the size of 35 below is applied at once, before
                // any color is picked.
                changeTextColor();

                displayText.setTextSize(35);

            }
        });
        // Gray is the starting color, both on the view and as the value returned if the color is
        // not changed.
        textColor = 0xff868686;
        displayText.setTextColor(0xff868686);
    }

    /**
     * Opens the AmbilWarna color picker starting at black, and the chosen color goes to a
     * TextEditorCallback built with this activity. Errors are printed, not thrown.
     */
    public void changeTextColor() {
        try {

            final AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.BLACK, new TextEditorCallback(this));

            colorPickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets isEnglish before the click so that onClick stores the Hindi path. It then reloads the
     * nine static typefaces from the keypadmarathi assets, shows each style's sample in its own
     * font, and resets displayText to style one at size 35.
     */
    public void changeLanguageToHindi() {
        try {
            helpText.setText("हिंदी भाषा में टाइप करें");
            isEnglish = false;
            // performClick runs onClick while the old typefaces are still loaded, so displayText
            // briefly gets the previous language's font. The last lines of this method then
            // reapply style one's Hindi font and path after loading.
            styleOne.performClick();
            typefaceOne = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_khand.ttf");
            typefaceTwo = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_khanbold.ttf");
            typefaceThree = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_kalam.ttf");
            typefaceFour = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_poppins.ttf");
            typefaceFive = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_rhodium.ttf");
            typefaceSix = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_rhoza.ttf");
            typefaceSeven = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_yantra.ttf");
            typefaceEight = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_amrita.ttf");
            typefaceNine = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_sarpanch.ttf");
            styleOne.setTypeface(typefaceOne);
            styleTwo.setTypeface(typefaceTwo);
            styleThree.setTypeface(typefaceThree);
            styleFour.setTypeface(typefaceFour);
            styleFive.setTypeface(typefaceFive);
            styleSix.setTypeface(typefaceSix);
            styleSeven.setTypeface(typefaceSeven);
            styleEight.setTypeface(typefaceEight);
            styleNine.setTypeface(typefaceNine);
            // Sample text that each style view draws in its own font.
            styleOne.setText("अबक");
            styleTwo.setText("अबक");
            styleThree.setText("अबक");
            styleFour.setText("अबक");
            styleFive.setText("अबक");
            styleSix.setText("अबक");
            styleSeven.setText("अबक");
            styleEight.setText("अबक");
            styleNine.setText("अबक");
            displayText.setTypeface(typefaceOne);
            // TextView.setTextSize(float) takes scaled pixels, so this 35 uses a different unit
            // from the Paint size of 170 used for textures.
            displayText.setTextSize(35);
            fontPath = "fonts/keypadmarathi_khand.ttf";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like changeLanguageToHindi but with the English assets. It does not set fontPath
     * itself, so the value stays as onClick set it, which for style one is
     * fonts/english_kanit.ttf.
     */
    public void changeLanguageToEnglish() {
        try {

            helpText.setText("Please use English Keyboard");
            isEnglish = true;
            // isEnglish is set before the click so that onClick picks the English fontPath. The
            // end of this method reapplies typefaceOne once the English fonts have loaded.
            styleOne.performClick();
            typefaceOne = Typeface.createFromAsset(getAssets(), "fonts/english_kanit.ttf");
            typefaceTwo = Typeface.createFromAsset(getAssets(), "fonts/english_shrikhand.ttf");
            typefaceThree = Typeface.createFromAsset(getAssets(), "fonts/english_great_vibes.ttf");
            typefaceFour = Typeface.createFromAsset(getAssets(), "fonts/english_jacques.ttf");
            typefaceFive = Typeface.createFromAsset(getAssets(), "fonts/english_black_ops.ttf");
            typefaceSix = Typeface.createFromAsset(getAssets(), "fonts/english_monoton.ttf");
            typefaceSeven = Typeface.createFromAsset(getAssets(), "fonts/english_rubik.ttf");
            typefaceEight = Typeface.createFromAsset(getAssets(), "fonts/english_russo.ttf");
            typefaceNine = Typeface.createFromAsset(getAssets(), "fonts/english_rye.ttf");
            styleOne.setText("ABC");
            styleTwo.setText("ABC");
            styleThree.setText("ABC");
            styleFour.setText("ABC");
            styleFive.setText("ABC");
            styleSix.setText("ABC");
            styleSeven.setText("ABC");
            styleEight.setText("ABC");
            styleNine.setText("ABC");
            styleOne.setTypeface(typefaceOne);
            styleTwo.setTypeface(typefaceTwo);
            styleThree.setTypeface(typefaceThree);
            styleFour.setTypeface(typefaceFour);
            styleFive.setTypeface(typefaceFive);
            styleSix.setTypeface(typefaceSix);
            styleSeven.setTypeface(typefaceSeven);
            styleEight.setTypeface(typefaceEight);
            styleNine.setTypeface(typefaceNine);
            displayText.setTypeface(typefaceOne);
            displayText.setTextSize(35);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Texture mode sends the texture drawable id and a size; otherwise the color is sent. Both
     * modes send the font path and the trimmed text, then result code 101 and finish() close the
     * screen. If an exception occurs, it is printed and the screen stays open.
     */
    public void returnResult() {
        try {
            Intent returnIntent = new Intent();

            if (isTextureMode) {
                returnIntent.putExtra("selectedstyle", textureResId);
                // Non-English text gets 50 more pixels, so the default 170 is sent as 220.
                if (isEnglish)
                    returnIntent.putExtra("size", textSize);
                else returnIntent.putExtra("size", textSize + 50);

            } else {
                returnIntent.putExtra("selectedcolor", textColor);
            }
            returnIntent.putExtra("selectedfont", fontPath);
            // The text is trimmed, so "  Hello " comes back as "Hello".
            returnIntent.putExtra("text", displayText.getText().toString().trim());
            setResult(101, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the editor text onto a transparent bitmap the size of the chosen texture, then keeps
     * the texture only where the text was painted. The result is shown in place of displayText.
     */
    public void renderTexture() {
        String textParam = editorText.getText().toString();
        // Values outside 1 to 12 leave textureBitmap and textureResId as the last render left
        // them, so an earlier texture is reused.
        switch (textureIndex) {
            case 1:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.textureone);
                textureResId = R.drawable.textureone;
                break;
            case 2:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturetwo);
                textureResId = R.drawable.texturetwo;

                break;
            case 3:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturethree);
                textureResId = R.drawable.texturethree;

                break;
            case 4:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturefour);
                textureResId = R.drawable.texturefour;

                break;
            case 5:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturefive);
                textureResId = R.drawable.texturefive;

                break;
            case 6:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturesix);
                textureResId = R.drawable.texturesix;

                break;
            case 7:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.textureseven);
                textureResId = R.drawable.textureseven;

                break;
            case 8:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.textureeight);
                textureResId = R.drawable.textureeight;
                break;
            case 9:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturenine);
                textureResId = R.drawable.texturenine;
                break;
            case 10:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.textureten);
                textureResId = R.drawable.textureten;
                break;
            case 11:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.textureeleven);
                textureResId = R.drawable.textureeleven;
                break;
            case 12:
                textureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.texturetwelve);
                textureResId = R.drawable.texturetwelve;
                break;
        }
        // If no texture has been decoded yet, this returns without touching the views, so
        // displayText stays visible.
        if (textureBitmap == null)
            return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(textureBitmap.getWidth(),
                    textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // The color is opaque black because only the alpha matters; the texture drawn below
            // replaces the color.
            paint.setARGB(255, 0, 0, 0);
            // A new Typeface is created from fontPath on every call; a missing asset throws, and
            // the catch below leaves the views unchanged.
            paint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
            // The shadow blurs glyph edges by radius 2, which widens the area the texture fills.
            paint.setShadowLayer(2, 0, 0, Color.BLACK);
            // The text position is fixed at x 40 with its baseline at y 300 in bitmap pixels, and
            // any text beyond the bitmap's edges is not drawn.
            canvas.drawText(textParam, 40, 300, paint);
            // SRC_IN keeps texture pixels only where the destination already has alpha, so the
            // texture shows through the glyph shapes and the rest stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(textureBitmap, 0, 0, paint);
            paint.setXfermode(null);
            textureView.setImageBitmap(bitmap);
            textureView.setVisibility(View.VISIBLE);
            displayText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
