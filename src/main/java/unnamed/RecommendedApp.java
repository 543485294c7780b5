package unnamed;

/**
 * One recommended app of the backend's list; type "1" is a new update, "3" a trending app.
 */
public class RecommendedApp {
    public String name;
    public String icon;
    public String icon2;
    public String icon3;
    public String link;
    public String type;
}
