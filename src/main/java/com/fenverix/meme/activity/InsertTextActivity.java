/*
 * Lets the user type a caption and choose its colour and font, then returns them as a TextModel
 * under the TEXTMODEL extra with RESULT_OK. The caller may send Text to prefill the field, along
 * with Edit and Position, which go back unchanged inside the model. A single horizontal list shows
 * either the colour palette or the font files under assets/font, switched by the two tab icons;
 * the font list is shown first.
 */
package com.fenverix.meme.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ColorAdapter;
import unnamed.ColorPalette;
import unnamed.FontAdapter;
import unnamed.SelectableItem;
import unnamed.TextModel;

public class InsertTextActivity extends AppCompatActivity implements View.OnClickListener, ColorAdapter.ColorClickListener, FontAdapter.FontClickListener {
    /**
     * textColor starts white and fontPath null, so Done without any pick returns white text and no
     * font.
     */
    public String initialText, textColor = "#FFFFFF", fontPath;
    /**
     * Stays -1 when the caller sends no Position.
     */
    public int position = -1;
    public ImageView doneButton, closeButton, colorTabIcon, fontTabIcon;
    public EditText textInput;
    public RecyclerView colorFontList;
    public boolean isEditing;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                // Finishes without setting a result, so the caller gets RESULT_CANCELED and no
                // model.
                this.finish();
                break;

            case R.id.imgColor:
                colorTabIcon.setImageResource(R.drawable.ic_text_while);
                fontTabIcon.setImageResource(R.drawable.ic_font_gray);
                // Built again from ColorPalette.colors on every tap of the colour tab, with every
                // item unselected.
                ArrayList<SelectableItem> colorItems = new ArrayList();

                for (int i = 0; i < ColorPalette.colors.size(); ++i) {
                    colorItems.add(new SelectableItem(ColorPalette.colors.get(i), false));
                }

                ColorAdapter colorAdapter = new ColorAdapter(this, colorItems, this);
                colorFontList.setAdapter(colorAdapter);
                break;

            case R.id.imgDone:
                Intent result = new Intent();
                // The text is read when Done is tapped, so the model holds whatever the field
                // contains at that moment.
                TextModel textModel = new TextModel(textColor, fontPath, textInput.getText().toString(), isEditing, position);
                result.putExtra("TEXTMODEL", textModel);
                this.setResult(RESULT_OK, result);
                finish();
                break;

            case R.id.imgFont:
                this.loadFontList();
                break;
        }
    }

    /**
     * A tapped colour becomes the text colour and shows on the field.
     */
    @Override
    public void onColorClick(String color) {
        textColor = color;
        textInput.setTextColor(Color.parseColor(color));
    }

    /**
     * A tapped font becomes the text font and shows on the field.
     */
    @Override
    public void onFontClick(String path) {
        fontPath = path;
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), path));
    }

    /**
     * Walks an asset folder depth first and returns file paths relative to the asset root. An
     * entry whose own listing is non-empty is treated as a folder and searched; anything else,
     * including an empty folder, is added as a file. Example: font holding a.otf and sub/b.ttf
     * gives font/a.otf and font/sub/b.ttf. An IOException ends the listing of the folder being
     * read and keeps the entries already gathered.
     */
    public static List<String> listAssetFiles(Context context, String path) {
        ArrayList<String> fileList = new ArrayList();

        try {
            String[] list = context.getAssets().list(path);
            if (list.length > 0) {
                int length = list.length;

                for (int i = 0; i < length; ++i) {
                    String file = list[i];
                    String fullPath = path + "/" + file;
                    if (context.getAssets().list(fullPath).length > 0) {
                        fileList.addAll(listAssetFiles(context, fullPath));
                    } else {
                        fileList.add(fullPath);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileList;
    }

    /**
     * Switches the tab icons to the font tab and shows every file under assets/font as an
     * unselected item.
     */
    public final void loadFontList() {
        this.colorTabIcon.setImageResource(R.drawable.ic_text_gray);
        this.fontTabIcon.setImageResource(R.drawable.ic_font_while);
        List<String> fontPaths = listAssetFiles(this, "font");
        ArrayList<SelectableItem> fontItems = new ArrayList();

        for (int i = 0; i < fontPaths.size(); ++i) {
            fontItems.add(new SelectableItem(fontPaths.get(i), false));
        }

        FontAdapter fontAdapter = new FontAdapter(this, fontItems, this);
        this.colorFontList.setAdapter(fontAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_insert_text);

        colorFontList = this.findViewById(R.id.recyclerViewText);
        colorTabIcon = this.findViewById(R.id.imgColor);
        textInput = this.findViewById(R.id.txtonImage);
        fontTabIcon = this.findViewById(R.id.imgFont);
        doneButton = this.findViewById(R.id.imgDone);
        closeButton = this.findViewById(R.id.imgClose);

        Intent intent = this.getIntent();
        isEditing = intent.getBooleanExtra("Edit", false);
        position = intent.getIntExtra("Position", -1);
        initialText = intent.getStringExtra("Text");

        // The field is prefilled only when the Text extra is present and non-empty.
        if (initialText != null && !initialText.equals("")) {
            textInput.setText(initialText);
        }

        colorTabIcon.setOnClickListener(this);
        fontTabIcon.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The same RecyclerView is reused for both the color and the font adapters.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        colorFontList.setLayoutManager(layoutManager);
        loadFontList();
    }
}
