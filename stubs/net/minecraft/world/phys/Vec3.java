// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;
    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public static Vec3 m_82512_(BlockPos pos) { return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5); }
    public double m_82557_(Vec3 o) { double x = f_82479_ - o.f_82479_, y = f_82480_ - o.f_82480_, z = f_82481_ - o.f_82481_; return x * x + y * y + z * z; }
}
