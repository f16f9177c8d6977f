/*
 * Stand-in for the device's renderer under Robolectric (compiled with the tests only). EGL offers
 * the configs in CONFIGS, filtered by the requested minimum sizes as EGL does; each context's GL10
 * records its calls (glGenTextures hands out ids) and, through
 * com.velmerex.stubs.ShadowGLUtils, its texture uploads, so that a test can read what was drawn.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;


public final class StubEgl implements EGL10 {
    static final StubEgl INSTANCE = new StubEgl();
    /** Attribute ids of red, green, blue, alpha, depth and stencil sizes, the order of a CONFIGS row. */
    private static final int[] ATTRIBUTES = {12324, 12323, 12322, 12321, 12325, 12326};
    public static final int[][] CONFIGS = {{8, 8, 8, 8, 24, 8}, {5, 6, 5, 0, 0, 0}, {5, 6, 5, 0, 16, 0}, {4, 4, 4, 4, 16, 0}};
    /** Every context made, newest last. */
    public static final List<Context> contexts = Collections.synchronizedList(new ArrayList<Context>());
    private static final ThreadLocal<Context> current = new ThreadLocal<Context>();

    static final class Display extends EGLDisplay {
    }

    static final class Surface extends EGLSurface {
    }

    static final class Config extends EGLConfig {
        final int[] sizes;

        Config(int[] sizes) {
            this.sizes = sizes;
        }
    }

    /** A context and the calls made on its GL10. */
    public static final class Context extends EGLContext {
        public volatile int[] config;
        public volatile boolean destroyed;
        public final Map<String, Integer> counts = new ConcurrentHashMap<String, Integer>();
        /** The arguments of the latest call of each method, buffers copied to arrays. */
        public final Map<String, Object> last = new ConcurrentHashMap<String, Object>();
        /** Each uploaded texture: width, height and the colour of its first pixel. */
        public final List<int[]> uploads = Collections.synchronizedList(new ArrayList<int[]>());
        private int nextTexture = 1;
        private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGenTextures")) {
                        // Ids count up from 1 per context and are never freed, whereas real GL may
                        // reuse deleted names.
                        for (int i = 0; i < (Integer) args[0]; i++) {
                            ((int[]) args[1])[(Integer) args[2] + i] = nextTexture++;
                        }
                    }
                    Object[] copy = args == null ? new Object[0] : args.clone();
                    for (int i = 0; i < copy.length; i++) {
                        if (copy[i] instanceof FloatBuffer) {
                            FloatBuffer buffer = ((FloatBuffer) copy[i]).duplicate();
                            float[] values = new float[buffer.remaining()];
                            buffer.get(values);
                            copy[i] = values;
                        }
                    }
                    last.put(name, copy);
                    counts.merge(name, 1, Integer::sum);
                    // Boolean GL calls answer false and others null, and nothing is drawn, where a
                    // real GL reports state and renders.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });

        public int count(String method) {
            return counts.getOrDefault(method, 0);
        }

        public Object[] last(String method) {
            return (Object[]) last.get(method);
        }

        @Override
        public GL getGL() {
            return gl;
        }
    }

    public static Context latest() {
        return contexts.isEmpty() ? null : contexts.get(contexts.size() - 1);
    }

    /** The context current on this thread. */
    public static Context current() {
        return current.get();
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        int found = 0;
        for (int[] sizes : CONFIGS) {
            boolean matches = true;
            // Only the six size attributes are checked and matches keep CONFIGS order, while real
            // EGL also honours other attributes and sorts its matches.
            for (int i = 0; attribList[i] != 12344; i += 2) {
                int index = indexOf(attribList[i]);
                matches &= index < 0 || sizes[index] >= attribList[i + 1];
            }
            if (matches) {
                if (configs != null && found < configSize) {
                    configs[found] = new Config(sizes);
                }
                found++;
            }
        }
        numConfig[0] = configs == null ? found : Math.min(found, configSize);
        return true;
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        int index = indexOf(attribute);
        if (index >= 0) {
            // Only the six sizes are known here, while real EGL answers every config attribute.
            value[0] = ((Config) config).sizes[index];
        }
        return index >= 0;
    }

    private static int indexOf(int attribute) {
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i] == attribute) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        // Ignores shareContext and attribList, which real EGL applies.
        Context context = new Context();
        context.config = ((Config) config).sizes;
        contexts.add(context);
        return context;
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        // Never fails, whatever nativeWindow is.
        return new Surface();
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        current.set(context instanceof Context && context != EGL_NO_CONTEXT ? (Context) context : null);
        return true;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        ((Context) context).destroyed = true;
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return new Display();
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }
}
