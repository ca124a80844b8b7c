package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The sticker tabs: index N lists the asset folder "tabN"; index 0 is the "more" tab.
 */
public class StickerTabs {
    public static final List<String> TABS = Arrays.asList("more", "tab1", "tab2", "tab3");
}
