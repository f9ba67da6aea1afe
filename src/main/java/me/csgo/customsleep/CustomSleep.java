/*
 * Mod entry point that creates the single network channel and, in the constructor, registers the
 * bed-click handlers and the PickTimePacket message. ClientStuff and TimeFastForwardHandler are
 * registered only on the client distribution, since both reach client-only Minecraft classes.
 */
package me.csgo.customsleep;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(CustomSleep.MODID)
public class CustomSleep {
    public static final String MODID = "customsleep";

    /**
     * The protocol version is "1", and both version checks accept any string, so this channel
     * never refuses a peer over a version mismatch.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(MODID, "network"),
            () -> "1", s -> true, s -> true
    );

    public CustomSleep() {
        MinecraftForge.EVENT_BUS.register(ServerStuff.class);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(ClientStuff.class);
            MinecraftForge.EVENT_BUS.register(TimeFastForwardHandler.class);
        }

        // Index 0 ties write, read and handle together; SleepWindow.sleepAt is the sender.
        NETWORK.registerMessage(0,
                PickTimePacket.class,
                PickTimePacket::write,
                PickTimePacket::read,
                PickTimePacket::handle
        );
    }
}
