// Plays Forge and the server: loads the mod, then applies commands from standard input to one world.
import com.example.app.pickax.SaifMod;
import com.example.app.pickax.events.Mining3x3Handler;
import com.example.app.pickax.events.TimberAxeHandler;
import java.util.Scanner;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Each input line is one command, and all commands act on the same level and player for the whole
 * run: fill x1 y1 z1 x2 y2 z2 block, give id, look x y z, sneak true or false, break x y z, or
 * hit.
 */
public class Server {
    public static void main(String[] args) {
        // The RegisterEvent post below only reaches listeners already on the mod event bus, so the
        // mod is constructed before it.
        new SaifMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ITEMS));
        // A second bus, apart from the mod bus, carries game events; register adds each handler's
        // static @SubscribeEvent methods, and post later runs them in the order added.
        IEventBus game = new IEventBus();
        game.register(Mining3x3Handler.class);
        game.register(TimberAxeHandler.class);

        ServerLevel level = new ServerLevel();
        Player player = new Player();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] w = line.split("\\s+");
            try {
                // Read once per line, before the switch, so a stack handed over by give is used
                // from the next command on.
                ItemStack held = player.m_21205_();
                switch (w[0]) {
                    case "fill" -> {
                        // The block name picks the public static field of Blocks with that
                        // upper-cased name, e.g. oak_log gives Blocks.OAK_LOG; an unknown name
                        // throws and is reported as an unknown command.
                        BlockState state = (BlockState) Blocks.class.getField(w[7].toUpperCase()).get(null);
                        // Corners may come in either order because m_121976_ walks each axis from
                        // min to max, e.g. fill 1 0 0 -1 0 0 stone sets three blocks.
                        for (BlockPos p : BlockPos.m_121976_(i(w[1]), i(w[2]), i(w[3]), i(w[4]), i(w[5]), i(w[6]))) {
                            level.blocks.put(p, state);
                        }
                    }
                    // An id missing from the registry yields a stack with a null item, an empty
                    // hand, and break and hit then skip the item callbacks.
                    case "give" -> player.mainHand = new ItemStack(ForgeRegistries.ITEMS.get(w[1]));
                    case "look" -> player.look = new Vec3(d(w[1]), d(w[2]), d(w[3]));
                    case "sneak" -> player.sneaking = Boolean.parseBoolean(w[1]);
                    case "break" -> {
                        BlockPos pos = new BlockPos(i(w[1]), i(w[2]), i(w[3]));
                        // The state is read before anything is removed, so the item callback below
                        // gets the block that stood there rather than air.
                        BlockState state = level.m_8055_(pos);
                        // Cleared first so the printed list holds only this command's removals.
                        level.broken.clear();
                        // Posted while the target still stands; only afterwards is the target
                        // removed and the item's mining callback run.
                        game.post(new BlockEvent.BreakEvent(level, pos, player));
                        level.m_46953_(pos, true, player);
                        if (held.item != null) held.item.m_6813_(held, level, state, pos, player);
                        // The count includes the target itself, added by m_46953_, besides
                        // whatever the handlers broke.
                        System.out.println(level.broken.size() + " broken " + level.broken + ", wear " + held.wear);
                    }
                    case "hit" -> {
                        if (held.item != null) held.item.m_7579_(held, new LivingEntity(), player);
                        System.out.println("wear " + held.wear);
                    }
                    // Throwing here sends unknown verbs, including an empty line, to the same
                    // catch as missing arguments and unparsable numbers; the loop then goes on
                    // with the next line.
                    default -> throw new IllegalArgumentException();
                }
            } catch (Exception e) {
                System.out.println("unknown command: " + line);
            }
        }
    }

    /**
     * A non-number throws NumberFormatException, which the loop reports as an unknown command.
     */
    static int i(String s) { return Integer.parseInt(s); }
    static double d(String s) { return Double.parseDouble(s); }
}
