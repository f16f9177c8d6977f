/*
 * Stand-in for the device's renderer under Robolectric (compiled with the tests only): records each
 * texture that GLUtils would upload, as its width, height and first pixel, in the current StubEgl
 * context. It lives outside javax so that it sees the sandbox's Bitmap.
 */
package com.velmerex.stubs;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.StubEgl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLUtils.class)
public final class ShadowGLUtils {
    @Implementation
    protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
        // Only records size and first pixel; GLUtils would upload the pixels.
        StubEgl.current().uploads.add(new int[] {bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixel(0, 0)});
    }
}
