/*
 * Runs the sleep mod in a simulated single-player session. Each test clicks a bed, presses picker
 * buttons or sends the time packet, then checks the screen, the day times, the respawn point, the
 * particles and the sleep state. The tests expect a picked time to move the clock to that time's
 * next occurrence. They expect the server to act only for a sender within eight blocks of a bed
 * that is still there, and the client to ease its clock to the target over 120 end ticks before
 * waking the player.
 */
package me.csgo.customsleep;

import static org.junit.jupiter.api.Assertions.*;

import example.SinglePlayer;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

/**
 * JUnit builds a new instance for each test, so the inherited constructor resets the bed, the
 * 49000 day time, the shared screen and the channel's sender.
 */
class CustomSleepTest extends SinglePlayer {
    void choose(String label) { click(player, clientLevel, bed); press(label); }

    void send() { CustomSleep.NETWORK.sendToServer(new PickTimePacket(13000, bed)); }

    @Test
    void loadingRegistersTheListenersAndThePacket() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + CustomSleep.MODID + "\""));
        // The expected order is the order in which the classes were registered.
        assertEquals(List.of(ServerStuff.class, ClientStuff.class, TimeFastForwardHandler.class), BUS.listeners.stream().map(m -> m.getDeclaringClass()).toList());
        assertEquals("customsleep:network 1 " + PickTimePacket.class, CustomSleep.NETWORK.name + " " + CustomSleep.NETWORK.version + " " + CustomSleep.NETWORK.messages.get(0));
    }

    @Test
    void clientBedClickOpensThePicker() {
        assertTrue(click(player, clientLevel, bed));
        assertInstanceOf(SleepWindow.class, MINECRAFT.screen);
    }

    @Test
    void serverBedClickIsCancelledAndOpensNothing() {
        assertTrue(click(serverPlayer, serverLevel, bed));
        assertNull(MINECRAFT.screen);
    }

    @Test
    void bedClicksLeaveSneakingAndOtherBlocksAlone() {
        BlockPos stone = new BlockPos(0, 64, 0);
        assertFalse(click(player, clientLevel, stone) || click(serverPlayer, serverLevel, stone));
        player.sneaking = serverPlayer.sneaking = true;
        assertFalse(click(player, clientLevel, bed) || click(serverPlayer, serverLevel, bed));
        assertNull(MINECRAFT.screen);
    }

    @Test
    void pickerLaysOutItsWidgetsAndDrawsTitlesAndIcons() {
        click(player, clientLevel, bed);
        var graphics = new GuiGraphics();
        MINECRAFT.screen.m_88315_(graphics, 0, 0, 0);
        // After the background come the slider's starting label, the four presets, the two
        // buttons, the title and the hint; the last four of the fourteen draws are only counted.
        assertEquals("[background, Wake at: 12:00, Midnight, Night, Sunrise, Sunset, Sleep with Selected Time, Cancel, "
                + "text §lChoose Wake-up Time, text §7Select a preset or use the slider]", graphics.drawn.subList(0, 10).toString());
        assertEquals(14, graphics.drawn.size());
    }

    @Test
    void sliderRelabelsAndGivesTheSelectedTime() {
        click(player, clientLevel, bed);
        var slider = (AbstractSliderButton) MINECRAFT.screen.widgets.get(0);
        // 0.8125 × 24000 = 19500, which is shown as 01:30 and still lies ahead of 49000 on the day
        // starting at 48000.
        slider.setValue(0.8125);
        assertEquals("Wake at: 01:30", slider.message.text());
        press("Sleep with Selected Time");
        assertEquals(48000 + 19500, serverLevel.dayTime);
    }

    @Test
    void choosingAPresetSleepsSendsThePacketAndCloses() {
        choose("Night");
        assertEquals(48000 + 13000, serverLevel.dayTime);
        assertEquals(30, clientLevel.particles);
        assertEquals(bed, player.sleepingPos);
        assertNull(MINECRAFT.screen);
    }

    @Test
    void cancelClosesAndChangesNothing() {
        choose("Cancel");
        assertNull(MINECRAFT.screen);
        assertEquals(49000, serverLevel.dayTime);
        assertFalse(serverPlayer.respawnPos != null || clientLevel.particles > 0 || player.m_5803_());
    }

    @Test
    void packetCarriesTheTimeModuloADayAndTheBed() {
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        PickTimePacket.write(new PickTimePacket(30000, bed), buf);
        // 30000 − 24000 = 6000; the first read consumes the first write, so the checks below read
        // the rewritten packet.
        PickTimePacket.write(PickTimePacket.read(buf), buf);
        assertEquals(6000, buf.readInt());
        assertEquals(bed, buf.m_130135_());
    }

    @Test
    void serverAppliesThePacketFromASenderWithinEightBlocksOfTheBed() {
        // The bed centre is 10.5, 64.5, 10.5, so this sender is exactly 8 blocks away, the
        // furthest accepted.
        serverPlayer.position = new Vec3(18.5, 64.5, 10.5);
        serverLevel.dayTime = 48000 + 20000;
        send();
        // 20000 is already past 13000, so the time rolls over to the next day.
        assertEquals(72000 + 13000, serverLevel.dayTime);
        assertEquals(bed, serverPlayer.respawnPos);
        assertEquals(serverLevel.m_46472_(), serverPlayer.respawnDimension);
    }

    @Test
    void serverIgnoresAFarSenderAGoneBedAndNoSender() {
        // 8.1 blocks away, just past the limit.
        serverPlayer.position = new Vec3(18.6, 64.5, 10.5);
        send();
        serverPlayer.position = player.position;
        var bedBlock = serverLevel.blocks.remove(bed);
        send();
        serverLevel.blocks.put(bed, bedBlock);
        CustomSleep.NETWORK.serverPlayer = null;
        send();
        assertEquals(49000, serverLevel.dayTime);
        assertNull(serverPlayer.respawnPos);
    }

    @Test
    void fastForwardMovesTheClientTimeOver120TicksThenWakesThePlayer() {
        choose("Sunset");
        tick(60);
        // Halfway from 49000 to 60000: 1000 + 11000 × 60 / 120 = 6500.
        assertEquals(48000 + 6500, clientLevel.dayTime);
        tick(59);
        assertTrue(player.m_5803_());
        tick(1);
        assertEquals(48000 + 12000, clientLevel.dayTime);
        assertFalse(player.m_5803_());
    }

    @Test
    void fastForwardRunsIntoTheNextDayOnEndTicksAndStopsWithoutAPlayer() {
        clientLevel.dayTime = 48000 + 20000;
        choose("Sunset");
        // Sunset picked after 20000 aims at 84000, and 90 of 120 ticks give 68000 + 16000 × 90 /
        // 120 = 80000.
        tick(90);
        clientLevel.gameTime += 30;
        BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // An end tick with no player ends the run without waking anyone. The earlier START event,
        // the extra 30 game ticks and the last 120 ticks therefore leave the clock at 80000 and
        // the player asleep.
        MINECRAFT.f_91074_ = null;
        tick(1);
        MINECRAFT.f_91074_ = player;
        tick(120);
        assertEquals(72000 + 8000, clientLevel.dayTime);
        assertTrue(player.m_5803_());
    }
}
