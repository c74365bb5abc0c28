// Stand-in for MagicIndicator: blends two ARGB colours channel by channel; a(start, fraction, end).
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {}

    public static int a(int startValue, float fraction, int endValue) {
        int r = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int s = (startValue >>> shift) & 0xff, e = (endValue >>> shift) & 0xff;
            r |= ((int) (s + (e - s) * fraction) & 0xff) << shift;
        }
        return r;
    }
}
