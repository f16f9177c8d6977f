/*
 * Stand-in for the device's EGL under Robolectric (compiled with the tests only): getEGL hands out
 * StubEgl in place of the platform's native EGL.
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    public static EGL getEGL() {
        return StubEgl.INSTANCE;
    }

    public abstract GL getGL();
}
