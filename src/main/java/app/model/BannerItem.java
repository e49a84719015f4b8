package app.model;

/**
 * One built-in banner background, named by its drawable id.
 */
public class BannerItem {

    /**
     * Never null when built through this constructor, which takes a plain int.
     */
    public Integer id;

    public BannerItem(int id) {
        this.id = id;
    }
}
