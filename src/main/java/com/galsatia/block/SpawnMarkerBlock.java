/*
 * A plain block type adding no behaviour beyond Block's own.
 */
package com.galsatia.block;

import net.minecraft.world.level.block.Block;

public class SpawnMarkerBlock extends Block {

    public SpawnMarkerBlock(Properties properties) {
        super(properties);
    }
}
