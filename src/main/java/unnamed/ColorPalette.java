package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The text colours offered by InsertTextActivity.
 */
public class ColorPalette {
    public static final List<String> colors = Arrays.asList("#FFFFFF", "#000000", "#F44336", "#FFEB3B",
            "#4CAF50", "#2196F3", "#9C27B0", "#FF9800");
}
