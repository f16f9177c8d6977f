/*
 * Simulates touch ripples as a grid mesh whose vertex positions stay fixed while texture
 * coordinates are pushed outward, so the background appears to ripple. initSurface must run first:
 * it builds the per-vertex grids, triangle indices and vertex positions, and records the surface
 * size that addDrop uses to map pixels to grid cells. Each update ages the drops and, when
 * anything changed, rewrites the texture coordinate buffer from the resting coordinates plus every
 * drop's displacement. draw then sends both buffers and the indices to GL10. The static fields are
 * shared by all meshes, and SettingsApplyTask overwrites maxDrops.
 */
package com.velmerex.lwp.draghilib;

import android.util.FloatMath;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class RippleMesh implements SurfaceEffect {
    /**
     * rippleRadius and dampingFactor are read only by buildAttenuation, which runs as each mesh is
     * constructed, so changing them affects only meshes created afterwards.
     */
    public static int rippleRadius = 18;
    public static float dampingFactor = 0.125f;
    /**
     * ageStep is both a new drop's starting age and the amount update adds to every live drop per
     * call.
     */
    public static int ageStep = 10;
    public static int maxDrops = 16;
    private int diagonal = 0;
    private int width = 0;
    private int height = 0;
    /**
     * Wave strength looked up by age, which update clamps to 0..2047 before indexing.
     */
    private float[] attenuation = buildAttenuation();
    private int cols;
    private FloatBuffer texCoordBuffer;
    private ArrayList<RippleDrop> drops;
    /**
     * Starts true so the first update writes the resting texture coordinates even with no drops.
     * update sets it whenever drops exist and clears it after rewriting.
     */
    boolean dirty = true;
    private int indexCount = 0;
    private ShortBuffer indexBuffer;
    private int rows = 0;
    private WaveTexCoord[][] texCoordGrid;
    private WaveVertex[][] pointGrid;
    private FloatBuffer vertexBuffer;

    public RippleMesh(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
        this.drops = new ArrayList<RippleDrop>();
        this.texCoordGrid = new WaveTexCoord[cols][rows];
        this.pointGrid = new WaveVertex[cols][rows];
        // Two four-byte floats per vertex; a 32 by 32 grid needs 32*2*32*4 = 8192 bytes.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect((((cols * 2) * rows) * 4));
        byteBuf.order(ByteOrder.nativeOrder());
        this.vertexBuffer = byteBuf.asFloatBuffer();
        byteBuf = ByteBuffer.allocateDirect((((cols * 2) * rows) * 4));
        byteBuf.order(ByteOrder.nativeOrder());
        this.texCoordBuffer = byteBuf.asFloatBuffer();
        // Six short indices per cell: the expression reduces to (cols-1)*(rows-1)*12 bytes, which
        // is 11532 bytes for a 32 by 32 grid.
        byteBuf = ByteBuffer.allocateDirect((((((cols - 1) * 6) * (rows - 1)) * 6) / 3));
        byteBuf.order(ByteOrder.nativeOrder());
        this.indexBuffer = byteBuf.asShortBuffer();
    }

    /**
     * Euclidean distance between two grid points, measured in grid cells.
     */
    private static float distance(int x, int y, int x2, int y2) {
        return FloatMath.sqrt((x - x2) * 1.0f * (x - x2) + (y - y2) * 1.0f * (y - y2));
    }

    // damped cosine wave profile, indexed by ripple age
    private static float[] buildAttenuation() {
        // d falls linearly from 1 at index 0 to 0 at index 2047. The factor d to the eighth power
        // shrinks entries toward 0 as age grows, so old ripples fade, and every entry is scaled by
        // dampingFactor.
        float[] temp = new float[2048];
        for (int i = 0; i < 2048; i++) {
            double d = 1.0d - (((double) i) / 2047.0d);
            double d2 = d * ((-Math.cos(2.0d * d * 3.1428571d * rippleRadius) * 0.5d + 0.5d) * dampingFactor * d * d * d * d * d * d * d);
            // Index 0 is forced to 0, so a vertex the wave has not reached yet, whose age update
            // clamps to 0, gets no displacement.
            if (i == 0) {
                d2 = 0.0d;
            }
            temp[i] = (float) d2;
        }
        return temp;
    }

    /**
     * Converts a touch in pixels to grid cells: with width 480 and 32 columns, x = 240 gives 240 /
     * 480 * 31 = 15.5, truncated to 15. It relies on initSurface having set width and height.
     */
    public final void addDrop(int x, int y) {
        boolean needsRemoval = true;
        RippleDrop drop = new RippleDrop(this, this.diagonal);
        drop.x = (int) (((float) x) / ((float) this.width) * ((float) (this.cols - 1)));
        drop.y = (int) (((float) y) / ((float) this.height) * ((float) (this.rows - 1)));
        drop.age = ageStep;
        x = drop.x;
        y = drop.y;
        // Finds the distance to the farthest grid corner. For drop (15, 15) on a 32 by 32 grid the
        // corners give about 21.2, 22.7, 24.0 and 22.7, so 24.0 is kept.
        float maxHipotenuse = distance(x, y, 0, 0);
        float hipotenuse = distance(x, y, this.cols, 0);
        if (hipotenuse > maxHipotenuse) {
            maxHipotenuse = hipotenuse;
        }
        hipotenuse = distance(x, y, this.cols, this.rows);
        if (hipotenuse > maxHipotenuse) {
            maxHipotenuse = hipotenuse;
        }
        hipotenuse = distance(x, y, 0, this.rows);
        if (hipotenuse > maxHipotenuse) {
            maxHipotenuse = hipotenuse;
        }
        // Scales that distance back to pixels and adds 341: 24.04 / 32 * 480 + 341 gives 701, and
        // update removes the drop once its age passes 1402.
        drop.maxAge = (int) (maxHipotenuse / this.cols * this.width + 341.0f);
        this.drops.add(drop);
        // Removes the oldest drops from the front of the list until at most maxDrops remain. With
        // maxDrops 16 and 17 drops one goes; if SettingsApplyTask lowered maxDrops, several go at
        // once.
        while (true) {
            if (this.drops.size() <= maxDrops) {
                needsRemoval = false;
            }
            if (needsRemoval) {
                this.drops.remove(0);
            } else {
                return;
            }
        }
    }

    /**
     * Both buffers are rewound because initSurface and update leave them at their ends. Each
     * vertex supplies 2 floats for position and 2 for texture.
     */
    public final void draw(GL10 gl) {
        this.vertexBuffer.position(0);
        this.texCoordBuffer.position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, this.indexCount, GL10.GL_UNSIGNED_SHORT, this.indexBuffer);
    }

    /**
     * Fills the vertex and index buffers by relative puts, so it is written to run once per mesh,
     * before update and draw read the objects it creates.
     */
    public final void initSurface(GL10 gl, int width, int height) {
        int i = 0;
        while (i < this.cols) {
            int j = 0;
            while (j < this.rows) {
                this.texCoordGrid[i][j] = new WaveTexCoord( this);
                WaveVertex point = new WaveVertex( this);
                // Normalised position in 0..1. Its direction from the origin corner becomes the
                // unit vector along which update pushes texture coordinates; the origin vertex
                // gets a zero vector to avoid dividing by zero.
                float x = ((float) i) / ((float) (this.cols - 1));
                float y = ((float) j) / ((float) (this.rows - 1));
                float hipotenuse = FloatMath.sqrt((x * x) + (y * y));
                float directionX;
                float directionY;
                if (hipotenuse == 0.0f) {
                    directionX = 0.0f;
                    directionY = 0.0f;
                } else {
                    directionX = x / hipotenuse;
                    directionY = y / hipotenuse;
                }
                point.direction[0] = directionX;
                point.direction[1] = directionY;
                // Delay grows with distance from the origin corner: with width 480, vertex (1, 0)
                // gets 480 * 1 * 2 = 960 and the far corner about 480 * 1.414 * 2 = 1357. update
                // looks this up by a vertex's offset from a drop.
                point.delay = (int) (((float) width) * hipotenuse * 2.0f);
                this.pointGrid[i][j] = point;
                j++;
            }
            i++;
        }
        this.indexBuffer.position(0);
        i = 0;
        while (i < this.cols - 1) {
            int j = 0;
            while (j < this.rows - 1) {
                // Two triangles per grid cell share the cell's diagonal; each cell adds 6 to
                // indexCount, which draw passes to glDrawElements.
                short[] indices = new short[]{(short) ((this.cols * i) + j), (short) ((this.cols * i) + j + 1), (short) (((this.cols * i) + this.rows) + j), (short) (((this.cols * i) + this.rows) + j), (short) ((this.cols * i) + j + 1), (short) (((this.cols * i) + this.rows) + j + 1)};
                this.indexBuffer.put(indices);
                this.indexCount += indices.length;
                j++;
            }
            i++;
        }
        this.indexBuffer.position(0);
        this.width = width;
        this.height = height;
        gl.glDisable(GL10.GL_DEPTH_TEST);
        // Surface diagonal in pixels, handed to each new RippleDrop; 480 by 800 gives 932.
        this.diagonal = (int) Math.sqrt((height * height) + (width * width));
        i = 0;
        while (i < this.cols) {
            int j = 0;
            while (j < this.rows) {
                // Vertices spread evenly from 0 to width and 0 to height, written column by column
                // with rows inner. The resting texture v is negated, so it runs from 0 to -1 down
                // the grid.
                this.vertexBuffer.put((((float) i) / (((float) this.cols) - 1.0f)) * ((float) width));
                this.vertexBuffer.put((((float) j) / (((float) this.rows) - 1.0f)) * ((float) height));
                this.texCoordGrid[i][j].texCoord[0] =  (((float) i) / (((float) this.cols) - 1.0f));
                this.texCoordGrid[i][j].texCoord[1] = -(((float) j) / (((float) this.rows) - 1.0f));
                j++;
            }
            i++;
        }
    }

    /**
     * Returns whether any drop existed at the start of the call, before expired ones are removed.
     * When the last drop expires, the call still returns true and rewrites the coordinates back to
     * rest; later calls with no drops skip the rewrite.
     */
    public final boolean update() {
        float signy;
        float signx;
        boolean hadDrops = false;
        if (this.drops.size() > 0) {
            hadDrops = true;
        }
        if (hadDrops) {
            this.dirty = true;
            int i = 0;
            while (i < this.drops.size()) {
                RippleDrop drop = this.drops.get(i);
                // A drop lives until its age exceeds twice maxAge. i advances only when nothing
                // was removed, so the drop that slides into slot i is not skipped.
                if (drop.age > (drop.maxAge * 2)) {
                    this.drops.remove(i);
                } else {
                    drop.age += ageStep;
                    i++;
                }
            }
        }
        // The buffer is rewound on every call but refilled only when dirty; otherwise the last
        // coordinates stay in place.
        this.texCoordBuffer.position(0);
        if (this.dirty) {
            int x = 0;
            while (x < this.cols) {
                int y = 0;
                while (y < this.rows) {
                    float tx = this.texCoordGrid[x][y].texCoord[0];
                    float ty = this.texCoordGrid[x][y].texCoord[1];
                    int dropIndex = 0;
                    while (dropIndex < this.drops.size()) {
                        RippleDrop drop = this.drops.get(dropIndex);
                        // The absolute grid offset from the drop selects the delay and direction,
                        // and the sign is restored afterwards so the displacement points away from
                        // the drop on every side. Offsets beyond the grid are clamped to its last
                        // column or row.
                        int px = x - drop.x;
                        int py = y - drop.y;
                        if (px < 0) {
                            px *= -1;
                            signx = -1.0f;
                        } else {
                            signx = 1.0f;
                        }
                        if (py < 0) {
                            py *= -1;
                            signy = -1.0f;
                        } else {
                            signy = 1.0f;
                        }
                        if (px > this.cols - 1) {
                            px = this.cols - 1;
                        }
                        if (py > this.rows - 1) {
                            py = this.rows - 1;
                        }
                        // Age of the wave at this vertex, clamped to the attenuation table's
                        // range. Drop age 500 with delay 960 gives 0, so there is no displacement
                        // before the wave arrives.
                        int age = drop.age - this.pointGrid[px][py].delay;
                        if (age < 0) {
                            age = 0;
                        }
                        if (age > 2047) {
                            age = 2047;
                        }
                        // Fades each drop by its overall age: at age 1024, alpha is 0.25, and from
                        // 2048 on it is 0.
                        float fade = 1.0f - (((float) drop.age) / 2048.0f);
                        float alpha = fade * fade;
                        if (fade < 0.0f) {
                            alpha = 0.0f;
                        }
                        // Each drop's displacement adds onto the running coordinate, so
                        // overlapping ripples sum.
                        tx += signx * this.pointGrid[px][py].direction[0] * this.attenuation[age] * alpha;
                        ty = alpha * (signy * this.pointGrid[px][py].direction[1] * this.attenuation[age]) + ty;
                        dropIndex++;
                    }
                    this.texCoordBuffer.put(tx);
                    this.texCoordBuffer.put(ty);
                    y++;
                }
                x++;
            }
            this.dirty = false;
        }
        return hadDrops;
    }

}
