/*
 * Reads commands from standard input one line at a time and turns each into a Driver call, while a
 * StandInServer runs on a local port. After each handled command it prints the Driver's screen
 * dump. A failing command is printed and the app is left to settle, so the session carries on.
 * Input ends the session at end of stream, on "quit", or once no activity is left, and finally
 * stops the server in every case. It runs as a Robolectric test with native graphics, so drawn
 * frames and "shot" files get real pixels.
 */
package console;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import server.StandInServer;

/**
 * The console: the stand-in server and the app (its Application, then the manifest's launcher activity) in
 * Robolectric, driven by commands read from standard input; the screen is printed after each command.
 * Started by console.Main (see README), not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleSession {
    private static final String HELP = "commands: show | tap <id or text> | type <id> <text> | item <list-id> <n> [id or text] | scroll <id>"
            + " | pull <id> | back | photo <file> | clientid <id> | push <json> | notification <n> | js <action> <json>"
            + " | shot <file.png> | wait | quit";

    @Test
    public void run() throws Exception {
        // The port comes from the server.port system property and defaults to 18080.
        StandInServer server = StandInServer.start(Integer.getInteger("server.port", 18080));
        try {
            Driver driver = new Driver().launch();
            System.out.println(HELP);
            System.out.print(driver.show());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                // Splits the line into a command word, a rest, its first word and the remainder.
                // For "item list 3 title" this gives rest "list 3 title", args[0] "list" and more
                // "3 title". For "type name hello world", more keeps "hello world" with its
                // spaces.
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                String[] args = rest.split("\\s+", 2);
                String more = args.length > 1 ? args[1] : "";
                try {
                    switch (words[0]) {
                        // A blank line prints nothing, not even the screen.
                        case "": continue;
                        case "quit": return;
                        case "show": break;
                        case "tap": driver.tap(rest); break;
                        case "type": driver.type(args[0], more); break;
                        case "item":
                            String[] row = more.split("\\s+", 2);
                            driver.item(args[0], Integer.parseInt(row[0]), row.length > 1 ? row[1] : null);
                            break;
                        case "scroll": driver.scroll(rest); break;
                        case "pull": driver.pull(rest); break;
                        case "back": driver.back(); break;
                        case "photo": driver.photo(rest); System.out.println("added " + rest); break;
                        case "clientid": driver.clientId(rest); break;
                        case "push": driver.pushPayload(rest); break;
                        case "notification": driver.notification(Integer.parseInt(rest)); break;
                        // Without a JSON argument the bridge call carries an empty object.
                        case "js": driver.js(args[0], more.isEmpty() ? "{}" : more); break;
                        case "shot": driver.shot(rest); System.out.println("saved " + rest); break;
                        // Settles until 3000 ms pass with no change, against the 600 ms that
                        // commands use.
                        case "wait": driver.settle(3000); break;
                        // An unknown word prints the help and skips the screen dump.
                        default: System.out.println(HELP); continue;
                    }
                } catch (Exception e) {
                    // A bad number, a missing notification index or a failing driver call lands
                    // here instead of ending the loop.
                    System.out.println("error: " + e);
                    driver.settle();
                }
                System.out.print(driver.show());
                // Once the last activity has finished, there is no screen left to drive.
                if (driver.current() == null) return;
            }
        } finally {
            server.stop();
        }
    }
}
