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
    private static final String HELP = "commands: show | tap <id> | type <id> <text> | item <list-id> <n> | back | shot <file.png> | wait | quit";

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("server.port", 18080));
        try {
            Driver driver = new Driver().launch();
            System.out.println(HELP);
            System.out.print(driver.show());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "": continue;
                        case "quit": return;
                        case "show": break;
                        case "tap": driver.tap(words[1]); break;
                        case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                        case "item": driver.item(words[1], Integer.parseInt(words[2])); break;
                        case "back": driver.back(); break;
                        case "shot": driver.shot(words[1]); System.out.println("saved " + words[1]); break;
                        case "wait": driver.settle(3000); break;
                        default: System.out.println(HELP); continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
                System.out.print(driver.show());
                if (driver.current() == null) return;
            }
        } finally {
            server.stop();
        }
    }
}
