package com.ixberel.exchange.takephoto.multipleimageselect.models;

/** One image folder found by AlbumLoader: its name and the path of the image used as its cover. */
public class Album {
    public String name;
    public String cover;

    public Album(String name, String cover) {
        this.name = name;
        this.cover = cover;
    }
}
