/*
 * Compiles a vertex and a fragment shader from classpath resources with the ARB shader-object
 * calls, then links and validates them into one program. linked becomes true only when every step
 * succeeds; otherwise the constructor returns early and use, setColor and unuse do nothing.
 * setColor sends a colour as four float uniforms between 0 and 1, which GL applies to the program
 * currently in use.
 */
package unnamed;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.lwjgl.opengl.ARBFragmentShader;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.GL11;

public class ShaderProgram {
	private int programId = 0;
	private boolean linked;

	public ShaderProgram() {
		// Zero means no shader object, which both compileShader's early return and a thrown
		// exception leave here.
		int vertexShaderId = 0, fragmentShaderId = 0;
		try {
			vertexShaderId = compileShader("/assets/minecraft/client/shaders/screen.vert", ARBVertexShader.GL_VERTEX_SHADER_ARB);
			fragmentShaderId = compileShader("/assets/minecraft/client/shaders/screen.frag", ARBFragmentShader.GL_FRAGMENT_SHADER_ARB);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (vertexShaderId == 0 || fragmentShaderId == 0){
				// the one that compiled is not kept
				if (vertexShaderId != 0) ARBShaderObjects.glDeleteObjectARB(vertexShaderId);
				if (fragmentShaderId != 0) ARBShaderObjects.glDeleteObjectARB(fragmentShaderId);
				return;
			}
		}
		if (fragmentShaderId == 0 || vertexShaderId == 0){
			return;
		}
		programId = ARBShaderObjects.glCreateProgramObjectARB();
		if (programId == 0){
			return;
		}
		ARBShaderObjects.glAttachObjectARB(programId, vertexShaderId);
		ARBShaderObjects.glAttachObjectARB(programId, fragmentShaderId);
		ARBShaderObjects.glLinkProgramARB(programId);
		// A link or validation failure prints the driver's info log and leaves linked false.
		if (ARBShaderObjects.glGetObjectParameteriARB(programId, ARBShaderObjects.GL_OBJECT_LINK_STATUS_ARB) == 0) {
			System.err.println(getInfoLog(programId));
			return;
		}
		ARBShaderObjects.glValidateProgramARB(programId);
		if (ARBShaderObjects.glGetObjectParameteriARB(programId, ARBShaderObjects.GL_OBJECT_VALIDATE_STATUS_ARB) == 0) {
			System.err.println(getInfoLog(programId));
			return;
		}
		linked = true;
	}

	public void use(){
		if(linked){
			ARBShaderObjects.glUseProgramObjectARB(programId);
		}
	}

	public void setColor(float r, float g, float b, float a){
		// The float Color constructor takes components from 0 to 1 and rounds them to 0-255, so
		// 0.5 becomes 128 and reaches the shader as 128/255, about 0.502.
		setColor(new Color(r, g, b, a));
	}
	
	public void setColor(Color c){
		if(linked){
			int r = ARBShaderObjects.glGetUniformLocationARB(programId, "");
			int g = ARBShaderObjects.glGetUniformLocationARB(programId, "");
			int b = ARBShaderObjects.glGetUniformLocationARB(programId, "");
			int a = ARBShaderObjects.glGetUniformLocationARB(programId, "");
			ARBShaderObjects.glUniform1fARB(r, c.getRed()/255f);
			ARBShaderObjects.glUniform1fARB(g, c.getGreen()/255f);
			ARBShaderObjects.glUniform1fARB(b, c.getBlue()/255f);
			ARBShaderObjects.glUniform1fARB(a, c.getAlpha()/255f);
		}
	}

	public void unuse(){
		if(linked){
			ARBShaderObjects.glUseProgramObjectARB(0);
		}
	}

	/**
	 * Returns the new shader id, or 0 if the object could not be created; a compile failure throws
	 * with the info log attached, and any exception deletes the shader object before being
	 * rethrown.
	 */
	private int compileShader(String name, int type) throws Exception {
		int shader = 0;
		try {
			shader = ARBShaderObjects.glCreateShaderObjectARB(type);
			if (shader == 0){
				return 0;
			}
			ARBShaderObjects.glShaderSourceARB(shader, readResource(name));
			ARBShaderObjects.glCompileShaderARB(shader);
			if (ARBShaderObjects.glGetObjectParameteriARB(shader, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB) == GL11.GL_FALSE){
				throw new RuntimeException("Error creating shader: " + getInfoLog(shader));				
			}
			return shader;
		} catch (Exception exc) {
			ARBShaderObjects.glDeleteObjectARB(shader);
			throw exc;
		}
	}

	private static String getInfoLog(int objectId) {
		// The log length is queried first and passed as the most characters to read.
		return ARBShaderObjects.glGetInfoLogARB(objectId, ARBShaderObjects.glGetObjectParameteriARB(objectId, ARBShaderObjects.GL_OBJECT_INFO_LOG_LENGTH_ARB));
	}

	/**
	 * Reads a text resource line by line, appending a newline after each so the GLSL keeps its
	 * line structure. A read error is kept and the reader is still closed; a close error goes to
	 * the outer catch. The stream is then closed, and its error is kept only if none came earlier,
	 * so the first failure is thrown after both closes.
	 */
	private String readResource(String resource) throws Exception {
		int flag = Crypto.flag;
		StringBuilder result = new StringBuilder();
		InputStream in = ShaderProgram.class.getResourceAsStream(resource);
		Exception lastError = null;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			Exception closeError = null;
			try {
				String nextLine;
				while ((nextLine = reader.readLine()) != null) {
					result.append(nextLine).append('\n');
				}
			} catch (Exception e) {
				lastError = e;
			} finally {
				try {
					reader.close();
				} catch (Exception e) {
					if(closeError == null){
						closeError = e;
					} else {
						e.printStackTrace();
					}
				}				
			}			
			if(closeError != null){
				throw closeError;
			}
		} catch (Exception e){
			lastError = e;
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				if(lastError == null){
					lastError = e;
				} else {
					e.printStackTrace();
				}				
			}
		}
		if(lastError != null){
			throw lastError;
		}
		return result.toString();
	}
}
