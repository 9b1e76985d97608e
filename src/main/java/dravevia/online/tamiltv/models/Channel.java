/*
 * One feed entry with a title, image and link; there are no setters, so reflection fills the
 * fields.
 */
package dravevia.online.tamiltv.models;

public class Channel {

    private String title;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
