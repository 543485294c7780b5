package unnamed;

/**
 * One newspaper of the list: its title, its page, and the name of its image on the image host.
 */
public class NewsItem {
    public final String title;
    public final String url;
    public final String image;

    public NewsItem(String title, String url, String image) {
        this.title = title;
        this.url = url;
        this.image = image;
    }
}
