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
    public static float angleBetween(final float n, final double n2, final float n3, final float n4) {
        return (float) Math.toDegrees(Math.atan2(n2 - n4, n - n3));
    }
    
    public static float distance(final float n, final float n2, final float n3, final float n4) {
        return (float)Math.sqrt(Math.pow(n3 - n, 2.0) + Math.pow(n4 - n2, 2.0));
    }
    
    public static float wrapAngle(final float n, final float n2) {
        return ((n - n2) % 360.0f + 540.0f) % 360.0f - 180.0f;
    }
    
    public static float roundToStep(final float n, final float n2) {
        return Math.round(n * (1.0f / n2)) / (1.0f / n2);
    }
    
    public static j4 getLookVector(final float[] array) {
        final float f = fx.f(-array[0] * 0.017453292f - 3.1415927f);
        final float g = fx.g(-array[0] * 0.017453292f - 3.1415927f);
        final float n = -fx.f(-array[1] * 0.017453292f);
        final float g2 = fx.g(-array[1] * 0.017453292f);
        return new j4(g * n, g2, f * n);
    }
    
    public static j4 project(final double n, final double n2, final double n3) {
        final FloatBuffer buffer = BufferUtils.createFloatBuffer(3);
        final IntBuffer intBuffer = BufferUtils.createIntBuffer(16);
        final FloatBuffer buffer2 = BufferUtils.createFloatBuffer(16);
        final FloatBuffer buffer3 = BufferUtils.createFloatBuffer(16);
        // modelview matrix, projection matrix and viewport
        GL11.glGetFloat(2982, buffer2);
        GL11.glGetFloat(2983, buffer3);
        GL11.glGetInteger(2978, intBuffer);
        if (GLU.gluProject((float)n, (float)n2, (float)n3, buffer2, buffer3, intBuffer, buffer)) {
            return new j4(buffer.get(0), Display.getHeight() - buffer.get(1), buffer.get(2));
        }
        return null;
    }
    
    public static j4 projectVector(final j4 j4) {
        return project(j4.c, j4.d, j4.a);
    }
}
