package unnamed;

import java.io.Serializable;

/**
 * A text sticker as InsertTextActivity returns it. edit and position say which sticker it
 * replaces; position is -1 for a new one.
 */
public class TextModel implements Serializable {
    public String color, font, text;
    public boolean edit;
    public int position;

    public TextModel(String color, String font, String text, boolean edit, int position) {
        this.color = color;
        this.font = font;
        this.text = text;
        this.edit = edit;
        this.position = position;
    }
}
