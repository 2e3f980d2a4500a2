package net.dornevex.poisonous_potato_update;

import static net.dornevex.poisonous_potato_update.ModBlocks.*;
import static net.dornevex.poisonous_potato_update.ModItems.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;
import com.mojang.blaze3d.vertex.*;
import net.dornevex.poisonous_potato_update.entity.LashingPotatoHook;
import net.dornevex.poisonous_potato_update.item.LashingPotatoItem;
import net.fabricmc.loader.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.properties.conditional.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootContext;
import org.junit.jupiter.api.*;

class PoisonousPotatoUpdateTest {
	static MinecraftServer server;
	Level level = new Level(server.registryAccess(), false);
	Player player = new Player(level);

	@BeforeAll
	static void start() throws Exception {
		server = Launcher.start();
	}

	@Test
	void startRegistersUnderTheModId() {
		assertEquals("[15, 6, 5, 1, 1]", Stream.of(ITEM, BLOCK, SOUND_EVENT, ENTITY_TYPE, CREATIVE_MODE_TAB)
				.map(registry -> registry.keySet().stream().filter(id -> id.namespace().equals("poisonous_potato_update")).count()).toList().toString());
	}

	@Test
	void creativeTabShowsEveryItemTheHammerThePaintingsAndTheBooks() {
		List<ItemStack> shown = POISONOUS_POTATO_UPDATE_TAB.buildContents(new CreativeModeTab.ItemDisplayParameters(server.registryAccess()));
		assertEquals(15, shown.stream().filter(stack -> stack.getItem().properties.id != null).count());
		assertEquals("[10, ubiquitato, ceci, potatoe, mr_potato, abstractato, burning_potato, poisonous_potato, 1, 2, 3, 4, 5]", shown.stream().skip(6).filter(stack -> stack.getItem()
				.properties.id == null || stack.getItem() == POISONOUS_POTATO_HAMMER).map(stack -> stack.getItem() == Items.PAINTING
				? ((Holder.Reference<?>) stack.get(DataComponents.PAINTING_VARIANT)).key().location().path() : stack.enchantments.values().iterator().next()).toList().toString());
	}
}
