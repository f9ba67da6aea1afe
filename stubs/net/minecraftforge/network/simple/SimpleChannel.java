// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final String version;
    public final Map<Integer, Class<?>> messages = new HashMap<>();
    private final Map<Class<?>, Consumer<Object>> carriers = new HashMap<>();
    public ServerPlayer serverPlayer;
    public SimpleChannel(ResourceLocation name, String version) { this.name = name; this.version = version; }
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, type);
        carriers.put(type, message -> {
            var buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            var context = new NetworkEvent.Context(serverPlayer);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    /**
     * Delivers in-process, encoding, decoding and handling at once with serverPlayer as the
     * sender; Forge sends it over the connection.
     */
    public void sendToServer(Object message) { carriers.get(message.getClass()).accept(message); }
}
