package items;

/**
 * One skin of the new home's grid: title, preview picture (image) and skin file (icon).
 */
public class SkinItem {
    public String title;
    public String image;
    public String icon;
}
