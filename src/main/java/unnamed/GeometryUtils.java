/*
 * Math helpers for angles in degrees, distances and rounding, plus conversion of a 3D point to
 * window coordinates. project reads the live OpenGL modelview, projection and viewport state, so
 * its result depends on the matrices current at the moment of the call.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.fx;
import net.minecraft.j4;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GeometryUtils {
    /**
     * atan2 of the y difference over the x difference, converted to degrees in -180 to 180; for
     * example, point (0,1) relative to (0,0) gives atan2(1,0), which is 90.
     */
    public static float angleBetween(final float x1, final double y1, final float x2, final float y2) {
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }
    
    public static float distance(final float x1, final float y1, final float x2, final float y2) {
        return (float)Math.sqrt(Math.pow(x2 - x1, 2.0) + Math.pow(y2 - y1, 2.0));
    }
    
    /**
     * Gives the signed shortest turn from current to target in [-180, 180). For target 10 and
     * current 350: -340 % 360 is -340, plus 540 is 200, 200 % 360 is 200, minus 180 is 20. Adding
     * 540 keeps the operand positive, which matters because Java's % keeps the sign of the
     * dividend.
     */
    public static float wrapAngle(final float target, final float current) {
        return ((target - current) % 360.0f + 540.0f) % 360.0f - 180.0f;
    }
    
    /**
     * Rounds to the nearest multiple of step: value 2.37 with step 0.5 scales to 4.74, rounds to 5
     * and divides back to 2.5.
     */
    public static float roundToStep(final float value, final float step) {
        return Math.round(value * (1.0f / step)) / (1.0f / step);
    }
    
    public static j4 getLookVector(final float[] rotations) {
        // Degrees are converted to radians with the factor 0.017453292, and yaw is additionally
        // shifted by 3.1415927 before the fx calls.
        final float yawCos = fx.f(-rotations[0] * 0.017453292f - 3.1415927f);
        final float yawSin = fx.g(-rotations[0] * 0.017453292f - 3.1415927f);
        final float pitchCos = -fx.f(-rotations[1] * 0.017453292f);
        final float pitchSin = fx.g(-rotations[1] * 0.017453292f);
        return new j4(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }
    
    public static j4 project(final double x, final double y, final double z) {
        final FloatBuffer screen = BufferUtils.createFloatBuffer(3);
        final IntBuffer viewport = BufferUtils.createIntBuffer(16);
        final FloatBuffer modelview = BufferUtils.createFloatBuffer(16);
        final FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        // modelview matrix, projection matrix and viewport
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        // When gluProject reports failure the method returns null; otherwise Y is flipped against
        // the Display height so the origin is the top-left, matching InputHandler.getMouseY.
        if (GLU.gluProject((float)x, (float)y, (float)z, modelview, projection, viewport, screen)) {
            return new j4(screen.get(0), Display.getHeight() - screen.get(1), screen.get(2));
        }
        return null;
    }
    
    public static j4 projectVector(final j4 point) {
        // Passes the point's fields in the order c, d, a as x, y, z.
        return project(point.c, point.d, point.a);
    }
}
