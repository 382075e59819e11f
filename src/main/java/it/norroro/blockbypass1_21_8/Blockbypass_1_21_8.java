/*
 * Entry point that only writes one info line to the "blockbypass" logger when the mod initializes.
 */
package it.norroro.blockbypass1_21_8;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Blockbypass_1_21_8 implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("blockbypass");

	@Override
	public void onInitialize() {
		LOGGER.info("Mod enabled.");
	}
}
