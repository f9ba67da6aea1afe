/*
 * A slider whose value maps linearly onto 0..24000 ticks and whose label shows that value as a
 * clock time.
 */
package me.csgo.customsleep;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class TimePickerSlider extends AbstractSliderButton {

    public TimePickerSlider(int x, int y, int width, int height, double startValue) {
        super(x, y, width, height, Component.m_237113_(""), startValue);
        m_5695_();
    }

    @Override
    protected void m_5695_() {
        m_93666_(Component.m_237113_("Wake at: " + niceTime(getTimeTicks())));
    }

    @Override
    protected void m_5697_() {
        // The screen reads the value when a button is pressed
    }

    public int getTimeTicks() {
        // Truncates: 0.5 gives 12000; 1.0 gives 24000, which the later mod 24000 steps turn into
        // 0.
        return (int) (this.f_93577_ * 24000.0);
    }

    private String niceTime(int ticks) {
        // Tick 0 reads 06:00; 6500 gives hour 12 and minute 500 * 60 / 1000 = 30, so 12:30.
        int hour = (ticks / 1000 + 6) % 24;
        int minute = (ticks % 1000) * 60 / 1000;
        return String.format("%02d:%02d", hour, minute);
    }
}
