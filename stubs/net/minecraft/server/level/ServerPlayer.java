// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    private final ServerLevel level;
    public ResourceLocation respawnDimension;
    public BlockPos respawnPos;
    public ServerPlayer(ServerLevel level, Vec3 position) { super(position); this.level = level; }
    public ServerLevel m_284548_() { return level; }
    /**
     * Ignores angle, forced and message; the game also uses them.
     */
    public void m_9158_(ResourceLocation dimension, BlockPos pos, float angle, boolean forced, boolean message) { respawnDimension = dimension; respawnPos = pos; }
}
