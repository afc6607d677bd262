package unnamed;

import org.lwjgl.opengl.GL11;

/** Stencil passes: write a mask (colour off), then draw where the mask is not set, then draw freely. */
public class GlState {
    public static void push() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void pop() {
        GL11.glPopAttrib();
    }

    /** Clears the stencil and starts writing 1 wherever something is drawn, without colour. */
    public static void setup() {
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glStencilMask(0xFF);
        GL11.glClearStencil(0);
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
        GL11.glColorMask(false, false, false, false);
    }

    /** Draws with colour only where the mask was not written. */
    public static void restore() {
        GL11.glColorMask(true, true, true, true);
        GL11.glStencilFunc(GL11.GL_NOTEQUAL, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
    }

    public static void thirdPass() {
        GL11.glColorMask(true, true, true, true);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }

    public static void begin() { push(); }
    public static void enableMask() { push(); }
    public static void setupMask() { push(); }
    public static void firstPass() { setup(); }
    public static void beginMaskWrite() { setup(); }
    public static void beginMask() { setup(); }
    public static void secondPass() { restore(); }
    public static void beginMaskTest() { restore(); }
    public static void applyMask() { restore(); }
    public static void end() { pop(); }
    public static void disableMask() { pop(); }
    public static void endMask() { pop(); }
}
