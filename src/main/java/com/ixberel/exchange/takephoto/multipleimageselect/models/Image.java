package com.ixberel.exchange.takephoto.multipleimageselect.models;

/** One image found by ImageLoader: its media id, display name, file path and selection state. */
public class Image {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;

    public Image(long id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }
}
