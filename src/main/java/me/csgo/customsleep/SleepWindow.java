/*
 * Screen that lets the player pick a wake-up time for the bed it was opened with, either from four
 * preset buttons or from a TimePickerSlider confirmed by its own button. Every choice ends in
 * sleepAt, which shows particles, calls m_5802_ with the bed, starts TimeFastForwardHandler's
 * client animation, sends a PickTimePacket so the server sets the real time, and closes the
 * screen. m_88315_ draws the titles and one icon per preset using the same layout numbers as
 * m_7856_, so the two must change together.
 */
package me.csgo.customsleep;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class SleepWindow extends Screen {
    private final BlockPos bedPos;
    private TimePickerSlider slider;

    private static final ResourceLocation SUNRISE_ICON = ResourceLocation.fromNamespaceAndPath(CustomSleep.MODID, "textures/gui/sunrise.png");
    private static final ResourceLocation SUNSET_ICON = ResourceLocation.fromNamespaceAndPath(CustomSleep.MODID, "textures/gui/sunset.png");
    private static final ResourceLocation NIGHT_ICON = ResourceLocation.fromNamespaceAndPath(CustomSleep.MODID, "textures/gui/night.png");
    private static final ResourceLocation MIDNIGHT_ICON = ResourceLocation.fromNamespaceAndPath(CustomSleep.MODID, "textures/gui/midnight.png");

    public SleepWindow(BlockPos bedPos) {
        super(Component.m_237113_("Choose Wake-up Time"));
        this.bedPos = bedPos;
    }

    @Override
    protected void m_7856_() {
        // centerY sits 30 above the true middle; every widget here and every icon in m_88315_ is
        // placed relative to these two values.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2 - 30;
        int buttonWidth = 120;
        int buttonHeight = 28;
        int spacing = 20;

        // The Slider
        this.slider = new TimePickerSlider(centerX - 110, centerY - 70, 220, 20, 0.25);
        m_142416_(slider);

        // Discrete Time Buttons (2x2 Grid)
        int buttonStartX = centerX - (buttonWidth + spacing);

        // Top Row: Midnight & Night
        m_142416_(Button.m_253074_(Component.m_237113_("Midnight"), (b) -> sleepAt(18000))
                .m_252794_(buttonStartX, centerY - 20)
                .m_253046_(buttonWidth, buttonHeight).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Night"), (b) -> sleepAt(13000))
                .m_252794_(buttonStartX + buttonWidth + spacing, centerY - 20)
                .m_253046_(buttonWidth, buttonHeight).m_253136_());

        // Bottom Row: Sunrise & Sunset
        m_142416_(Button.m_253074_(Component.m_237113_("Sunrise"), (b) -> sleepAt(23000))
                .m_252794_(buttonStartX, centerY + 20)
                .m_253046_(buttonWidth, buttonHeight).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Sunset"), (b) -> sleepAt(12000))
                .m_252794_(buttonStartX + buttonWidth + spacing, centerY + 20)
                .m_253046_(buttonWidth, buttonHeight).m_253136_());

        // Confirm & Cancel (Centered below grid)
        m_142416_(Button.m_253074_(Component.m_237113_("Sleep with Selected Time"), (b) -> sleepAt(slider.getTimeTicks()))
                .m_252794_(centerX - 110, centerY + 80).m_253046_(220, buttonHeight).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), (b) -> this.f_96541_.m_91152_(null))
                .m_252794_(centerX - 60, centerY + 130).m_253046_(buttonWidth, buttonHeight).m_253136_());
    }

    private void sleepAt(int ticks) {
        Minecraft mc = Minecraft.m_91087_();
        // Returns before any particles, packet or animation if either client field is null.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        Vec3 pos = mc.f_91074_.m_20182_();
        ClientLevel level = mc.f_91073_;

        // Thirty particles around the player: horizontal offsets are (r - 0.5) * 1.2 and height is
        // r * 1.6 + 0.2, with each r drawn from the level's f_46441_.
        for (int i = 0; i < 30; i++) {
            double x = pos.f_82479_ + (level.f_46441_.m_188500_() - 0.5) * 1.2;
            double y = pos.f_82480_ + (level.f_46441_.m_188500_() * 1.6) + 0.2;
            double z = pos.f_82481_ + (level.f_46441_.m_188500_() - 0.5) * 1.2;
            level.m_7106_(ParticleTypes.f_123796_, x, y, z, 0, 0.05, 0);
        }

        mc.f_91074_.m_5802_(this.bedPos);
        // The animation and the packet get the same ticks; both reduce them mod 24000 and pick the
        // next forward occurrence, so the animation ends where the server sets the time.
        TimeFastForwardHandler.startFastForward(ticks);
        CustomSleep.NETWORK.sendToServer(new PickTimePacket(ticks, bedPos));
        mc.m_91152_(null);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partial) {
        // Drawn before super, so the widgets and text paint over it.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partial);

        // Titles
        graphics.m_280137_(this.f_96547_, "§lChoose Wake-up Time", this.f_96543_ / 2, 35, 0xFFFFFF);
        graphics.m_280137_(this.f_96547_, "§7Select a preset or use the slider", this.f_96543_ / 2, 55, 0xAAAAAA);

        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2 - 30;
        int buttonWidth = 120;
        int spacing = 20;
        int iconSize = 16;
        int startX = centerX - (buttonWidth + spacing);

        // Render Icons near the right edge of their respective buttons, vertically centered
        int iconOffsetX = buttonWidth - iconSize - 4;
        int iconOffsetY = (28 / 2) - (iconSize / 2);

        // Top Row
        graphics.m_280163_(MIDNIGHT_ICON, startX + iconOffsetX, centerY - 20 + iconOffsetY, 0, 0, iconSize, iconSize, iconSize, iconSize);
        graphics.m_280163_(NIGHT_ICON, startX + buttonWidth + spacing + iconOffsetX, centerY - 20 + iconOffsetY, 0, 0, iconSize, iconSize, iconSize, iconSize);

        // Bottom Row
        graphics.m_280163_(SUNRISE_ICON, startX + iconOffsetX, centerY + 20 + iconOffsetY, 0, 0, iconSize, iconSize, iconSize, iconSize);
        graphics.m_280163_(SUNSET_ICON, startX + buttonWidth + spacing + iconOffsetX, centerY + 20 + iconOffsetY, 0, 0, iconSize, iconSize, iconSize, iconSize);
    }
}
