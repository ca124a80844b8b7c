package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One gallery bucket with its cover and photos.
 */
public class Album {
    public String name;
    public String coverPath;
    private final List<Photo> photos = new ArrayList<>();

    public List<Photo> getPhotos() {
        return photos;
    }
}
