/*
 * Holds one shared captcha. Each createBitmap call replaces the stored code with four new random
 * characters and draws them, so getCode matches only the image drawn most recently. Before the
 * first draw, getCode returns "".
 */
package com.dalratra.thewisdomerecttreas.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/** The login captcha: createBitmap draws a new random code, getCode returns the text of the last one. */
public class Code {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 70, LENGTH = 4;
    private static Code instance;
    private final Random random = new Random();
    private String code = "";

    /**
     * Synchronized so that two first callers cannot build two instances, which would hold
     * different codes.
     */
    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            // Using CHARS.length as the bound keeps every index within the table.
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays under 150, so every letter is darker than the 238 grey
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Letters start at x 15, 60, 105 and 150, each with a baseline between 50 and 59.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * 45, 50 + random.nextInt(10), paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setStrokeWidth(2);
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
