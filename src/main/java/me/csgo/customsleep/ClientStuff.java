/*
 * Opens SleepWindow for the clicked bed when a plain right-click on a bed reaches the client
 * level, and cancels the event so the usual bed use does not also run.
 */
package me.csgo.customsleep;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.BedBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CustomSleep.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientStuff {

    // On right-click a bed on the client side, open the picker instead
    @SubscribeEvent
    public static void onBedClick(PlayerInteractEvent.RightClickBlock event) {
        // ServerStuff tests m_5776_ with the opposite sense, so each of the two handlers acts on
        // one side only.
        if (!event.getLevel().m_5776_()) return;

        var state = event.getLevel().m_8055_(event.getPos());
        if (!(state.m_60734_() instanceof BedBlock)) return;

        // Sneak + right-click = default sleep
        if (event.getEntity().m_6144_()) return;

        event.setCanceled(true);

        Minecraft.m_91087_().m_91152_(new SleepWindow(event.getPos().m_7949_()));
    }
}
