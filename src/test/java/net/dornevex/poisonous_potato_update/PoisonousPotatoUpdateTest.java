/*
 * Runs the mod against a mocked Minecraft and checks what it registers and how its content behaves
 * in play. One server comes from Launcher.start before any test and is shared by all of them. Each
 * test instance gets its own Level and Player, so blocks, entities and held items set up in one
 * test do not leak into the next. Most tests arrange a scene through the private helpers, act
 * through the mod's items or the player's game mode, and compare results flattened to strings or
 * lists so that one assertion covers many values.
 */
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
	/**
	 * Set once by start() and read by the instance field initializers below and by the static
	 * helpers.
	 */
	static MinecraftServer server;
	Level level = new Level(server.registryAccess(), false);
	Player player = new Player(level);

	@BeforeAll
	static void start() throws Exception {
		server = Launcher.start();
	}

	@Test
	void startRegistersUnderTheModId() {
		// Counts the ids in the mod's namespace in each registry, in stream order: 15 items, 6
		// blocks, 5 sound events, 1 entity type and 1 creative tab.
		assertEquals("[15, 6, 5, 1, 1]", Stream.of(ITEM, BLOCK, SOUND_EVENT, ENTITY_TYPE, CREATIVE_MODE_TAB)
				.map(registry -> registry.keySet().stream().filter(id -> id.namespace().equals("poisonous_potato_update")).count()).toList().toString());
	}

	@Test
	void snacksAndGoldenPotatoesFeed() {
		// Each entry is nutrition, saturation modifier and rarity, plus "edible" when the food can
		// be eaten at full hunger. For example, the golden potato gives "2 1.2 RARE edible".
		assertEquals("[1 0.6 COMMON, 1 0.6 COMMON, 8 0.625 COMMON, 10 0.6 COMMON, 2 1.2 RARE edible, 2 1.2 EPIC edible]", Stream.of(POISONOUS_POTATO_SLICES, POISONOUS_POTATO_STICKS,
				POISONOUS_POTATO_CHIPS, POISONOUS_POTATO_FRIES, GOLDEN_POISONOUS_POTATO, ENCHANTED_GOLDEN_POISONOUS_POTATO)
				.map(item -> item.properties.food.nutrition() + " " + item.properties.food.saturationModifier() + " " + item.properties.rarity
				+ (item.properties.food.canAlwaysEat() ? " edible" : "")).toList().toString());
		// Lists the golden potato's effects and then the enchanted one's. Each effect is shown as
		// its index in [ABSORPTION, POISON, LUCK, UNLUCK], then its duration in ticks, then its
		// amplifier. For example, "1 100 1" is Poison for 100 ticks at amplifier 1.
		assertEquals("[0 2400 0, 1 100 1, 0 2400 3, 1 400 7, 2 6000 0, 3 6000 0]", Stream.of(GOLDEN_POISONOUS_POTATO, ENCHANTED_GOLDEN_POISONOUS_POTATO)
				.flatMap(item -> item.properties.consumable.onConsumeEffects.stream()).map(consumed -> consumed.effect())
				.map(effect -> List.of(ABSORPTION, POISON, LUCK, UNLUCK).indexOf(effect.effect()) + " " + effect.duration() + " " + effect.amplifier()).toList().toString());
	}

	@Test
	void hammerBreaksBlocksOnlyOutOfCreativeAndIsNotForTheEnchantingTable() {
		ItemStack hammer = hold(POISONOUS_POTATO_HAMMER);
		level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
		player.creative = true;
		// In creative mode the hammer must not break the stone, so destroyBlock returns false and
		// the block stays for the survival attempt below.
		assertFalse(player.gameMode.destroyBlock(new BlockPos(0, 0, 0)));
		player.creative = false;
		assertTrue(player.gameMode.destroyBlock(new BlockPos(0, 0, 0)));
		// The null second argument reaches the mod's override unchanged; the assertion needs both
		// checks to be false.
		assertFalse(hammer.getItem().isEnchantable(hammer) || hammer.getItem().canApplyAtEnchantingTable(hammer, null));
	}

	@Test
	void poisonedGuardiansKilledByAPlayerDropToxicBeamsMoreOftenWithLooting() {
		// Each call kills 1000 guardians with the level random reseeded to 1, so the counts are
		// repeatable. Poison with looting 0 gives 246 beams and looting 5 gives 503. A Luck effect
		// gives 0, and a null killer gives 0 even with looting 5.
		assertEquals(List.of(246L, 503L, 0L, 0L), List.of(beams(POISON, 0, player), beams(POISON, 5, player), beams(LUCK, 5, player), beams(POISON, 5, null)));
	}

	@Test
	void lashingPotatoHookSticksPullsForOneDurabilityAndGoesAwayUnstuckForFree() {
		ItemStack lashing = hold(LASHING_POTATO);
		// Stone at (0, 1, 5) is the target that the hook must stick in.
		level.setBlockAndUpdate(new BlockPos(0, 1, 5), Blocks.STONE.defaultBlockState());
		LashingPotatoHook hook = cast(4);
		// After 4 ticks the hook must be stuck at the block's near face, z = 5, within 0.01.
		assertTrue(hook.isStuck() && Math.abs(hook.getZ() - 5) < 0.01);
		LASHING_POTATO.use(level, player, MAIN_HAND);
		// Using the item while the hook is stuck must push the player toward +z, flag the velocity
		// change, remove the hook and cost exactly 1 durability.
		assertTrue(player.getDeltaMovement().z > 0 && player.hurtMarked && hook.isRemoved() && lashing.getDamageValue() == 1);
		// With the stone gone, the next hook stays loose, so reeling it in must not add damage.
		// The final check still expects 1.
		level.setBlockAndUpdate(new BlockPos(0, 1, 5), Blocks.AIR.defaultBlockState());
		cast(0);
		LASHING_POTATO.use(level, player, MAIN_HAND);
		LashingPotatoHook far = cast(23);
		LashingPotatoHook dropped = cast(0);
		// Emptying the hand and ticking once must remove both the far hook and the freshly cast
		// one without damage, and must leave LashingPotatoItem.SERVER_HOOKS empty.
		player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		level.tick();
		assertTrue(lashing.getDamageValue() == 1 && far.isRemoved() && dropped.isRemoved() && LashingPotatoItem.SERVER_HOOKS.isEmpty());
	}

	@Test
	void castModelShowsOnlyOnTheHeldLashingPotatoWhileItsHookIsOut() {
		ClientLevel client = new ClientLevel(server.registryAccess());
		Player caster = new Player(client);
		caster.setItemInHand(MAIN_HAND, new ItemStack(LASHING_POTATO));
		client.addFreshEntity(new LashingPotatoHook(caster, client));
		// Ticks the client level once so the hook is processed before the model property is read.
		client.tick();
		ConditionalItemModelProperty cast = ConditionalItemModelProperties.ID_MAPPER.get(Identifier.fromNamespaceAndPath("poisonous_potato_update", "lashing_potato_cast")).value();
		// The property must be true only for the exact stack the caster holds. A separate stack of
		// the same item gives false.
		assertTrue(cast.get(caster.getMainHandItem(), client, caster, 0, null) && !cast.get(new ItemStack(LASHING_POTATO), client, caster, 0, null));
		// Discarding the only entity, the hook, must turn the property off again.
		client.entities.get(0).discard();
		assertFalse(cast.get(caster.getMainHandItem(), client, caster, 0, null));
	}

	@Test
	void hookRendererDrawsThePotatoAndABeamToTheOwner() {
		// With an owner, the renderer submits the item and then a beam quad of 8 vertices using
		// the toxifin_beam.png texture. A hook built from the entity type alone has no owner and
		// submits only the item.
		assertEquals(List.of("item", "toxifin_beam.png 8"), render(new LashingPotatoHook(player, level)));
		assertEquals(List.of("item"), render(new LashingPotatoHook(ModEntities.LASHING_POTATO_HOOK, level)));
	}

	@Test
	void floatatoGoesInMidAirThenAgainstTheBlockAimedAt() {
		hold(FLOATATO.asItem()).getItem().use(level, player, MAIN_HAND);
		FLOATATO.asItem().use(level, player, MAIN_HAND);
		// The first use, in mid-air, must place a floatato at (0, 1, 3). The second must place one
		// at (0, 1, 2).
		assertEquals(List.of(FLOATATO, FLOATATO), Stream.of(3, 2).map(z -> level.getBlockState(new BlockPos(0, 1, z)).getBlock()).toList());
	}

	@Test
	void poisonousPotatoBlocksHaveTheirStrengthsAndSounds() {
		// Each compression step multiplies the destroy time by 9: 0.2, 1.8, 16.2, 145.8, 1312.2.
		assertEquals("[0.2, 1.8, 16.2, 145.8, 1312.2]", Stream.of(POISONOUS_POTATO_BLOCK, COMPRESSED_POISONOUS_POTATO_BLOCK, DOUBLE_COMPRESSED_POISONOUS_POTATO_BLOCK,
				TRIPLE_COMPRESSED_POISONOUS_POTATO_BLOCK, QUADRUPLE_COMPRESSED_POISONOUS_POTATO_BLOCK).map(block -> block.properties.destroyTime).toList().toString());
		// Only the quadruple-compressed block is checked for the mod's sound type.
		assertSame(ModSounds.POISONOUS_POTATO_SOUNDS, QUADRUPLE_COMPRESSED_POISONOUS_POTATO_BLOCK.properties.soundType);
	}

	@Test
	void creativeTabShowsEveryItemTheHammerThePaintingsAndTheBooks() {
		List<ItemStack> shown = POISONOUS_POTATO_UPDATE_TAB.buildContents(new CreativeModeTab.ItemDisplayParameters(server.registryAccess()));
		// Stacks whose item has a non-null properties.id must number 15.
		assertEquals(15, shown.stream().filter(stack -> stack.getItem().properties.id != null).count());
		// Skips the first 6 stacks, then keeps stacks whose item has no id, plus the hammer. A
		// painting maps to its variant path and any other stack to the level of its first
		// enchantment. That gives the hammer's 10, seven paintings, then books of levels 1 to 5.
		assertEquals("[10, ubiquitato, ceci, potatoe, mr_potato, abstractato, burning_potato, poisonous_potato, 1, 2, 3, 4, 5]", shown.stream().skip(6).filter(stack -> stack.getItem()
				.properties.id == null || stack.getItem() == POISONOUS_POTATO_HAMMER).map(stack -> stack.getItem() == Items.PAINTING
				? ((Holder.Reference<?>) stack.get(DataComponents.PAINTING_VARIANT)).key().location().path() : stack.enchantments.values().iterator().next()).toList().toString());
	}

	@Test
	void potatoficationTurnsRipePotatoesIntoSquaresOfBothKinds() {
		// This loop variable shadows the level field only inside the loop; harvest still uses the
		// field.
		for (int level = 1; level <= 5; level++) {
			int[] drops = harvest(Items.IRON_HOE, level, 7);
			// Both drop counts must be perfect squares whose roots add up to the enchantment
			// level. For example, level 3 passes with 4 of one kind and 1 of the other, since 2 +
			// 1 = 3.
			assertEquals(level, Math.sqrt(drops[0]) + Math.sqrt(drops[1]), 1e-9);
		}
		// An unripe crop (age 6), a potato held as the tool, and enchantment level 0 must each
		// give no drops at all, so the summed counts are 0.
		assertEquals(0, IntStream.concat(IntStream.of(harvest(Items.IRON_HOE, 5, 6)), IntStream.concat(IntStream.of(harvest(Items.POTATO, 5, 7)), IntStream.of(harvest(Items.IRON_HOE, 0, 7)))).sum());
	}

	@Test
	void onlyVillageChestsGiveAPotatoficationBookInAQuarterOfRolls() {
		// One seeded context is shared by both loops, so the dungeon rolls continue its random
		// sequence and the expected counts depend on this order.
		LootContext context = new LootContext(new Random(7));
		// Each returned stack is assumed to be a book with potatofication and is grouped by its
		// level. Over 1000 rolls the counts add up to 257 books, about a quarter.
		assertEquals("{1=50, 2=47, 3=54, 4=59, 5=47}", IntStream.range(0, 1000).mapToObj(roll -> chestLoot("village/village_plains_house", context)).flatMap(List::stream)
				.collect(Collectors.groupingBy(book -> book.enchantments.get(server.registryAccess().getOrThrow(POTATOFICATION_KEY)), TreeMap::new, Collectors.counting())).toString());
		// None of 100 simple-dungeon rolls may yield anything.
		assertTrue(IntStream.range(0, 100).allMatch(roll -> chestLoot("simple_dungeon", context).isEmpty()));
	}

	/**
	 * Puts a fresh stack of 2 in the main hand and returns the held stack, so damage applied later
	 * through the player shows on the returned reference.
	 */
	private ItemStack hold(Item item) {
		player.setItemInHand(MAIN_HAND, new ItemStack(item, 2));
		return player.getMainHandItem();
	}

	/**
	 * Assumes the hook spawned by use is the first entity in the level, then advances the level
	 * the given number of ticks.
	 */
	private LashingPotatoHook cast(int ticks) {
		LASHING_POTATO.use(level, player, MAIN_HAND);
		LashingPotatoHook hook = (LashingPotatoHook) level.entities.get(0);
		for (int tick = 0; tick < ticks; tick++) {
			level.tick();
		}
		return hook;
	}

	/**
	 * Clears earlier entities and reseeds the level random so each count starts from the same
	 * state. Looting goes on a held iron hoe.
	 */
	private long beams(Holder<MobEffect> effect, int looting, Player killer) {
		level.entities.clear();
		level.random.setSeed(1);
		hold(Items.IRON_HOE).enchant(server.registryAccess().getOrThrow(Enchantments.LOOTING), looting);
		for (int kill = 0; kill < 1000; kill++) {
			LivingEntity guardian = EntityType.GUARDIAN.create(level);
			guardian.addEffect(new MobEffectInstance(effect, 100, 0));
			// Every drop is expected as an ItemEntity in level.entities; the cast below fails on
			// any other entity.
			guardian.die(new DamageSource(killer));
		}
		return level.entities.stream().filter(drop -> ((ItemEntity) drop).getItem().getItem() == TOXIC_BEAM).count();
	}

	private int[] harvest(Item tool, int potatofication, int age) {
		// Enchants a fresh held tool, clears old entities and places a crop of the given age at
		// the origin, then breaks it as the player.
		hold(tool).enchant(server.registryAccess().getOrThrow(POTATOFICATION_KEY), potatofication);
		level.entities.clear();
		level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.POTATOES.defaultBlockState().setValue(CropBlock.AGE, age));
		player.gameMode.destroyBlock(new BlockPos(0, 0, 0));
		int[] drops = new int[2];
		// Vanilla potatoes are counted at index 1 and every other dropped item at index 0, each
		// weighted by its stack size.
		level.entities.forEach(drop -> drops[((ItemEntity) drop).getItem().getItem() == Items.POTATO ? 1 : 0] += ((ItemEntity) drop).getItem().getCount());
		return drops;
	}

	private static List<String> render(LashingPotatoHook hook) {
		// Builds the renderer from the provider registered for the hook type, the same path the
		// game would take.
		EntityRenderer renderer = EntityRenderers.PROVIDERS.get(ModEntities.LASHING_POTATO_HOOK).create(new EntityRendererProvider.Context());
		EntityRenderState state = renderer.createRenderState();
		// Extracts state at partial tick 0, then submits. Each submitted part maps to "item", or,
		// for a beam, to its texture path without the first 16 characters plus its vertex count.
		renderer.extractRenderState(hook, state, 0);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
		return collector.submitted.stream().map(part -> part instanceof VertexConsumer beam ? beam.renderType.texture().path().substring(16) + " " + beam.vertices.size() : "item").toList();
	}

	private static List<ItemStack> chestLoot(String chest, LootContext context) {
		// Builds the key with registry minecraft:loot_table and location minecraft:chests/<chest>,
		// then rolls it once with the shared context.
		return server.getLootTable(new ResourceKey<>(Identifier.withDefaultNamespace("loot_table"), Identifier.withDefaultNamespace("chests/" + chest))).getRandomItems(context);
	}
}
