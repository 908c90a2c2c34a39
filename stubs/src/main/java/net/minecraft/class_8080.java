// Stand-in for Minecraft's LimbAnimator, not the real game: limb speed easing toward how fast the entity moves.
package net.minecraft;

public class class_8080 {
    private float prevSpeed;
    private float speed;
    private float pos;

    public float method_48566() {
        return speed;
    }

    public float method_48570(float tickDelta) {
        return class_3532.method_16439(tickDelta, prevSpeed, speed);
    }

    public float method_48569() {
        return pos;
    }

    // Host side: eases the speed 40% of the way toward the given one, as each living tick does.
    public void updateLimbs(float targetSpeed, float multiplier) {
        prevSpeed = speed;
        speed += (targetSpeed - speed) * multiplier;
        pos += speed;
    }
}
