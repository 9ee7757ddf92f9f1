/*
 * Script statement that sets or replaces the mutation operators for one symbol of an operator
 * type. execute forwards the type, the symbol, the operator names and the replace flag, together
 * with the flatname, to setMutationOperators and returns its result.
 */
package major.mml;

import com.sun.tools.javac.mutation.operator.IMutationProvider;
import com.sun.tools.javac.mutation.operator.TreeMutationProvider;

import java.util.List;
import java.util.Set;

public class ReplacementStatement implements Statement {
    private IMutationProvider.MutationOperatorType type;
    private String sym;
    private boolean replace;
    private Set<String> opList;

    public ReplacementStatement(IMutationProvider.MutationOperatorType type, String sym, Set<String> opList, boolean replace) {
        this.type = type;
        this.sym = sym;
        this.opList = opList;
        this.replace = replace;
    }

    public boolean execute(TreeMutationProvider mp, List<String> flatname) {
        return mp.setMutationOperators(flatname, type, sym, opList, replace);
    }

    /**
     * For a set holding a and b this builds "{ a b }", in the set's iteration order.
     */
    public String toString() {
        String opListStr = "{";
        for (String o : opList)
            opListStr += (" " + o);
        opListStr += " }";
        return "ReplaceStmt " + type + ": " + sym + " -> " + opListStr;
    }
}
