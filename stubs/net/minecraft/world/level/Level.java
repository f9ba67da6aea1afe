// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final RandomSource f_46441_ = new RandomSource();
    public long dayTime, gameTime;
    public boolean m_5776_() { return false; }
    /**
     * Unset positions give a plain block state here, where the game gives air.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(new Block())); }
    public long m_46468_() { return dayTime; }
    public long m_46467_() { return gameTime; }
    public ResourceLocation m_46472_() { return new ResourceLocation("minecraft", "overworld"); }
}
