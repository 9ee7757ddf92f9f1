/*
 * Tests the mmlc compiler end to end by starting it as a child JVM in a temporary folder, feeding
 * it script files written there and checking its exit status, its captured output and the
 * serialized tree it writes. The helper run sets status, out and err, so each assertion reads the
 * result of the latest run. The helper script returns a relative name, which resolves because the
 * child runs in that folder. The helper readTree compares the tree's string form, so expected
 * trees follow its printed format rather than its binary layout.
 */
package major.mml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs mmlc in a separate java process, as it ends with System.exit on errors.
 */
public class MmlCompilerTest {

    /**
     * JUnit gives each test a fresh folder, so output files of one test never show up in another.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** JVM options of the next run, beside those of this JVM. */
    private final List<String> options = new ArrayList<String>();
    /**
     * Exit status, stdout and stderr of the latest run; they are meaningful only after run has
     * returned.
     */
    private int status;
    private String out;
    private String err;

    /**
     * Builds the command from this JVM's java binary and its input arguments, then the extra
     * options, the class path and main class, and finally args; waitFor blocks until the child
     * exits.
     */
    private void run(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        cmd.addAll(options);
        cmd.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), MmlCompiler.class.getName()));
        cmd.addAll(Arrays.asList(args));
        File stdout = dir.newFile(), stderr = dir.newFile();
        status = new ProcessBuilder(cmd).directory(dir.getRoot()).redirectOutput(stdout).redirectError(stderr).start().waitFor();
        // Both streams are decoded with the platform default charset.
        out = new String(Files.readAllBytes(stdout.toPath()));
        err = new String(Files.readAllBytes(stderr.toPath()));
    }

    private String script(String name, String text) throws Exception {
        Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes());
        return name;
    }

    private String readTree(String name) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir.getRoot(), name)))) {
            return in.readObject().toString();
        }
    }

    @Test
    public void printsVersion() throws Exception {
        run("-version");
        // The line must be "mmlc", a space and dot-separated numbers, e.g. "mmlc 1.2", followed
        // only by whitespace.
        assertTrue(out, out.matches("mmlc \\d+(\\.\\d+)*\\s*"));
    }

    @Test
    public void compilesEveryKindOfStatement() throws Exception {
        String s = script("all.mml", "// every kind of statement\n"
                + "t = \"pkg.Outer$Inner@run\";\n"
                + "s = {-, *};\n"
                + "AOR;\n"
                + "-ROR<t>;\n"
                + "+LVR<\"pkg.Outer\">;\n"
                + "BIN(+) -> s;\n"
                + "!BIN(/) -> {%, LHS};\n"
                + "+BIN(/) -> {*};\n"
                + "UNR(-)<t> -> {~};\n"
                + "DEL(CALL)<\"pkg.Outer\">;\n"
                + "op {\n  -COR;\n  BIN(>>) -> {>>>};\n}\n"
                + "op<\"pkg.A\">;\n");
        // Replacement sets print sorted, so {-, *} shows as {*[MUL], -[MINUS]}, and "+BIN(/) ->
        // {*}" adds to the set made by "!BIN(/)", giving {%, *, LHS}. The $ and @ in a flatname
        // split it like dots, and each prefix gets its own line.
        String tree = "<root>: +AOR BIN(+[PLUS]) -> {*[MUL], -[MINUS]} BIN(/[DIV]) -> {%[MOD], *[MUL], LHS}\n"
                + "pkg:\n"
                + "pkg.Outer: +LVR DEL(CALL[APPLY]) -> {NO-OP}\n"
                + "pkg.Outer.Inner:\n"
                + "pkg.Outer.Inner.run: -ROR UNR(-[NEG]) -> {~[COMPL]}\n"
                + "pkg.A: -COR BIN(>>[SR]) -> {>>>[USR]}\n";
        run(s);
        assertEquals(err, 0, status);
        assertEquals(tree, readTree("all.mml.bin"));
        // A second argument names the output file, replacing the default of the script name plus
        // .bin.
        run(s, "named.bin");
        assertEquals(err, 0, status);
        assertEquals(tree, readTree("named.bin"));
    }

    @Test
    public void printsTreesInDebugMode() throws Exception {
        String s = script("debug.mml", "AOR;\nBIN(+) -> {-};\n");
        // The property reaches only the child JVM, through the options list.
        options.add("-Dmajor.mmlc.debug=true");
        run(s);
        assertEquals(err, 0, status);
        assertTrue(out, out.startsWith("Parse tree:\n<root>: +AOR BIN(+) -> {-}\n"));
        assertTrue(out, out.contains("Attributed tree:\n<root>: +AOR BIN(+[PLUS]) -> {-[MINUS]}\n"));
    }

    @Test
    public void leavesCommentsAndEmptyStatementsOutOfOperators() throws Exception {
        // The comment and the lone ";" add nothing to op. Applying op to the root sets AOR a
        // second time, which still prints once.
        run(script("op.mml", "op { // the arithmetic operators\n    AOR; ;\n}\nop;\n"));
        assertEquals(err, 0, status);
        assertEquals("<root>: +AOR\n", readTree("op.mml.bin"));
    }

    @Test
    public void acceptsOneLetterInnerClassesAndMethods() throws Exception {
        run(script("one.mml", "ROR<\"a.O$I@f\">;\n"));
        assertEquals(err, 0, status);
        assertTrue(readTree("one.mml.bin").endsWith("\na.O.I.f: +ROR\n"));
    }

    /** Each error the compiler checks ends the run with status 1, and no output file. */
    @Test
    public void refusesErrors() throws Exception {
        // Each pair holds a script and a fragment of its expected stderr. All of them use the same
        // file name, so the missing .bin file shows that each failing run wrote nothing.
        String[][] cases = {
                {"AOR<x>;", "Reference to undefined Variable x"},
                {"x = \"a\";\nx = \"b\";", "Variable x has already been defined"},
                {"o {\n}\no {\n}", "Operator o has already been defined"},
                {"ROR<\"a.^B\">;", "invalid flatname: a.^B"},
                {"AOR\nROR;", "no viable alternative at input 'ROR'"},
                {"AOR#;", "no viable alternative at character '#'"},
                {"BIN(+) -> {-, *, -};", "Redundant operator -"},
                {"UNR(*) -> {-};", "* is no UNR operator"},
                {"BIN(+)<\"a.B\"> -> {~};", "~ is no BIN operator, in a.B"},
        };
        for (String[] c : cases) {
            run(script("error.mml", c[0]));
            assertEquals(c[0], 1, status);
            assertTrue(c[0] + ": " + err, err.contains(c[1]));
            assertFalse(c[0], new File(dir.getRoot(), "error.mml.bin").exists());
        }
        run("missing.mml");
        assertEquals(1, status);
        assertTrue(err, err.contains("Cannot open source file: missing.mml"));
        assertFalse(new File(dir.getRoot(), "missing.mml.bin").exists());
        // Three arguments get the usage text instead of a compile.
        run("a.mml", "b.bin", "c");
        assertEquals(1, status);
        assertTrue(err, err.startsWith("Usage:"));
    }
}
