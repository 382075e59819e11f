/*
 * Client initializer with an empty hook, so it adds no client behavior itself.
 */
package it.norroro.blockbypass1_21_8.client;

import net.fabricmc.api.ClientModInitializer;

public class Blockbypass_1_21_8Client implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
