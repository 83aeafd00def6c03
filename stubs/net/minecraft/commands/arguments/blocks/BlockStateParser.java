// Stand-in for the game.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateParser {
    private final String input;
    private final boolean forTesting;
    private BlockState state;
    private TagKey<Block> tag;

    public BlockStateParser(StringReader reader, boolean forTesting) {
        this.input = reader.getString();
        this.forTesting = forTesting;
    }

    /**
     * Ignores its argument and drops everything from the first '[' unchecked; the game's parser
     * reads and checks properties and, when asked, NBT.
     */
    public BlockStateParser m_116806_(boolean parseTileEntity) throws CommandSyntaxException {
        boolean isTag = forTesting && input.startsWith("#");
        String id = input.substring(isTag ? 1 : 0).replaceFirst("\\[.*", "");
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) throw new CommandSyntaxException();
        ResourceLocation location = new ResourceLocation(id.contains(":") ? id.replaceFirst(":.*", "") : "minecraft", id.replaceFirst(".*:", ""));
        Block block = Registry.f_122824_.get(location);
        if (!isTag && block == null) throw new CommandSyntaxException();
        tag = isTag ? new TagKey<>(location) : null;
        state = isTag ? null : new BlockState(block);
        return this;
    }

    public BlockState m_116808_() { return state; }

    public TagKey<Block> m_205617_() { return tag; }
}
