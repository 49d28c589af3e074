// Stand-in for Fabric Loader's client entrypoint type (Fabric can't be had here).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
