/*
 * Scales a bitmap once when constructed, then applies a two-pass effect in parallel. The pixels
 * are copied into one shared array, every pass-1 task is run and awaited before the pass-2 tasks,
 * and a new bitmap is built from that array. The thread pool is static, sized to the processor
 * count and shared by all instances.
 */
package image.effect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParallelBitmapFilter {
    public final Bitmap source;
    public final Effect effect;
    public Bitmap output;

    public ParallelBitmapFilter(Bitmap bmp, float scale){
        try {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Scaling uses filtering; scale 0.5 on a 400 × 300 bitmap gives 200 × 150.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),matrix,true);
        } catch (OutOfMemoryError e) {
            // keep the unscaled bitmap
        }
        source = bmp;
        effect = new TwoPassEffect();
    }

    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final ExecutorService executor = Executors.newFixedThreadPool(processorCount);

    public Bitmap applyEffect(int strength){
        final int[] rgb;
        Bitmap result = null;
        final int width= source.getWidth();
        final int height = source.getHeight();
        rgb = new int[width*height];
        // Row-major copy with stride width, so pixel (x, y) sits at rgb[y * width + x].
        source.getPixels(rgb,0,width,0,0,width,height);

        ArrayList widthPasses = new ArrayList<>(processorCount);
        ArrayList heightPasses = new ArrayList<>(processorCount);
        // The cast through float leaves an int strength as it is, so 8 stays 8.
        final int step = (int) (float) strength;

        // each thread works on its own slice; pass 1 runs on all threads before pass 2
        for (int i=0; i<processorCount; i++){
            widthPasses.add(new TwoPassEffect.PassTask(rgb,width,height, step, processorCount, i, 1));
            heightPasses.add(new TwoPassEffect.PassTask(rgb,width,height, step, processorCount, i, 2));
        }

        try {
            executor.invokeAll(widthPasses);
            executor.invokeAll(heightPasses);
        }catch (InterruptedException e){
            // If interrupted, output is set to null and null is returned.
            output = result;
            return result;
        }

        // Built from rgb after both passes, so whatever the tasks left in the array becomes the
        // output.
        result = Bitmap.createBitmap(rgb,width,height, Bitmap.Config.ARGB_8888);
        output = result;
        return result;
    }
}
