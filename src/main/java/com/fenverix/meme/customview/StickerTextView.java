package com.fenverix.meme.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A text sticker. A tap on its text reaches the listener set on getEditText().
 */
public class StickerTextView extends StickerView {
    public final TextView textView;

    public StickerTextView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        addContent(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Sets the text colour from a "#RRGGBB" string.
     */
    public void setColor(String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    public View getEditText() {
        return textView;
    }
}
