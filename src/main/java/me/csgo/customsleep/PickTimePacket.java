/*
 * Carries a chosen time of day and a bed position from client to server. read must mirror write's
 * field order, and handle rechecks the bed before moving the level's time forward and calling
 * m_9158_ with that position.
 */
package me.csgo.customsleep;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class PickTimePacket {

    private final int time;
    private final BlockPos pos;

    public PickTimePacket(int time, BlockPos pos) {
        // Also runs on receipt through read; a negative input stays negative here, which the
        // floorMod in handle still maps forward.
        this.time = time % 24000;
        this.pos = pos;
    }

    public static void write(PickTimePacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.time);
        buf.m_130064_(msg.pos);
    }

    public static PickTimePacket read(FriendlyByteBuf buf) {
        return new PickTimePacket(buf.readInt(), buf.m_130135_());
    }

    public static void handle(PickTimePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the body later on the main thread, so setPacketHandled below is reached
        // first.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            ServerLevel level = player.m_284548_();

            // The bed must be within reach of the player and still be a bed
            if (player.m_20182_().m_82557_(Vec3.m_82512_(msg.pos)) > 64.0D) return;
            if (!(level.m_8055_(msg.pos).m_60734_() instanceof BedBlock)) return;

            // Set the chosen time of day and make the bed the respawn point
            level.m_8615_(level.m_46468_() + Math.floorMod(msg.time - level.m_46468_(), 24000L));

            player.m_9158_(
                    level.m_46472_(),
                    msg.pos,
                    0.0F,
                    false,
                    false
            );
        });

        ctx.get().setPacketHandled(true);
    }
}
