// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Player {
    public Vec3 position;
    public boolean sneaking;
    public BlockPos sleepingPos;
    public Player(Vec3 position) { this.position = position; }
    public Vec3 m_20182_() { return position; }
    public boolean m_6144_() { return sneaking; }
    /**
     * Stores only the bed; the game also repositions.
     */
    public void m_5802_(BlockPos bed) { sleepingPos = bed; }
    public boolean m_5803_() { return sleepingPos != null; }
    public void m_5796_() { sleepingPos = null; }
}
