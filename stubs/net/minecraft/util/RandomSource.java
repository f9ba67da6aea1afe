// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

public class RandomSource {
    public double m_188500_() { return Math.random(); }
}
