/*
 * Cancels a plain right-click on a bed on the side where m_5776_ is false, so the usual bed use
 * does not start there while the client shows its picker.
 */
package me.csgo.customsleep;

import net.minecraft.world.level.block.BedBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CustomSleep.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerStuff {

    @SubscribeEvent
    public static void onBedClick(PlayerInteractEvent.RightClickBlock event) {
        // Only perform this logic on the logical Server
        if (event.getLevel().m_5776_()) return;

        var state = event.getLevel().m_8055_(event.getPos());
        if (!(state.m_60734_() instanceof BedBlock)) return;

        // Clicks with m_6144_ set are left alone, just as ClientStuff skips them, so both sides
        // agree on which clicks keep the default behaviour.
        if (event.getEntity().m_6144_()) return;

        event.setCanceled(true);
    }
}
