package unnamed;

import android.opengl.GLES20;

/** Stand-in for the video library's shader helper: compiles shaders and links them into a program. */
public final class ShaderProgramFactory {
    private ShaderProgramFactory() {
    }

    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public static int createProgram(int vertexShader, int fragmentShader, Object attributes) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        return program;
    }
}
