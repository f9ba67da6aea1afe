/*
 * Animates the client level's time of day forward over 120 ticks. startFastForward stores the
 * start and end points in static fields, and onClientTick interpolates between them until it sets
 * the exact target. A new call during an animation restarts it with fresh start values.
 */
package me.csgo.customsleep;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CustomSleep.MODID, value = Dist.CLIENT)
public class TimeFastForwardHandler {

    private static boolean isAnimating = false;
    private static long startTimeOfDay = 0;
    private static long startDay = 0;
    private static long targetTimeOfDay = 0;
    private static long animationStartGameTime = 0;

    // 120 ticks = 6 seconds (20 ticks per second)
    private static final long ANIMATION_LENGTH_TICKS = 120;

    public static void startFastForward(long target) {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return;

        isAnimating = true;
        // Splits the current value into its point in the 24000 cycle and that cycle's start: 30000
        // gives 6000 and 24000.
        startTimeOfDay = level.m_46468_() % 24000L;
        startDay = level.m_46468_() - startTimeOfDay;
        targetTimeOfDay = target % 24000L;

        // From 6000, a target of 1000 becomes 25000, so the animation moves forward; this matches
        // the server's floorMod result, since 30000 + 19000 = 49000 = 24000 + 25000.
        if (targetTimeOfDay < startTimeOfDay) {
            targetTimeOfDay += 24000L;
        }

        animationStartGameTime = level.m_46467_();
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;

        // Losing the level or player drops the animation instead of resuming it in a later world.
        if (level == null || mc.f_91074_ == null) {
            isAnimating = false;
            return;
        }

        if (isAnimating) {
            long elapsed = level.m_46467_() - animationStartGameTime;

            if (elapsed >= ANIMATION_LENGTH_TICKS) {
                level.m_104746_(startDay + targetTimeOfDay);

                if (mc.f_91074_.m_5803_()) {
                    mc.f_91074_.m_5796_();
                }

                isAnimating = false;
            } else {
                float progress = (float) elapsed / ANIMATION_LENGTH_TICKS;
                // Linear: from 6000 toward 25000 at elapsed 60, progress is 0.5 and the value set
                // is 24000 + 15500.
                long currentDayTime = (long)(startTimeOfDay + (targetTimeOfDay - startTimeOfDay) * progress);

                // Keep the day count that the animation started on
                level.m_104746_(startDay + currentDayTime);
            }
        }
    }
}
