package unnamed;

/**
 * One gallery image: its bucket, file path and media store id.
 */
public class Photo {
    public String bucketName;
    public String path;
    public int id;
}
