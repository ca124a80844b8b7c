package unnamed;

import java.util.List;

/**
 * A colour or a font path in InsertTextActivity's list, with whether it is the chosen one.
 */
public class SelectableItem {
    public String value;
    public boolean selected;

    public SelectableItem(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    /**
     * Marks the chosen item selected and every other one not.
     */
    public static void select(List<SelectableItem> items, SelectableItem chosen) {
        for (SelectableItem item : items) {
            item.selected = item == chosen;
        }
    }
}
