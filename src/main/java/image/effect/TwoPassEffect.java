/*
 * Blurs packed 32-bit pixels with a box filter split across threads. Each PassTask owns a slice of
 * rows in pass 1 or of columns in pass 2 and writes rgb in place. A column crosses every row
 * slice, so all pass-1 tasks must finish before pass 2 starts for the result to be a full two-pass
 * blur.
 */
package image.effect;

import java.util.concurrent.Callable;

/**
 * A box blur in two passes over packed ARGB pixels: along x, then along y.
 */
public class TwoPassEffect implements Effect {

    /**
     * One thread's share of one pass: pass 1 blurs its share of the rows along x, pass 2 its share
     * of the columns along y, in place in rgb.
     */
    public static class PassTask implements Callable<Void> {
        public final int[] rgb;
        public final int width;
        public final int height;
        public final int step;
        public final int cores;
        public final int index;
        public final int pass;

        public PassTask(int[] rgb, int width, int height, int step, int cores, int index, int pass) {
            this.rgb = rgb;
            this.width = width;
            this.height = height;
            this.step = step;
            this.cores = cores;
            this.index = index;
            this.pass = pass;
        }

        @Override
        public Void call() {
            if (pass == 1) {
                // Integer division splits rows without gaps or overlaps: height 10 and cores 3
                // give rows 0-2, 3-5 and 6-9.
                for (int y = index * height / cores; y < (index + 1) * height / cores; y++) {
                    blurLine(y * width, 1, width);
                }
            } else {
                for (int x = index * width / cores; x < (index + 1) * width / cores; x++) {
                    blurLine(x, width, height);
                }
            }
            return null;
        }

        /**
         * Sets each pixel of the line to the rounded mean, channel by channel, of the pixels within
         * step of it on that line.
         */
        private void blurLine(int start, int stride, int length) {
            // The line is copied first so each mean reads unblurred neighbours, not pixels already
            // written on this line.
            int[] line = new int[length];
            for (int i = 0; i < length; i++) {
                line[i] = rgb[start + i * stride];
            }
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - step);
                // The window is clipped at the ends, so count shrinks there: with step 2, pixel 0
                // averages 3 pixels, not 5.
                int to = Math.min(length - 1, i + step);
                int count = to - from + 1;
                int color = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int j = from; j <= to; j++) {
                        // The >>> shift and the mask take one byte, alpha included at shift 24,
                        // without sign extension.
                        sum += (line[j] >>> shift) & 0xff;
                    }
                    // Adding count / 2 rounds the mean: 10, 11 and 13 sum to 34, and (34 + 1) / 3
                    // gives 11.
                    color |= ((sum + count / 2) / count) << shift;
                }
                rgb[start + i * stride] = color;
            }
        }
    }
}
