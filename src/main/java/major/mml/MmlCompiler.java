/*
 * Command-line compiler that turns a mutation script into a serialized binary file. main parses
 * the script with the ANTLR-generated lexer and parser and stops on any symbol-table, parser or
 * syntax error. It then takes the TreeMutationProvider the parser built and attributes its root
 * node against a javac symbol table. The attributed provider is written with Java serialization to
 * the output file, which defaults to the script path plus ".bin". Errors after the source file
 * opens end through exitWithErr with status 1.
 */
package major.mml;

import com.sun.tools.javac.code.Symtab;
import com.sun.tools.javac.file.JavacFileManager;
import com.sun.tools.javac.mutation.operator.TreeMutationProvider;
import com.sun.tools.javac.util.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import major.mml.antlr.MmlLexer;
import major.mml.antlr.MmlParser;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CommonTokenStream;

public class MmlCompiler {

    /**
     * When this system property is "true" (in any case), the provider is printed before and after
     * attribution.
     */
    private static final String MAJOR_MMLC_DEBUG = "major.mmlc.debug";

    public static void main(String[] args) {
        // Accepts the script path and an optional output path; any other count prints usage and
        // exits with status 1.
        if (args.length < 1 || args.length > 2) {
            System.err.println("Usage: java "+ MmlCompiler.class.getName()+" <script-file> [<out-file>]");
            System.exit(1);
        }

        // pass the '-version' argument to print out the current version of mml
        if (args[0].trim().equalsIgnoreCase("-version")) {
            try {
                Properties p = new Properties();
                // The version comes from a properties resource named after the class,
                // MmlCompiler.properties, resolved relative to this class's package.
                InputStream ins = MmlCompiler.class.getResourceAsStream(MmlCompiler.class.getSimpleName()+".properties");
                p.load(ins);
                ins.close();
                System.out.println("mmlc "+p.getProperty("version"));
            }
            catch (Exception e) {
                System.err.println("mmlc "+e.getMessage());
            }
            return;
        }

        String out = null;

        // With one argument such as rules.mml, the output becomes rules.mml.bin.
        if (args.length == 1)
            out = args[0]+".bin";
        else
            out = args[1];

        try {

            ANTLRInputStream input = null;

            try {
                input = new ANTLRInputStream(new FileInputStream(args[0]));
            }
            catch (Exception e) {
                System.err.println("Cannot open source file: "+args[0]);
                System.exit(1);
            }

            MmlLexer lexer = new MmlLexer(input);
            CommonTokenStream tokens = new CommonTokenStream(lexer);
            MmlParser parser = new MmlParser(tokens);

            // The return value is not used; results are read afterward from the parser through
            // getSymbolTable and getTreeMutationProvider.
            parser.script(); // parse the script

            // Any of the four error sources exits before attribution, so a script with errors
            // never reaches the output file.
            if (parser.getSymbolTable().failed() || parser.error() || parser.getNumberOfSyntaxErrors() > 0 || lexer.getNumberOfSyntaxErrors() > 0) {
                exitWithErr();
            }

            Context compilerContext = new Context();
            // The true argument registers the file manager in the context before Symtab.instance
            // is called on that context.
            new JavacFileManager(compilerContext, true, null);

            Symtab syms = Symtab.instance(compilerContext); // access to class
                                                            // Symtab (symbol
                                                            // table)
                                                            // (similar to the
                                                            // class loader)

            TreeMutationProvider mp = parser.getTreeMutationProvider();

            if ("true".equalsIgnoreCase(System.getProperty(MAJOR_MMLC_DEBUG)))
                System.out.println("Parse tree:\n" + mp);

            // Attribution must succeed before serialization; a false result exits without writing
            // the output file.
            if (!TreeMutationProvider.attributeNode(mp.getRootNode(), syms)) {
                exitWithErr();
            }

            if ("true".equalsIgnoreCase(System.getProperty(MAJOR_MMLC_DEBUG)))
                System.out.println("Attributed tree:\n" + mp);
            try {
                // The whole provider object graph is serialized, so reading it back needs the same
                // serializable classes on the classpath.
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(out));
                oos.writeObject(mp);
                oos.flush();
                oos.close();
            }
            catch (Exception e) {
                // The outer handler catches this wrapped exception, prints the generic error and
                // exits with status 1.
                throw new RuntimeException("Cannot write mml file!",e);
            }
        }
        catch (Exception e) {
            exitWithErr();
        }
    }

    /**
     * Shared exit for compile errors: it prints a summary line and terminates the JVM with status
     * 1, so no caller continues past it.
     */
    private static void exitWithErr() {
        System.err.println("\nThe compilation process ended with errors!");
        System.exit(1);
    }

}
