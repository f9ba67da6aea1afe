// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public int particles;
    public boolean m_5776_() { return true; }
    public void m_104746_(long dayTime) { this.dayTime = dayTime; }
    /**
     * Counts particles instead of spawning them.
     */
    public void m_7106_(ParticleTypes particle, double x, double y, double z, double dx, double dy, double dz) { particles++; }
}
