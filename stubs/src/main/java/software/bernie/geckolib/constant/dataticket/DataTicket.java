// Stand-in for GeckoLib's data ticket, not the real library: a typed key for per-render data.
package software.bernie.geckolib.constant.dataticket;

import java.util.Objects;

public class DataTicket<D> {
    private final String id;
    private final Class<? extends D> objectType;

    public DataTicket(String id, Class<? extends D> objectType) {
        this.id = id;
        this.objectType = objectType;
    }

    public String id() {
        return this.id;
    }

    public Class<? extends D> objectType() {
        return this.objectType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataTicket<?> other && other.id.equals(this.id) && other.objectType == this.objectType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.objectType);
    }
}
