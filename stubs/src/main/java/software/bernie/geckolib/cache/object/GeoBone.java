// Stand-in for GeckoLib's bone, not the real library: a named node with pivot, hidden flag, rotation, scale, position.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final float pivotX, pivotY, pivotZ;
    private boolean hidden;
    private float rotX, rotY, rotZ;
    private float posX, posY, posZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;

    public GeoBone(GeoBone parent, String name, float pivotX, float pivotY, float pivotZ) {
        this.parent = parent;
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getName() { return this.name; }
    public GeoBone getParent() { return this.parent; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public float getRotX() { return this.rotX; }
    public float getRotY() { return this.rotY; }
    public void setRotX(float value) { this.rotX = value; }
    public void setRotY(float value) { this.rotY = value; }

    public void resetTransform() {
        this.rotX = this.rotY = this.rotZ = 0;
        this.posX = this.posY = this.posZ = 0;
        this.scaleX = this.scaleY = this.scaleZ = 1;
    }

    // Drawn only if neither it nor any ancestor is hidden.
    public boolean isVisible() {
        return !this.hidden && (this.parent == null || this.parent.isVisible());
    }
}
