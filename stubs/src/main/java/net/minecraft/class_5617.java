// Stand-in for Minecraft's EntityRendererFactory, not the real game: builds a renderer from the shared render context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_898 dispatcher;
        private final class_918 itemRenderer;
        private final class_759 heldItemRenderer;
        private final class_5599 modelLoader;

        public class_5618(class_898 dispatcher, class_918 itemRenderer, class_759 heldItemRenderer, class_5599 modelLoader) {
            this.dispatcher = dispatcher;
            this.itemRenderer = itemRenderer;
            this.heldItemRenderer = heldItemRenderer;
            this.modelLoader = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }

        public class_898 getRenderDispatcher() {
            return dispatcher;
        }

        public class_759 getHeldItemRenderer() {
            return heldItemRenderer;
        }

    }
}
