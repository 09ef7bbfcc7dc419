/*
 * Animation that spins and moves the TextView tagged "text" inside the Activity passed to f. Each
 * f call sets rotation from f and adds a per-axis velocity to the offset, picking a new random
 * speed aimed back toward zero whenever an offset reaches plus or minus half of g's width or
 * height. k resets offsets to zero, picks fresh speeds and calls a(true) on h when h is set; e
 * returns false and i returns 0.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import video.engine.animation.Animation;

public class SpinningTextAnimation extends Animation {
    public float translationX;
    public float translationY;
    public float velocityX;
    public float velocityY;

    @Override
    public void f(Object obj, float f) {
        // Throws ClassCastException if obj is not an Activity and NullPointerException if no view
        // has the tag "text".
        TextView view = (TextView) ((Activity) obj).findViewById(android.R.id.content).findViewWithTag("text");
        // 7200 degrees per unit of f: f = 0.5 gives 3600 degrees, ten full turns.
        view.setRotation(f * 7200.0f);
        // Halving then casting to int truncates: a width of 1081 gives 540.
        float screenWidth = (float) ((int) (g.width() / 2.0f));
        float screenHeight = (float) ((int) (g.height() / 2.0f));
        // Bounce check: with half-width 540 and translationX 545, a new speed such as 12 is
        // negated because the offset is positive, so the text moves to 533.
        if (this.translationX <= (-screenWidth) || this.translationX >= screenWidth) {
            float fRandomSpeed = randomSpeed();
            this.velocityX = fRandomSpeed;
            if (this.translationX > 0.0f) {
                fRandomSpeed = -fRandomSpeed;
            }
            // Only this signed value survives; the assignment above is overwritten.
            this.velocityX = fRandomSpeed;
        }
        this.translationX += this.velocityX;
        // The same bounce rule on the vertical axis, using half of g's height.
        if (this.translationY <= (-screenHeight) || this.translationY >= screenHeight) {
            float fRandomSpeed2 = randomSpeed();
            this.velocityY = fRandomSpeed2;
            if (this.translationY > 0.0f) {
                fRandomSpeed2 = -fRandomSpeed2;
            }
            this.velocityY = fRandomSpeed2;
        }
        this.translationY += this.velocityY;
        view.setTranslationX(this.translationX);
        view.setTranslationY(this.translationY);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public int i() {
        return 0;
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
        // Puts the text back at the centre offset before new speeds are picked.
        this.translationY = 0.0f;
        this.translationX = 0.0f;
        this.velocityX = randomSpeed();
        this.velocityY = randomSpeed();
        Animation.a_2 listener = this.h;
        if (listener != null) {
            listener.a(true);
        }
    }

    @Override
    public void l() {
    }

    public final float randomSpeed() {
        // abs of a value in [-20, 20) gives a speed in [0, 20]: Math.random() = 0.1 gives abs(4 -
        // 20) = 16. A speed of 0 leaves that axis still until the next bounce check picks again.
        return (float) Math.abs((Math.random() * 40.0d) - 20.0d);
    }
}
