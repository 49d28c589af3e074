/*
 * Draws a compact info box on the in-game HUD each frame, driven by the shared config.
 * extractRenderState returns early when the HUD is off, the world is not loaded, the vanilla debug
 * screen is open or no element is enabled. Otherwise it asks buildEntries for label/value pairs in
 * a fixed order, sizes a box from the widest line, places it at one of four corners and draws it
 * under a scale transform. Session figures and the speedrun timer are read from the session
 * tracker singleton.
 */
package com.galraria;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;

public class CleanF3Hud {

    public static void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        CleanF3Config config = CleanF3Config.get();
        if (!config.hudEnabled) return;
        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) return;
        // Hides this box while the vanilla debug screen is open, so the two overlays never stack.
        if (client.getDebugOverlay().showDebugScreen()) return;

        Font font = client.font;
        List<String[]> entries = buildEntries(client, config);
        if (entries.isEmpty()) return;

        float scale = config.hudScale;
        int padding = config.hudPadding;
        int lineSpacing = config.hudLineSpacing;
        int bgColor = config.getBgColor();
        // OR-ing in a full alpha byte makes the configured RGB colors opaque whatever their top
        // byte holds.
        int textColor = 0xFF000000 | config.hudTextColor;
        int labelColor = 0xFF000000 | config.hudLabelColor;
        int lineHeight = font.lineHeight;

        // Calculate box dimensions
        int maxWidth = 0;
        for (String[] entry : entries) {
            // Label and value are drawn side by side, so their joined width is what the box must
            // fit.
            int w = font.width(entry[0] + entry[1]);
            if (w > maxWidth) maxWidth = w;
        }
        // Account for header
        boolean showHeader = config.hudShowHeader;
        String headerText = "Clean F3";
        int headerHeight = 0;
        if (showHeader) {
            int hw = font.width(headerText);
            if (hw > maxWidth) maxWidth = hw;
            // Matches the drawing below, which advances lineHeight + 1, draws a 1-pixel rule, then
            // advances lineSpacing + 1.
            headerHeight = lineHeight + lineSpacing + 2; // extra spacing after header
        }

        int boxWidth = maxWidth + padding * 2;
        // Every line but the last is followed by lineSpacing; with 3 entries, lineHeight 9,
        // spacing 2, padding 4 and no header this is 3 * 11 - 2 + 8 = 39.
        int boxHeight = headerHeight + entries.size() * (lineHeight + lineSpacing) - lineSpacing + padding * 2;

        // Position based on anchor
        int screenW = client.getWindow().getGuiScaledWidth();
        int screenH = client.getWindow().getGuiScaledHeight();
        int baseX, baseY;
        switch (config.hudAnchor) {
            case "TOP_RIGHT":
                // Drawing happens after the scale transform, so the screen size is divided by
                // scale to get the right edge in scaled units; at width 427 and scale 2 the box
                // starts at 213 - boxWidth - 2. The 2-pixel margin is scaled too.
                baseX = (int)(screenW / scale) - boxWidth - 2;
                baseY = 2;
                break;
            case "BOTTOM_LEFT":
                baseX = 2;
                baseY = (int)(screenH / scale) - boxHeight - 2;
                break;
            case "BOTTOM_RIGHT":
                baseX = (int)(screenW / scale) - boxWidth - 2;
                baseY = (int)(screenH / scale) - boxHeight - 2;
                break;
            // Any anchor string other than the three above, including an unknown one, falls back
            // to the top-left corner.
            default: // TOP_LEFT
                baseX = 2;
                baseY = 2;
                break;
        }

        // Scale transform
        graphics.pose().pushMatrix();
        graphics.pose().scale(scale, scale);

        // Draw background
        graphics.fill(baseX, baseY, baseX + boxWidth, baseY + boxHeight, bgColor);

        int x = baseX + padding;
        int y = baseY + padding;

        // Draw header
        if (showHeader) {
            // Centers the header across the full box width rather than the padded text area.
            int headerX = baseX + (boxWidth - font.width(headerText)) / 2;
            graphics.text(font, headerText, headerX, y, textColor, false);
            y += lineHeight + 1;
            // Separator line
            graphics.fill(baseX + padding, y, baseX + boxWidth - padding, y + 1, labelColor);
            y += lineSpacing + 1;
        }

        // Draw entries
        for (String[] entry : entries) {
            String label = entry[0], value = entry[1];
            int lx = x;
            graphics.text(font, label, lx, y, labelColor, false);
            // The value starts right after the label's measured width, so no spacing is added
            // between them.
            lx += font.width(label);
            graphics.text(font, value, lx, y, textColor, false);
            y += lineHeight + lineSpacing;
        }

        graphics.pose().popMatrix();
    }

    private static List<String[]> buildEntries(Minecraft client, CleanF3Config config) {
        List<String[]> entries = new ArrayList<>();
        var player = client.player;
        // The block position, not the exact coordinates, is used for the biome and light lookups.
        var pos = player.blockPosition();

        if (config.showFps) {
            entries.add(new String[]{"FPS: ", String.valueOf(client.getFps())});
        }

        if (config.showCoords) {
            entries.add(new String[]{"XYZ: ", String.format("%.1f / %.1f / %.1f", player.getX(), player.getY(), player.getZ())});
        }

        if (config.showDirection) {
            var facing = player.getDirection();
            // Wrapped to the range -180 to 180 so the shown angle stays small however far the
            // player has spun.
            float yaw = Mth.wrapDegrees(player.getYRot());
            String name = facing.getSerializedName();
            // Capitalizes the first letter of the direction name, for example north becomes North.
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            entries.add(new String[]{"Facing: ", String.format("%s (%.1f)", name, yaw)});
        }

        if (config.showBiome) {
            Holder<Biome> biomeHolder = client.level.getBiome(pos);
            String biomeName = biomeHolder.getRegisteredName();
            int colonIdx = biomeName.indexOf(':');
            // Drops the namespace, so minecraft:dark_forest becomes dark_forest before formatting
            // turns it into Dark Forest.
            if (colonIdx >= 0) biomeName = biomeName.substring(colonIdx + 1);
            entries.add(new String[]{"Biome: ", formatBiomeName(biomeName)});
        }

        if (config.showLightLevel) {
            int blockLight = client.level.getBrightness(LightLayer.BLOCK, pos);
            int skyLight = client.level.getBrightness(LightLayer.SKY, pos);
            // The headline number is the larger of the two light values, with both raw values in
            // brackets.
            entries.add(new String[]{"Light: ", String.format("%d (block: %d, sky: %d)", Math.max(blockLight, skyLight), blockLight, skyLight)});
        }

        if (config.showDayTime) {
            // Day tick 0 is 06:00, so 1000 ticks equal one hour with a 6-hour offset; tick 18500
            // gives hour (18 + 6) % 24 = 0 and minutes 500 * 60 / 1000 = 30, shown as 00:30.
            long time = client.level.getDayTime() % 24000L;
            int hours = (int)((time / 1000L + 6) % 24);
            int minutes = (int)((time % 1000L) * 60 / 1000);
            entries.add(new String[]{"Time: ", String.format("%02d:%02d", hours, minutes)});
        }

        if (config.showMemory) {
            long max = Runtime.getRuntime().maxMemory() / 1024L / 1024L;
            long used = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024L / 1024L;
            // Integer arithmetic truncates the percentage; 512 MB used of 2048 MB gives 25.
            int pct = (int)(used * 100 / max);
            entries.add(new String[]{"Mem: ", String.format("%d%% (%dMB / %dMB)", pct, used, max)});
        }

        if (config.showSessionStats) {
            CleanF3SessionTracker tracker = CleanF3SessionTracker.get();
            // Session stats take two lines, so the box grows by two rows when they are on.
            entries.add(new String[]{"Distance: ", String.format("%.1f blocks", tracker.getDistanceTraveled())});
            entries.add(new String[]{"Mined: ", String.valueOf(tracker.getBlocksMined())});
        }

        if (config.showSpeedrunTimer) {
            CleanF3SessionTracker tracker = CleanF3SessionTracker.get();
            String status = "";
            // A timer that has not started shows [waiting]; a started and stopped one shows
            // [FINISHED]; a running one shows no tag.
            if (!tracker.isTimerStarted()) status = " [waiting]";
            else if (tracker.isTimerStopped()) status = " [FINISHED]";
            entries.add(new String[]{"Timer: ", tracker.getFormattedTimer() + status});
        }

        return entries;
    }

    private static String formatBiomeName(String raw) {
        // Splits on underscores and capitalizes each word; empty pieces from doubled or edge
        // underscores are skipped, so no extra spaces appear.
        String[] parts = raw.split("_");
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                if (!sb.isEmpty()) sb.append(" ");
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
