/*
 * Holds the named definitions a script makes while it is parsed: flatname variables, operator-set
 * variables and user-defined operators, each kept in its own map. Defining a name twice in the
 * same map, or looking up a name not defined there, sets the failed flag and throws a
 * VarDefException carrying a message. The compiler checks failed() after parsing, so the error
 * stays recorded even if the thrown exception is caught along the way.
 */
package major.mml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenStream;

public class SymbolTable {
    /**
     * Because the maps are separate, one identifier can name both a flatname and an operator set
     * without a clash.
     */
    private Map<String, Set<String>> opLists = new HashMap<String, Set<String>>();

    private Map<String, List<String>> flatNames = new HashMap<String, List<String>>();

    private Map<String, UserDefinedOperator> userDefOperators = new HashMap<String, UserDefinedOperator>();

    private boolean failed = false;

    public SymbolTable() {
    }

    public boolean failed() {
        return failed;
    }

    /**
     * The flag only ever goes from false to true; once it is set, the whole parse counts as
     * failed.
     */
    public void setFailed() {
        failed = true;
    }

    /**
     * The duplicate check runs before put, so the first definition stays and a later one with the
     * same name is rejected rather than overwritten.
     */
    public void defVarFlatname(String identifier, List<String> value, TokenStream input) throws RecognitionException {
        if (flatNames.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Variable "+identifier+" has already been defined!");
        }

        flatNames.put(identifier, value);
    }

    public void defVarSet(String identifier, Set<String> value, TokenStream input) throws RecognitionException {
        if (opLists.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Variable "+identifier+" has already been defined!");
        }

        opLists.put(identifier, value);
    }
    
    public void defOp(String identifier, UserDefinedOperator op, TokenStream input) throws VarDefException {
        if (userDefOperators.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Operator "+identifier+" has already been defined!");
        }

        userDefOperators.put(identifier, op);
    }

    /**
     * Tested with containsKey rather than a null result from get, so a name mapped to null still
     * counts as defined.
     */
    public UserDefinedOperator getOperator(String identifier, TokenStream input) throws VarDefException {
        if (!userDefOperators.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Reference to undefined Operator "+identifier+"!");
        }

        return userDefOperators.get(identifier);
    }

    public List<String> getFlatname(String identifier, TokenStream input) throws VarDefException {
        if (!flatNames.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Reference to undefined Variable "+identifier+"!");
        }

        return flatNames.get(identifier);
    }

    public Set<String> getOpSet(String identifier, TokenStream input) throws VarDefException {
        if (!opLists.containsKey(identifier)) {
            failed = true;
            throw new VarDefException(input,"Reference to undefined Variable "+identifier+"!");
        }

        return opLists.get(identifier);
    }

}
