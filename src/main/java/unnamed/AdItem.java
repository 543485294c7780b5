package unnamed;

/**
 * One house ad of the "Advertise_List": the app it advertises and the formats it may show in.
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
