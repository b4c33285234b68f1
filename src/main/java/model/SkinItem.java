package model;

/**
 * One skin of the old and new skin lists: its name, its file and its preview picture.
 */
public class SkinItem {
    public String name;
    public String url;
    public String image;
}
