package com.fendenia.plusfix;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/** The mod class: hands PlusFixer to Forge's event bus. */
@Mod(PlusFix.MODID)
public class PlusFix {
    public static final String MODID = "plusfix";

    public PlusFix() {
        // Registered during construction, so PlusFixer's subscribed handlers see every tooltip
        // event posted from then on.
        MinecraftForge.EVENT_BUS.register(new PlusFixer());
    }
}
