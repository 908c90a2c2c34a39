// Stand-in for Minecraft's ServerWorld, not the real game: a server world that also random-ticks its blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    @Nullable
    public class_1297 method_14190(UUID uuid) {
        return getEntityByUuid(uuid);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", particle, new class_243(x, y, z), count, new class_243(dx, dy, dz), speed);
        return getPlayers().size();
    }

    // Host side: gives the block at pos one random tick.
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9514(state, this, pos, field_9229);
    }

    // Each tick, every block whose settings tick randomly gets a random tick.
    @Override
    public void tick() {
        super.tick();
        ArrayList<Map.Entry<class_2338, class_2680>> ticking;
        synchronized (blocks) {
            ticking = new ArrayList<>(blocks.entrySet());
        }
        for (Map.Entry<class_2338, class_2680> entry : ticking) {
            if (entry.getValue().method_26229() && method_8320(entry.getKey()) == entry.getValue()) {
                randomTick(entry.getKey());
            }
        }
    }
}
