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
    public List<GeoBone> getChildBones() { return this.children; }
    public float getPivotX() { return this.pivotX; }
    public float getPivotY() { return this.pivotY; }
    public float getPivotZ() { return this.pivotZ; }

    public boolean isHidden() { return this.hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public float getRotX() { return this.rotX; }
    public float getRotY() { return this.rotY; }
    public float getRotZ() { return this.rotZ; }
    public void setRotX(float value) { this.rotX = value; }
    public void setRotY(float value) { this.rotY = value; }
    public void setRotZ(float value) { this.rotZ = value; }

    public float getPosX() { return this.posX; }
    public float getPosY() { return this.posY; }
    public float getPosZ() { return this.posZ; }
    public void setPosX(float value) { this.posX = value; }
    public void setPosY(float value) { this.posY = value; }
    public void setPosZ(float value) { this.posZ = value; }

    public float getScaleX() { return this.scaleX; }
    public float getScaleY() { return this.scaleY; }
    public float getScaleZ() { return this.scaleZ; }
    public void setScaleX(float value) { this.scaleX = value; }
    public void setScaleY(float value) { this.scaleY = value; }
    public void setScaleZ(float value) { this.scaleZ = value; }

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
