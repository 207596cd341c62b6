/*
 * Registers three sound events in the mod namespace through one helper, each named after its
 * registry path.
 */
package com.ixrorex.cobblemoncreatebadges.registry;

import com.ixrorex.cobblemoncreatebadges.CobblemonCreateBadges;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
        DeferredRegister.create(Registries.SOUND_EVENT, CobblemonCreateBadges.MOD_ID);

    /**
     * SOUND_EVENTS must stay declared above these holders, because static fields initialise in
     * textual order and registerSound would otherwise see null.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BADGE_IN =
        registerSound("badge_in");
    public static final DeferredHolder<SoundEvent, SoundEvent> BADGEBOX_OPEN =
        registerSound("badgebox_open");
    public static final DeferredHolder<SoundEvent, SoundEvent> BADGEBOX_CLOSE =
        registerSound("badgebox_close");

    private static DeferredHolder<SoundEvent, SoundEvent> registerSound(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(CobblemonCreateBadges.MOD_ID, name);
        // A variable-range event has no fixed hearing distance; its range follows the volume it is
        // played at.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }
}
