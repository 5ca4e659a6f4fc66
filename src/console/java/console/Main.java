package console;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Entry point of the console (README: "Start the app"). */
public class Main {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ConsoleSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
