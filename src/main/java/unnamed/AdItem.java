package unnamed;

/**
 * One house ad of the "Advertise_List": packageName is a store package or a web link, adFormat the
 * comma-separated formats it may show in.
 */
public class AdItem {
    public String name;
    public String packageName;
    public String logo;
    public String banner;
    public String description;
    public String rating;
    public String download;
    public String adFormat;
}
