// Stand-in for Forge and the game: one single-player session with the mod.
package example;

import me.csgo.customsleep.CustomSleep;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class SinglePlayer {
    public static final MinecraftForge.EventBus BUS = MinecraftForge.EVENT_BUS;
    public static final Minecraft MINECRAFT = Minecraft.m_91087_();
    public final BlockPos bed = new BlockPos(10, 64, 10);
    public final ServerLevel serverLevel = new ServerLevel();
    public final ClientLevel clientLevel = new ClientLevel();
    public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel, new Vec3(12.5, 64, 10.5));
    public final Player player = new Player(serverPlayer.position);

    static { new CustomSleep(); }

    // A bed at 07:00 of day 2, a player two blocks away
    public SinglePlayer() {
        for (Level level : new Level[] { serverLevel, clientLevel }) { level.blocks.put(bed, new BlockState(new BedBlock())); level.dayTime = 49000; }
        MINECRAFT.f_91073_ = clientLevel;
        MINECRAFT.f_91074_ = player;
        MINECRAFT.screen = null;
        CustomSleep.NETWORK.serverPlayer = serverPlayer;
    }

    public boolean click(Player who, Level level, BlockPos pos) { return BUS.post(new PlayerInteractEvent.RightClickBlock(who, level, pos)); }

    public void press(String label) { ((Button) MINECRAFT.screen.widgets.stream().filter(w -> w.message.text().equals(label)).findFirst().orElseThrow()).press(); }

    /**
     * Each simulated tick advances game time, then posts only an END client tick, where the game
     * posts a START and an END tick each time.
     */
    public void tick(int ticks) { for (int i = 0; i < ticks; i++) { clientLevel.gameTime++; BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END)); } }

    public static void main(String[] args) {
        System.out.println(BUS.listeners.stream().map(m -> m.getDeclaringClass().getSimpleName()).toList() + "\n" + CustomSleep.NETWORK.name + " " + CustomSleep.NETWORK.version + ": " + CustomSleep.NETWORK.messages);
        new SinglePlayer().play(args.length > 0 ? args[0] : "Sleep with Selected Time", args.length > 1 ? Double.parseDouble(args[1]) : 0.875);
    }

    void play(String label, double sliderAt) {
        System.out.println("Bed click cancelled on the server: " + click(serverPlayer, serverLevel, bed) + ", on the client: " + click(player, clientLevel, bed) + "; open: " + MINECRAFT.screen);
        MINECRAFT.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        var slider = (AbstractSliderButton) MINECRAFT.screen.widgets.get(0);
        slider.setValue(sliderAt);
        press(label);
        System.out.println("Slider: " + slider.message.text() + "; open: " + MINECRAFT.screen + "\nServer day time " + serverLevel.dayTime + ", respawn " + serverPlayer.respawnPos
                + " in " + serverPlayer.respawnDimension + "\nParticles " + clientLevel.particles + ", sleeping in " + player.sleepingPos);
        for (int t = 1; player.m_5803_() && t <= 200; t++) {
            tick(1);
            if (t % 20 == 0 || !player.m_5803_()) System.out.println("Tick " + t + ": client day time " + clientLevel.dayTime + (player.m_5803_() ? "" : ", awake"));
        }
    }
}
