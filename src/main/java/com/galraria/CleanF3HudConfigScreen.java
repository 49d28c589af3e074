/*
 * Provides the layout screen for the HUD box: corner anchor, scale, background opacity, padding,
 * line spacing, header visibility and the text and label colors. Every control writes straight
 * into the shared config object as it changes and updates its own label in place instead of
 * rebuilding the screen. Sliders work on a 0 to 1 value that is mapped to each setting's range,
 * with the same formula for the label and the stored value. onClose saves the config and returns
 * to the parent screen, which reads the config again in its init.
 */
package com.galraria;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CleanF3HudConfigScreen extends Screen {
    private final Screen parent;
    private CleanF3Config config;
    /**
     * The order here is the cycle order of the position button, and each index lines up with
     * ANCHOR_LABELS.
     */
    private static final String[] ANCHORS = {"TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT"};
    private static final String[] ANCHOR_LABELS = {"Top Left", "Top Right", "Bottom Left", "Bottom Right"};

    public CleanF3HudConfigScreen(Screen parent) {
        super(Component.literal("Customize HUD"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        config = CleanF3Config.get();
        int centerX = this.width / 2;
        int y = 30;
        int btnWidth = 200;
        int btnHeight = 20;
        int spacing = 24;

        // Anchor: cycle button
        int anchorIdx = getAnchorIndex(config.hudAnchor);
        this.addRenderableWidget(Button.builder(Component.literal("Position: " + ANCHOR_LABELS[anchorIdx]), btn -> {
            // Reads the anchor from the config on each click instead of keeping a counter; an
            // unknown anchor counts as index 0, so the first click moves it to TOP_RIGHT.
            int idx = (getAnchorIndex(config.hudAnchor) + 1) % ANCHORS.length;
            config.hudAnchor = ANCHORS[idx];
            btn.setMessage(Component.literal("Position: " + ANCHOR_LABELS[idx]));
        }).bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
        y += spacing;

        // Scale: slider 0.5 - 2.0
        this.addRenderableWidget(new AbstractSliderButton(centerX - btnWidth / 2, y, btnWidth, btnHeight,
                Component.literal(String.format("Scale: %.2fx", config.hudScale)), (config.hudScale - 0.5f) / 1.5f) {
            @Override
            protected void updateMessage() {
                float val = 0.5f + (float) value * 1.5f;
                setMessage(Component.literal(String.format("Scale: %.2fx", val)));
            }
            @Override
            protected void applyValue() {
                // Maps 0 to 1 onto 0.5 to 2.0; at 0.333 the scale is about 1.0.
                config.hudScale = 0.5f + (float) value * 1.5f;
            }
        });
        y += spacing;

        // Background opacity: slider 0 - 255
        this.addRenderableWidget(new AbstractSliderButton(centerX - btnWidth / 2, y, btnWidth, btnHeight,
                Component.literal("BG Opacity: " + config.hudBgOpacity), config.hudBgOpacity / 255.0) {
            @Override
            protected void updateMessage() {
                int val = (int)(value * 255);
                setMessage(Component.literal("BG Opacity: " + val));
            }
            @Override
            protected void applyValue() {
                // The cast truncates, so a slider at 0.5 stores 127, and 255 is reached only at
                // the very end.
                config.hudBgOpacity = (int)(value * 255);
            }
        });
        y += spacing;

        // Padding: slider 0 - 16
        this.addRenderableWidget(new AbstractSliderButton(centerX - btnWidth / 2, y, btnWidth, btnHeight,
                Component.literal("Padding: " + config.hudPadding), config.hudPadding / 16.0) {
            @Override
            protected void updateMessage() {
                int val = (int)(value * 16);
                setMessage(Component.literal("Padding: " + val));
            }
            @Override
            protected void applyValue() {
                // Truncation means padding 16 is reached only with the slider fully to the right.
                config.hudPadding = (int)(value * 16);
            }
        });
        y += spacing;

        // Line spacing: slider 0 - 10
        this.addRenderableWidget(new AbstractSliderButton(centerX - btnWidth / 2, y, btnWidth, btnHeight,
                Component.literal("Line Spacing: " + config.hudLineSpacing), config.hudLineSpacing / 10.0) {
            @Override
            protected void updateMessage() {
                int val = (int)(value * 10);
                setMessage(Component.literal("Line Spacing: " + val));
            }
            @Override
            protected void applyValue() {
                // Same truncating mapping as padding, over 0 to 10.
                config.hudLineSpacing = (int)(value * 10);
            }
        });
        y += spacing;

        // Show header toggle
        addToggle(centerX, y, btnWidth, btnHeight, "Show Header", config.hudShowHeader, v -> config.hudShowHeader = v);
        y += spacing;

        // Text color cycle
        this.addRenderableWidget(Button.builder(Component.literal("Text Color: " + colorName(config.hudTextColor)), btn -> {
            config.hudTextColor = nextColor(config.hudTextColor);
            btn.setMessage(Component.literal("Text Color: " + colorName(config.hudTextColor)));
        }).bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
        y += spacing;

        // Label color cycle
        this.addRenderableWidget(Button.builder(Component.literal("Label Color: " + colorName(config.hudLabelColor)), btn -> {
            config.hudLabelColor = nextColor(config.hudLabelColor);
            btn.setMessage(Component.literal("Label Color: " + colorName(config.hudLabelColor)));
        }).bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
        y += spacing + 10;

        // Done button
        this.addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose())
            .bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
    }

    private void addToggle(int centerX, int y, int w, int h, String label, boolean initial, Consumer<Boolean> setter) {
        final boolean[] state = {initial};
        Button btn = Button.builder(Component.literal(label + ": " + (state[0] ? "ON" : "OFF")), button -> {
            state[0] = !state[0];
            setter.accept(state[0]);
            // Unlike the main screen, this toggle only relabels itself, so the other controls are
            // left as they are.
            button.setMessage(Component.literal(label + ": " + (state[0] ? "ON" : "OFF")));
        }).bounds(centerX - w / 2, y, w, h).build();
        this.addRenderableWidget(btn);
    }

    private int getAnchorIndex(String anchor) {
        for (int i = 0; i < ANCHORS.length; i++) {
            if (ANCHORS[i].equals(anchor)) return i;
        }
        // An unknown anchor is treated as the first entry, top left, which is also the HUD's
        // fallback corner.
        return 0;
    }

    /**
     * Each entry pairs by index with COLOR_NAMES; both cycle buttons step through this order and
     * wrap after the last.
     */
    private static final int[] COLORS = {0xFFFFFF, 0xAAAAAA, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFFFF55, 0xFFAA00, 0x5555FF};
    private static final String[] COLOR_NAMES = {"White", "Gray", "Green", "Cyan", "Red", "Yellow", "Orange", "Blue"};

    private int nextColor(int current) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == current) return COLORS[(i + 1) % COLORS.length];
        }
        // A color not in the list, such as one set outside this screen, restarts the cycle at
        // white.
        return COLORS[0];
    }

    private String colorName(int color) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) return COLOR_NAMES[i];
        }
        // Colors outside the list are shown as a six-digit hex code instead of a name.
        return String.format("#%06X", color);
    }

    @Override
    public void onClose() {
        config.save();
        minecraft.setScreen(parent);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        int titleX = this.width / 2 - this.font.width(this.title) / 2;
        graphics.text(this.font, this.title, titleX, 12, 0xFFFFFFFF, true);
    }
}
