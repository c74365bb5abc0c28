// Stand-in for TakePhoto: pick options: whether to turn the image upright from its EXIF orientation.
package org.devio.takephoto.model;

public class TakePhotoOptions {
    private boolean correctImage;

    public boolean isCorrectImage() { return correctImage; }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correct) { options.correctImage = correct; return this; }
        public TakePhotoOptions create() { return options; }
    }
}
