// Stand-in for TakePhoto: a picked image: where it was and where its compressed copy is.
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) { this.originalPath = originalPath; this.compressPath = compressPath; }

    public String getOriginalPath() { return originalPath; }
    public String getCompressPath() { return compressPath; }
}
