// Stand-in for the native GPU filter library's EGL context (org.wysaid.common): no GPU here, nothing to set up.
package org.wysaid.common;

public class SharedContext {
    public final Egl mEgl = new Egl();
    public Object mDisplay, mSurface, mContext;

    public static SharedContext create() {
        return new SharedContext();
    }

    public void release() {
    }

    public static class Egl {
        public boolean eglMakeCurrent(Object display, Object draw, Object read, Object context) {
            return true;
        }

        public int eglGetError() {
            return 0x3000; // EGL_SUCCESS
        }
    }
}
