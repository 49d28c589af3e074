// Stand-in for Fabric API's connection events (Fabric can't be had here); only what this mod calls.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    /** The packet listener and sender are left out of the stand-in. */
    public interface Join {
        void onPlayReady(Object handler, Object sender, Minecraft client);
    }
}
