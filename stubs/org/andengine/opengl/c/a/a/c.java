package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;

/** Stand-in for AndEngine's BuildableBitmapTextureAtlas: its build checks that its images fit. */
public class c extends a_2 {

    final List<int[]> images = new ArrayList<>();

    public c(TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    /**
     * Ignores the builder: it checks only each image's bounds and their summed area, not
     * AndEngine's real packing with spacing and padding.
     */
    public void a(org.andengine.opengl.c.a.b.a.b pBuilder) throws org.andengine.opengl.c.a.b.a.b.a {
        long area = 0;
        for (int[] size : images) {
            if (size[0] > width || size[1] > height) {
                throw new org.andengine.opengl.c.a.b.a.b.a("An image is larger than its atlas");
            }
            area += (long) size[0] * size[1];
        }
        if (area > (long) width * height) {
            throw new org.andengine.opengl.c.a.b.a.b.a("The images do not fit in their atlas");
        }
    }
}
