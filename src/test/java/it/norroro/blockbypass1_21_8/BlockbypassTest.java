/*
 * Boots the mod once through the Knot stub with System.err captured, then drives a stub client and
 * checks what the mod lets through. start runs once before all tests and fills log. Each test
 * builds a fresh client from client(), changes its hands and slots between calls, and compares the
 * strings class_636 recorded for each interaction or slot click.
 */
package it.norroro.blockbypass1_21_8;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class BlockbypassTest {
	/**
	 * Shared by all tests; start fills it once and nothing shown clears it.
	 */
	static ByteArrayOutputStream log = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		var err = System.err;
		// Captures what Knot.main prints while it runs both initializers, so loadingLogsModEnabled
		// can search it; err is put back afterwards so later test output prints normally.
		System.setErr(new PrintStream(log));
		Knot.main(null);
		System.setErr(err);
	}

	// Object: a game class in a signature would load before BlockMixin applies.
	static Object client() {
		class_310 client = new class_310();
		client.field_1761 = new class_636();
		var player = client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		// Positions are plain strings: through class_638.method_8320 the hit result "note"
		// resolves to the note block and "stone" to stone.
		client.field_1687.blocks.putAll(Map.of("note", class_2246.field_10179, "stone", class_2246.STONE));
		client.field_1765 = new class_3965("note");
		// The stub treats slot 0 as the main hand, so the player holds a stack carrying a
		// class_9280 under field_49637, with a stick in the off hand.
		player.inventory.slots[0] = new class_1799(new class_1792(), Map.of(class_9334.field_49637, new class_9280()));
		player.offHand = new class_1799(class_1802.STICK, Map.of());
		return client;
	}

	@Test
	void loadingLogsModEnabled() {
		assertTrue(log.toString().contains("Mod enabled."));
	}

	@Test
	void rightClickOnNoteBlockIsSkipped() {
		var client = (class_310) client();
		var player = client.field_1724;
		// Each call that is not skipped records one entry, for field_5808 only, because the stub
		// stops after the first hand that does not return field_5811. The expected list therefore
		// lets exactly one of the four note-block calls through, plus the stone call.
		client.method_1583();
		player.abilities.field_7476 = false;
		client.method_1583();
		player.abilities.field_7476 = true;
		player.inventory.slots[0] = new class_1799(class_1802.field_8255, Map.of());
		client.method_1583();
		player.inventory.slots[0] = player.offHand;
		player.offHand = new class_1799(new class_1812(), Map.of());
		client.method_1583();
		client.field_1765 = new class_3965("stone");
		client.method_1583();
		assertEquals(List.of("interact field_5808 note", "interact field_5808 stone"), client.field_1761.sent);
	}

	@Test
	void tickMovesTheOffHandItemOut() {
		var client = (class_310) client();
		var player = client.field_1724;
		var slots = player.inventory.slots;
		class_1799 modelled = slots[0], stick = player.offHand;
		player.offHand = class_1799.EMPTY;
		// Ticks under several setups: empty off hand, the stick in both slot 0 and the off hand,
		// all 36 slots full, then slot 35 and later slot 4 emptied. Across all 14 ticks only two
		// clicks on slot 45 are expected.
		client.method_1574();
		slots[0] = player.offHand = stick;
		client.method_1574();
		slots[0] = modelled;
		// Fills slots 1 to 35 (the end index is exclusive), so with slot 0 restored no slot holds
		// EMPTY.
		Arrays.fill(slots, 1, 36, new class_1799(class_1802.field_8255, Map.of()));
		client.method_1574();
		slots[35] = class_1799.EMPTY;
		// Together these ten ticks may add no click beyond the two expected, or the final
		// assertion fails.
		for (int i = 0; i < 10; i++) client.method_1574();
		slots[4] = class_1799.EMPTY;
		client.method_1574();
		assertEquals(List.of("click 0 45 0 field_7794", "click 0 45 4 field_7791"), client.field_1761.sent);
	}
}
