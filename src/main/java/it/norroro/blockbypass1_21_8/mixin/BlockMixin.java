/*
 * Mixes into class_310. Each method_1574 call counts a shared cooldown down and tries to move the
 * off-hand stack out of slot 45 while the main-hand stack carries the field_49637 component. The
 * method_2896 call inside method_1583 is replaced, so aiming at a class_2246.field_10179 block can
 * skip that call and return class_1269.field_5811.
 */
package it.norroro.blockbypass1_21_8.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class BlockMixin {

    /**
     * Calls left before trySwap may click again; it is set to 10 after a click and lowered once
     * per method_1574 call, never below zero.
     */
    @Unique private int customCooldown = 0;

    @Inject(method = "method_1574", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // Decrementing before trySwap lets a click on one call be followed by the next on the
        // tenth call after: 10 drops to 9, then 8, and reaches 0 on that tenth call.
        if (customCooldown > 0) customCooldown--;
        trySwap();
    }

    @Redirect(
            method = "method_1583",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_636;method_2896(Lnet/minecraft/class_746;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;"
            )
    )
    private class_1269 onInteractBlock(class_636 interactionManager, class_746 player, class_1268 hand, class_3965 hitResult) {
        class_310 client = (class_310)(Object) this;
        if (client.field_1687 != null) {
            class_2680 state = client.field_1687.method_8320(hitResult.method_17777());
            if (state.method_27852(class_2246.field_10179)) {
                // Without the field_7476 ability the interaction is skipped outright, whatever is
                // held.
                if (!player.method_31549().field_7476) return class_1269.field_5811;
                class_1799 mainHand = player.method_6047();
                class_1799 offHand = player.method_6079();
                // Both hands are checked, not only the hand passed in.
                if (hasRightClickAction(mainHand) || hasRightClickAction(offHand)) return class_1269.field_5811;
            }
        }
        // Any other target leaves method_2896 running as before.
        return interactionManager.method_2896(player, hand, hitResult);
    }

    @Unique
    private boolean hasRightClickAction(class_1799 stack) {
        if (stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        // True when the stack has either component, is one of the listed items, or its item is a
        // class_1812.
        return stack.method_57826(class_9334.field_50075) || stack.method_57826(class_9334.field_53964) ||
                item == class_1802.field_8255 || item == class_1802.field_8102 || item == class_1802.field_8399 ||
                item == class_1802.field_8547 || item == class_1802.field_27070 || item == class_1802.field_39057 ||
                item == class_1802.field_8543 || item == class_1802.field_8634 || item == class_1802.field_8803 ||
                item == class_1802.field_8436 || item == class_1802.field_8150 || item == class_1802.field_8287 ||
                item == class_1802.field_8378 || item == class_1802.field_8639 || item == class_1802.field_49098 ||
                item instanceof class_1812;
    }

    @Unique
    private boolean trySwap() {
        class_310 client = (class_310)(Object) this;
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) return false;
        if (customCooldown > 0) return false;

        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();

        // Both hands must be non-empty, and the main-hand stack must carry field_49637, before
        // anything moves.
        if (mainHand.method_7960() || offHand.method_7960()) return false;

        class_9280 modelData = mainHand.method_58694(class_9334.field_49637);
        if (modelData == null) return false;

        class_1661 inventory = player.method_31548();

        // Index of the first empty hotbar slot from 0 to 8, or -1 when all nine hold items.
        int emptyHotbarSlot = -1;
        for (int i = 0; i < 9; i++) {
            if (inventory.method_5438(i).method_7960()) {
                emptyHotbarSlot = i;
                break;
            }
        }

        // Slot 45 of the player screen handler is the off-hand slot
        if (emptyHotbarSlot != -1) {
            // Clicks slot 45 in mode field_7791 with the hotbar index as the button, using the
            // player screen handler's field_7763.
            client.field_1761.method_2906(
                    player.field_7498.field_7763,
                    45,
                    emptyHotbarSlot,
                    class_1713.field_7791,
                    player
            );
            customCooldown = 10;
            return true;
        } else {
            // If both lookups return -1, nothing is clicked and the cooldown stays 0, so the next
            // method_1574 call tries again.
            if (inventory.method_7376() == -1 && inventory.method_7390(offHand) == -1) {
                return false;
            }
            // Otherwise slot 45 is clicked in mode field_7794 with button 0.
            client.field_1761.method_2906(
                    player.field_7498.field_7763, 45, 0, class_1713.field_7794, player
            );
            customCooldown = 10;
            return true;
        }
    }
}
