// Stand-in for TakePhoto: the result of a pick.
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    public TResult(TImage image) { this.image = image; }

    public TImage getImage() { return image; }
}
