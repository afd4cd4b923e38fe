/*
 * Stand-in for Mp4Composer-android's GlWatermarkFilter (com.daasuu:Mp4Composer-android is not
 * served). It keeps the bitmap it is given; the stand-in Mp4Composer does not draw it.
 */
package com.daasuu.mp4compose.filter;

import android.graphics.Bitmap;

public class GlWatermarkFilter extends GlFilter {

    private final Bitmap bitmap;

    public GlWatermarkFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
