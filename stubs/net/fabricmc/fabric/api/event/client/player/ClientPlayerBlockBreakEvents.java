// Stand-in for Fabric API's client block-break event (Fabric can't be had here); only what this mod calls.
package net.fabricmc.fabric.api.event.client.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class ClientPlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>();

    /** The block state is left out of the stand-in. */
    public interface After {
        void afterBlockBreak(Level world, Player player, BlockPos pos, Object state);
    }
}
