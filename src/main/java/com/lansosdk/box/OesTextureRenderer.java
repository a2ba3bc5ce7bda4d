/*
 * Draws the external OES texture fed by a SurfaceTexture as one quad into the current EGL surface.
 * It picks texture coordinates by rotation and stretches the quad by the owner's rotated aspect
 * ratio. The constructor only builds CPU-side buffers, but it reads owner.rotatedWidth and
 * rotatedHeight, so the owner's prepare must have filled them first. setup needs a current GL
 * context and must run before getTextureId feeds a SurfaceTexture and before draw.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

 final class OesTextureRenderer {
    private final float[] vertexCoords;

    private float[] scaledVertexCoords;
    private final float[] textureCoords;
    private final float[] textureCoordsRot270;
    private final float[] textureCoordsRot90;
    private final float[] textureCoordsRot180;
    private FloatBuffer vertexBuffer;

    private FloatBuffer texCoordBuffer;
    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private int textureId;
    private VideoFrameExtractor owner;

    protected OesTextureRenderer(VideoFrameExtractor context, int rotation) {
        this.owner = context;
        // Full clip-space quad with corners in the order bottom-left, bottom-right, top-left,
        // top-right.
        this.vertexCoords = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

        // Copy of the quad that the constructor scales; only this copy is uploaded to
        // vertexBuffer.
        this.scaledVertexCoords = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

        this.textureCoords = new float[]{0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f};
        this.textureCoordsRot90 = new float[]{1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        this.textureCoordsRot270 = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        this.textureCoordsRot180 = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

        this.program = 0;
        this.positionHandle = -1;
        this.texCoordHandle = -1;
        // Placeholder until setup generates a texture; it stays in place if setup fails before
        // that point.
        this.textureId = -12345;
        // The mapping follows the code, not the array names: 90 uses textureCoords, 270 uses
        // textureCoordsRot90, 180 uses textureCoordsRot180, and 0 or any other value uses
        // textureCoordsRot270.
        if (rotation == 90) {
            this.texCoordBuffer = GlDefaults.toFloatBuffer(this.textureCoords);
        } else if (rotation == 270) {
            this.texCoordBuffer = GlDefaults.toFloatBuffer(this.textureCoordsRot90);
        } else if (rotation == 180) {
            this.texCoordBuffer = GlDefaults.toFloatBuffer(this.textureCoordsRot180);
        } else {
            this.texCoordBuffer = GlDefaults.toFloatBuffer(this.textureCoordsRot270);
        }
        // stretch the quad along the longer side to keep the aspect ratio
        int rotatedWidth = this.owner.rotatedWidth;
        int rotatedHeight = this.owner.rotatedHeight;
        // Example: a rotated size of 1920 × 1080 gives a scale of about 1.778, so x spans -1.778
        // to 1.778 and the parts beyond ±1 fall outside the viewport. Portrait sizes scale y
        // instead, and a square keeps scale 1. Zero sizes give an infinite or NaN scale.
        if (rotatedWidth > rotatedHeight) {
            float scale = (float) rotatedWidth / rotatedHeight;
            float[] fArr = this.scaledVertexCoords;
            fArr[0] = fArr[0] * scale;
            float[] fArr2 = this.scaledVertexCoords;
            fArr2[2] = fArr2[2] * scale;
            float[] fArr3 = this.scaledVertexCoords;
            fArr3[4] = fArr3[4] * scale;
            float[] fArr4 = this.scaledVertexCoords;
            fArr4[6] = fArr4[6] * scale;
        } else {
            float scale2 = (float) rotatedHeight / rotatedWidth;
            float[] fArr5 = this.scaledVertexCoords;
            fArr5[1] = fArr5[1] * scale2;
            float[] fArr6 = this.scaledVertexCoords;
            fArr6[3] = fArr6[3] * scale2;
            float[] fArr7 = this.scaledVertexCoords;
            fArr7[5] = fArr7[5] * scale2;
            float[] fArr8 = this.scaledVertexCoords;
            fArr8[7] = fArr8[7] * scale2;
        }
        this.vertexBuffer = GlDefaults.toFloatBuffer(this.scaledVertexCoords);
    }

    /**
     * Compiles one shader. On a failed compile it logs the info log, deletes the shader and
     * returns 0, which setup treats as failure.
     */
    private static int loadShader(int shaderType, String source) {
        int shader = GlUtil.createShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GlUtil.compileShader(shader);
        int[] compiled = new int[1];
        GlUtil.getShaderiv(shader, compiled);
        if (compiled[0] == 0) {
            LSOLog.e(" " + GlUtil.getShaderInfoLog(shader));
            GlUtil.deleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Loops until GL reports no error, logging each pending error with op.
     */
    private static void checkGlError(String op) {
        while (true) {
            int error = GlUtil.getError();
            if (error != 0) {
                LSOLog.e(op + ": glError " + error);
            } else {
                return;
            }
        }
    }

    protected final int getTextureId() {
        return this.textureId;
    }

    /**
     * Clears to opaque black, binds the program and the external texture on unit 0, and feeds both
     * attributes as two tightly packed floats per vertex (5126 is GL_FLOAT). Until setup succeeds,
     * the program is 0 and the handles are -1.
     */
    protected final void draw() {
        GlUtil.clearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GlUtil.clear(16384);
        GlUtil.useProgram(this.program);
        GlUtil.activeTexture(33984);
        GlUtil.bindTexture(36197, this.textureId);

        GlUtil.enableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 0, this.vertexBuffer);

        GlUtil.enableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 0, this.texCoordBuffer);

        GlUtil.drawArrays(4);
        GlUtil.bindTexture(36197, 0);
    }

     protected final void setup() {
        int pixelShader;
        // The vertex shader passes position and texture coordinate straight through. 35633 and
        // 35632 are the GL vertex and fragment shader types.
        int vertexShaderHandle = loadShader(35633, (((" attribute vec4 position;") + " attribute vec4 inputTextureCoordinate;") + " varying vec2 textureCoordinate;") + " void main() {     gl_Position = position;     textureCoordinate = inputTextureCoordinate.xy; }");
        if (vertexShaderHandle == 0) {
            pixelShader = 0;
        } else {
            // samplerExternalOES is enabled by the GL_OES_EGL_image_external extension and is the
            // sampler type a SurfaceTexture image needs.
            int pixelShader2 = loadShader(35632, (("#extension GL_OES_EGL_image_external : require\n" + " varying highp vec2 textureCoordinate;") + "uniform samplerExternalOES inputImageTexture; ") + "void main(){    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);}");
            if (pixelShader2 == 0) {
                pixelShader = 0;
            } else {
                // From here on pixelShader holds the program handle. A failed compile, create or
                // link leaves it at 0, and setup then returns before creating the texture.
                pixelShader = GlUtil.createProgram();
                if (pixelShader == 0) {
                    LSOLog.e("Could not create program");
                }
                GlUtil.attachShader(pixelShader, vertexShaderHandle);
                checkGlError("glAttachShader");
                GlUtil.attachShader(pixelShader, pixelShader2);
                checkGlError("glAttachShader");
                GlUtil.linkProgram(pixelShader);
                int[] linkStatus = new int[1];
                GlUtil.getProgramiv(pixelShader, linkStatus);
                // A status other than 1 (GL_TRUE) logs the link log and deletes the program.
                if (linkStatus[0] != 1) {
                    LSOLog.e(GLES20.glGetProgramInfoLog(pixelShader));
                    GLES20.glDeleteProgram(pixelShader);
                    pixelShader = 0;
                }
            }
        }
        this.program = pixelShader;
        if (this.program == 0) {
            LSOLog.e("failed creating program");
            return;
        }
        this.positionHandle = GlUtil.getAttribLocation(this.program, "position");
        this.texCoordHandle = GlUtil.getAttribLocation(this.program, "inputTextureCoordinate");
        int[] textures = new int[1];
        GlUtil.genTextures(1, textures, 0);
        this.textureId = textures[0];
        GlUtil.bindTexture(36197, this.textureId);
        checkGlError("glBindTexture cameraTextureId");
        // 36197 is GL_TEXTURE_EXTERNAL_OES. Minification is nearest, magnification is linear, and
        // both axes clamp to edge.
        GlUtil.texParameterf(36197, 10241, 9728.0f);
        GlUtil.texParameterf(36197, 10240, 9729.0f);
        GlUtil.texParameteri(36197, 10242, 33071);
        GlUtil.texParameteri(36197, 10243, 33071);
        checkGlError("glTexParameter");
    }
}
