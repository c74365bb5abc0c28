// Stand-in for TakePhoto: how picked images are compressed (longest side, byte size) and whether the raw one is kept.
package org.devio.takephoto.compress;

public class CompressConfig {
    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;
    private boolean reserveRaw = true;

    public int getMaxPixel() { return maxPixel; }
    public int getMaxSize() { return maxSize; }
    public boolean isEnableReserveRaw() { return reserveRaw; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder enableReserveRaw(boolean reserve) { config.reserveRaw = reserve; return this; }
        public CompressConfig create() { return config; }
    }
}
